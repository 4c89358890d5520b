/*
 * Offers a seek bar for picking a DTMF tone volume and records the pick as a task. onCreate takes
 * the DTMF stream's current volume from AudioManager as the starting bar position, label text and
 * task strings. The change listener updates the strings and the label on every move. OK pushes one
 * entry into each of four static TasksActivity lists before opening TasksActivity; Cancel and Up
 * return to MediaActivity.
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

public class Volumedtmf extends ActionBarActivity {

	String Tag = "RingActivity";
	String[] labels;
	ActionBar actionBar;
	Button ok_button, cancel_button;
	float streamVolume;
	float progress;
	int currentVolume;
	private SeekBar bar;
	private AudioManager myAudioManager;
	TextView tvchnage;

	/**
	 * Joined with the level to name the task; for example, level 4 gives Dtmfvolume4.
	 */
	String type = "Dtmfvolume";
	String s, spinner_value;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.volumedtmf);
		bar = (SeekBar) findViewById(R.id.seekBar1);
		tvchnage = (TextView) findViewById(R.id.volumequanity);
		ok_button = (Button) findViewById(R.id.ok);
		cancel_button = (Button) findViewById(R.id.cancel);
		actionBar = getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Add a utility");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		getSupportActionBar().setElevation(0);

		myAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		streamVolume = myAudioManager
				.getStreamVolume(AudioManager.STREAM_DTMF);
		Log.i("currentProgress", " " + streamVolume);
		currentVolume = (int) streamVolume;
		Log.i("temp11", " " + currentVolume);
		// Set directly because the listener is attached only after setProgress, so the starting
		// value reaches no callback; this is what OK stores if the bar is never moved.
		s = String.valueOf(currentVolume);
		spinner_value = type.concat(s);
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
				Log.i("Progress", " " + progress);
				s = String.valueOf(progress);
				spinner_value = type.concat(s);
				tvchnage.setText(": " + progress);
			}
		});
		ok_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Appending exactly one item to each list keeps label, icon, type and level
				// aligned by index.
				TasksActivity.task_add.add(spinner_value);
	    		TasksActivity.task_add_image.add(R.drawable.sound_volume_dtmf);
	    		TasksActivity.task_add_type.add("Volume:Dtmf");
	    		TasksActivity.task_add_action.add(s);
	    		Intent intent_call = new Intent(Volumedtmf.this, TasksActivity.class);
				intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_call);
			}
		});
		cancel_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent_call = new Intent(Volumedtmf.this, MediaActivity.class);
				intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_call);
			}
		});
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
	    switch (item.getItemId()) {
	    case android.R.id.home:
	        // This ID represents the Home or Up button.
	    	Intent inttent_cancel = new Intent(Volumedtmf.this,
					MediaActivity.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);
	        return true;

	    default:
	        break;
	    }

	    // Item IDs not matched above still return true and are treated as consumed.
	    return true;
	}
}
