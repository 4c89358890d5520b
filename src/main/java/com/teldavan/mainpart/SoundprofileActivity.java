package com.teldavan.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

/**
 * Lets the user pick Silent, Vibrate or Normal and queues that ringer mode as a task in
 * TasksActivity.
 */
public class SoundprofileActivity extends ActionBarActivity {

	/** The spinner's position is the ringer mode queued: 0 silent, 1 vibrate, 2 normal. */
	String[] profile = { "Silent", "Vibrate", "Normal" };
	String type = "Profile";
	Button ok_button, cancel_button;
	ActionBar actionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.soundprofile);
		actionBar = getSupportActionBar();
		actionBar.show();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setElevation(0);
		actionBar.setTitle("Add a utility");
		actionBar.setIcon(R.drawable.my_icon);

		final Spinner spin = (Spinner) findViewById(R.id.spinner1);
		ok_button = (Button) findViewById(R.id.ok);
		cancel_button = (Button) findViewById(R.id.cancel);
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
		cancel_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBack();
			}
		});
	}

	void goBack() {
		Intent intent = new Intent(this, ConfigActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			goBack();
		}
		return true;
	}
}
