/*
 * Lets the user choose a Wi-Fi action (Disable, Enable or Toggle) for a task. The spinner shows
 * labels, and each selection turns its position into a code from codes. It stores "Wifi" plus that
 * code in spinner_value and the label in value_show. OK appends these to the static TasksActivity
 * lists and returns there, while Cancel and Up go to Network.
 */
package com.teldavan.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

public class WifiActivity extends ActionBarActivity {

	String Tag = "WifiActivity";
	Button ok_button, cancel_button;
	ActionBar actionBar;
	String[] labels;
	/**
	 * codes match labels by position, so both arrays must keep the same order and
	 * length.
	 */
	String[] codes = { "0", "1", "2"};
	String spinner_value,value_show;
	String s;
	String type = "Wifi";

	/** Called when the activity is first created. */

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.wifi_main);
		final Spinner spin = (Spinner) findViewById(R.id.spinner1);
		ok_button = (Button) findViewById(R.id.ok);
		cancel_button = (Button) findViewById(R.id.cancel);
		// labels is filled here, before the adapter below is built from it.
		labels = new String[] {"Disable", "Enable","Toggle" };
				actionBar = getSupportActionBar();
				actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setElevation(0);
	
	

				actionBar.setTitle("Add a utility");
				getSupportActionBar().setIcon(R.drawable.my_icon);
		ArrayAdapter aa = new ArrayAdapter(this, android.R.layout.simple_spinner_item, labels);
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spin.setAdapter(aa);
		// The spinner normally reports its initial position 0 through this listener once laid out,
		// which fills spinner_value with "Wifi0" before any user choice.
		spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent,
					View v, int position, long id) {
				// Position indexes both arrays: choosing "Toggle" at position 2 gives s "2",
				// spinner_value "Wifi2" and value_show "Toggle".
				s = codes[position];
				spinner_value=type.concat(s);
				value_show=labels[position];
				Log.i(Tag, "s"+s);
				Log.i(Tag, "spinner_value" + spinner_value);

			}

			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
//		 Start a process of choosing Tasks
		ok_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Stores the coded key, the icon, the display type and the label text, one entry
				// per list.
				TasksActivity.task_add.add(spinner_value);
				TasksActivity.task_add_image.add(R.drawable.network_wifi);
				TasksActivity.task_add_type.add("Wi-Fi");
				TasksActivity.task_add_action.add(value_show);
				Intent intent_call = new Intent(WifiActivity.this, TasksActivity.class);
				intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_call);
			}
		});
		
		// Cancel Button in Choose Wifi 
		cancel_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Cancel adds nothing and returns to Network with CLEAR_TOP.
				Intent intent_call = new Intent(WifiActivity.this, Network.class);
				intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_call);
			}
		});
	}

	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

		// Respond to the action bar's Up/Home button
		case android.R.id.home:

			Intent inttent_cancel = new Intent(this, Network.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);
			break;

		default:
			break;
		}

		// true is returned for every item, including ones not handled above.
		return true;
	}
}
