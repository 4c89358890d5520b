package com.teldavan.mainpart;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

/**
 * Lets the user pick Silent, Vibrate or Normal and queues that ringer mode as a task in
 * TasksActivity.
 */
public class SoundprofileActivity extends UpActivity {

	/** The spinner's position is the ringer mode queued: 0 silent, 1 vibrate, 2 normal. */
	String[] profile = { "Silent", "Vibrate", "Normal" };
	String type = "Profile";
	Button ok_button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.soundprofile);
		showActionBar("Add a utility");
		up = ConfigActivity.class;

		final Spinner spin = (Spinner) findViewById(R.id.spinner1);
		ok_button = (Button) findViewById(R.id.ok);
		ArrayAdapter<String> aa = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, profile);
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spin.setAdapter(aa);

		ok_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int position = spin.getSelectedItemPosition();
				TasksActivity.add(SoundprofileActivity.this, type + position,
						R.drawable.configuration_sound_profile, "Sound profile", profile[position]);
			}
		});
		cancelWith(R.id.cancel);
	}
}
