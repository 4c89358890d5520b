/*
 * Lets the user choose a system-sound volume level for a task. The level starts from
 * AudioManager's STREAM_SYSTEM value and then follows the seek bar. Each change rewrites s with
 * the bare level and spinner_value with "Systemvolume" plus the level. OK appends one entry to
 * each of four static TasksActivity lists and returns there, while Cancel and Up go to
 * MediaActivity.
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

public class Volumesystem extends ActionBarActivity{
	String Tag="RingActivity";
	Button ok_button, cancel_button;
	ActionBar actionBar;
	String[] labels;
	String[] codes = { "0", "1", "2", "3","4","5","6","7"};
	/**
	 * Worked example: level 3 gives s "3" and spinner_value "Systemvolume3"; the two are rewritten
	 * as a pair in both places they change.
	 */
	String spinner_value,s;
	String type="Systemvolume";
	private SeekBar bar;
    float streamVolume;
	private AudioManager myAudioManager;
	float progress;
	TextView tvchnage;
	int currentVolume;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.volumesystem);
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
		// The bar starts at the current system stream volume. That level is recorded if OK is
		// pressed without moving the bar.
		streamVolume=myAudioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
		Log.i("currentProgress", " "+streamVolume);
		// The int stream index is widened to float for the log and narrowed back here, which
		// leaves whole numbers unchanged.
		currentVolume=(int)streamVolume;
		Log.i("temp11", " "+currentVolume);
		s = String.valueOf(currentVolume);
		spinner_value = type.concat(s);
		// This runs before the listener is attached, so it does not trigger onProgressChanged; s
		// and spinner_value were filled directly above.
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
				
				// Uses the callback's progress argument directly and accepts changes whether or
				// not they came from the user.
				Log.i("Progress", " "+progress);
				s = String.valueOf(progress);
				spinner_value = type.concat(s);
				tvchnage.setText(": " + progress);
				
			}
		});
		
		
		//		 Start a process of choosing Tasks
		ok_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Adds one entry to each of the four TasksActivity lists: the key, the icon, the
				// display type "Volume:system" and the bare level as the action.
				TasksActivity.task_add.add(spinner_value);
				TasksActivity.task_add_image.add(R.drawable.sound_volume_system);
				TasksActivity.task_add_type.add("Volume:system");
				TasksActivity.task_add_action.add(s);
				Intent intent_call = new Intent(Volumesystem.this, TasksActivity.class);
				// CLEAR_TOP finishes activities above an existing TasksActivity rather than
				// stacking another one on top.
				intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_call);
			}
		});
		
		// Cancel Button in Choose Volume
		cancel_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Cancel records nothing and goes to MediaActivity.
				Intent intent_call = new Intent(Volumesystem.this, MediaActivity.class);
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

			// true is returned for every item, handled or not.
			return true;
		}

}
