/*
 * Lets the user choose whether car mode should be enabled or disabled, and queues that choice as a
 * task. A spinner shows the labels, and its selection callback turns the chosen position into a
 * code string and a label kept in fields. The OK handler appends these to the four static task
 * lists on TasksActivity and then returns there. Cancel and the Up button go back to
 * ConfigActivity without adding anything.
 */
package com.teldavan.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

public class CcarmodeActivity extends ActionBarActivity {

	String Tag = "WifiActivity";
	Button ok_button, cancel_button;
	/**
	 * Written only by the spinner callback and read only by the OK handler, so both stay null
	 * until a selection has been reported.
	 */
	String spinner_value, value_show;
	String[] labels;
	/**
	 * codes is indexed by spinner position, so it must keep the same length and order as labels:
	 * position 0 is "0" (Disable), position 1 is "1" (Enable).
	 */
	String[] codes = { "0", "1" };
	String type = "carmode";
	ActionBar actionBar;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ccarmode);

		actionBar = getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setElevation(0);
		actionBar.setTitle("Add a utility");
		getSupportActionBar().setIcon(R.drawable.my_icon);

		Spinner spin = (Spinner) findViewById(R.id.spinner1);
		ok_button = (Button) findViewById(R.id.ok);
		cancel_button = (Button) findViewById(R.id.cancel);

		labels = new String[] { "Disable", "Enable" };
		ArrayAdapter aa = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, labels);
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spin.setAdapter(aa);

		spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				// The position indexes both arrays: choosing Enable (position 1) gives code "1",
				// so spinner_value becomes "carmode1" and value_show becomes "Enable".
				String s = codes[position];
				spinner_value = type.concat(s);
				value_show = labels[position];
				Log.i(Tag, "s" + s);
				Log.i(Tag, "spinner_value" + spinner_value);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		ok_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The four TasksActivity lists get one entry each, in step, so a single index
				// refers to the same task in all of them.
				TasksActivity.task_add.add(spinner_value);
				TasksActivity.task_add_image.add(R.drawable.configuration_car_mode);
				TasksActivity.task_add_type.add("Car mode");
				TasksActivity.task_add_action.add(value_show);

				Intent intent_call = new Intent(CcarmodeActivity.this,
						TasksActivity.class);
				// CLEAR_TOP reuses a TasksActivity already in the back stack and finishes the
				// activities above it, rather than stacking a new copy.
				intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_call);

			}
		});

		cancel_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent_call = new Intent(CcarmodeActivity.this,
						ConfigActivity.class);
				intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent_call);
				
			}
		});

	}

	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:
			Intent inttent_cancel = new Intent(CcarmodeActivity.this,
					ConfigActivity.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);			
			break;

		default:
			break;
		}
		// Returns true for every item, so unhandled menu items are also reported as consumed.
		return true;
	}

}
