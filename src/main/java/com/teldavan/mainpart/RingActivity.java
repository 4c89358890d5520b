/*
 * Sizes a SeekBar to the ring stream's maximum volume, starts it at the current ring volume and
 * echoes its value in a label as it moves. OK queues "Ringvolume" plus the level through
 * TasksActivity.add, with "Volume:Ringtone" as the type and the level as the action.
 */
package com.teldavan.mainpart;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Picks a ringtone volume level, starting at the current one, and queues it as a task in
 * TasksActivity. It does not change the device volume.
 */
public class RingActivity extends UpActivity {

	String type = "Ringvolume";
	Button ok_button;
	SeekBar bar;
	TextView tvchnage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.volumering);
		bar = (SeekBar) findViewById(R.id.seekBar1);
		tvchnage = (TextView) findViewById(R.id.volumequanity);
		ok_button = (Button) findViewById(R.id.ok);
		showActionBar("Add a utility");
		up = MediaActivity.class;

		AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
		// The bar's range is this device's ring range, so a queued level never exceeds that
		// maximum here.
		bar.setMax(audio.getStreamMaxVolume(AudioManager.STREAM_RING));
		bar.setProgress(audio.getStreamVolume(AudioManager.STREAM_RING));
		// The label is set once by hand because the listener is attached only afterwards and so
		// misses the initial setProgress.
		tvchnage.setText(": " + bar.getProgress());
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				tvchnage.setText(": " + progress);
			}
		});
		ok_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Example: level 5 queues the task "Ringvolume5" with the action "5".
				String level = String.valueOf(bar.getProgress());
				TasksActivity.add(RingActivity.this, type + level, R.drawable.sound_volume_system,
						"Volume:Ringtone", level);
			}
		});
		cancelWith(R.id.cancel);
	}
}
