/*
 * Lets the user pick a notification volume level for a task. onCreate reads the current
 * STREAM_NOTIFICATION level from AudioManager and shows it on the seek bar and label. It also
 * seeds s and spinner_value with that level, so OK records it even if the bar is never moved. The
 * seek bar listener rewrites the same two fields on every change. OK appends one entry to each of
 * four static TasksActivity lists and returns there, while Cancel and Up go to MediaActivity.
 */
package com.teldavan.mainpart;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

public class Volumenotification extends ActionBarActivity{
	String Tag="RingActivity";
	Button ok_button, cancel_button;
	ActionBar actionBar;
	String[] labels;
	String[] codes = { "0", "1", "2", "3","4","5","6","7"};
	/**
	 * spinner_value holds type followed by the level, so level 5 gives "NotificationVolume5", and
	 * s holds the bare level "5"; the two are rewritten together wherever the level changes.
	 */
	String spinner_value,s,s_value;
	int progress_s;
	String type="NotificationVolume";
	private SeekBar bar;
    float streamVolume;
    TextView tvchnage;
    private AudioManager myAudioManager;
	float progress;
	int currentVolume;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.volumenotification);
		bar=(SeekBar)findViewById(R.id.seekBar1);
		tvchnage=(TextView)findViewById(R.id.volumequanity);
		ok_button = (Button) findViewById(R.id.ok);
		cancel_button=(Button)findViewById(R.id.cancel);

		actionBar = getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Add a utility");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		getSupportActionBar().setElevation(0);
		

		myAudioManager=(AudioManager)getSystemService(AUDIO_SERVICE);
		streamVolume=myAudioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
		Log.i("currentProgress", " "+streamVolume);
		// getStreamVolume returns an int index; it is kept in a float field and cast back here,
		// which leaves whole numbers unchanged.
		currentVolume=(int)streamVolume;
		Log.i("temp11", " "+currentVolume);
		s = String.valueOf(currentVolume);
		spinner_value = type.concat(s);
		// The listener is attached only below, so this initial setProgress does not pass through
		// onProgressChanged; the fields were seeded directly just above.
		bar.setProgress(currentVolume);
		tvchnage.setText(": " + currentVolume);

		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				
				// Runs for user drags and for programmatic changes alike, since fromUser is not
				// checked.
				progress_s = progress;
				Log.i("Progress", " "+progress_s);
				s = String.valueOf(progress_s);
				spinner_value = type.concat(s);
				tvchnage.setText(": " + progress_s);
				
			}
		});
		
		
		//		 Start a process of choosing Tasks
		ok_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Appends one entry to each of the four TasksActivity lists in this click: the
				// type-plus-level key, the icon, the display type and the bare level.
				TasksActivity.task_add.add(spinner_value);
				TasksActivity.task_add_image.add(R.drawable.sound_volume_notification);
				TasksActivity.task_add_type.add("Volume:notification");
				TasksActivity.task_add_action.add(s);
				Intent intent_call = new Intent(Volumenotification.this, TasksActivity.class);
				// CLEAR_TOP finishes any activities stacked above an existing TasksActivity
				// instead of pushing a second copy.
				intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_call);
			}
		});
		
		// Cancel Button in Choose Volume
		cancel_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Cancel records nothing and goes to MediaActivity.
				Intent intent_call = new Intent(Volumenotification.this, MediaActivity.class);
				intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_call);
			}
		});
	}
	
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {

			switch (item.getItemId()) {

			// Respond to the action bar's Up/Home button
			case android.R.id.home:

				Intent inttent_cancel = new Intent(this, MediaActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);
				break;

			default:
				break;
			}

			// Returns true for every item, so items other than Up are reported as handled too.
			return true;
		}

}
