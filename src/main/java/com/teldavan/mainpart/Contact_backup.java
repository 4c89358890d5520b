/*
 * Offers contact export and import as tasks that can be added to TasksActivity's list. The two
 * static text arrays and the image array feed Taskadpter_new and are indexed by row position,
 * matching the cases of the click switch. Each case appends one entry to the four TasksActivity
 * lists and brings that screen forward. The lifecycle overrides only log, and Up goes to Mimetask.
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
import android.widget.ListView;

import com.teldavan.adpter.Taskadpter_new;

public class Contact_backup extends ActionBarActivity {

	/**
	 * Keep task, image and task_brief the same length and order: position 0 is Export and position
	 * 1 is Import, as the click switch expects.
	 */
	public static String task[] = { "Export", "Import" };
	public static Integer[] image = { R.drawable.contact, R.drawable.contact };
	public static String task_brief[] = { "Export your contact", "Import your contact"};
	ListView listview;
	ActionBar actionBar;

	String Tag = "taskwriteActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(Tag, "oncreate inside contact_backup activity");
		
		
		Log.i(Tag, "after requesting write permission in contact backup activity");
		setContentView(R.layout.task_list);

		listview = (ListView) findViewById(R.id.list);
		actionBar = getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		getSupportActionBar().setElevation(0);
		actionBar.setTitle("Contact Backup");
		getSupportActionBar().setIcon(R.drawable.my_icon);

		Taskadpter_new adpt = new Taskadpter_new(this, task, task_brief,
				image);
		listview.setAdapter(adpt);
		adpt.notifyDataSetChanged();

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				switch (position) {
				case 0:
					
					String Export = "Export";
					// One entry goes into each of the four lists in the same order, so a single
					// index describes this task everywhere; both cases use the same icon.
					TasksActivity.task_add.add(Export);
					TasksActivity.task_add_image.add(R.drawable.googleok);
					TasksActivity.task_add_type.add("Export Contact");
					TasksActivity.task_add_action.add("Export contact");

					Intent export_intent = new Intent(Contact_backup.this,
							TasksActivity.class);
					// CLEAR_TOP returns to an existing TasksActivity and closes the screens above
					// it, instead of opening another copy.
					export_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(export_intent);
					break;

				case 1:
										
					String Import = "Import";
					TasksActivity.task_add.add(Import);
					TasksActivity.task_add_image.add(R.drawable.googleok);
					TasksActivity.task_add_type.add("Import Contact");
					TasksActivity.task_add_action.add("Import contact");

					Intent import_intent = new Intent(Contact_backup.this,
							TasksActivity.class);
					import_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(import_intent);
					break;

				}

			}
		});

	}

	/**
	 * These four lifecycle overrides only log each transition under Tag and then defer to the
	 * superclass.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		Log.i(Tag, "onResume method");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.i(Tag, "onStart method");
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.i(Tag, "onPause method");

	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.i(Tag, "onstop method");

	}

	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:
			Intent inttent_cancel = new Intent(Contact_backup.this,
					Mimetask.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);
			break;

		default:
			break;
		}
		// Reports every menu item as handled, even ones it ignores.
		return true;
	}

}
