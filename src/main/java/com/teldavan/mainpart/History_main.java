package com.teldavan.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists what was written to tags: type, value and date, newest first.
 */
public class History_main extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task_list);
		ActionBar actionBar = getSupportActionBar();
		actionBar.show();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("HISTORY");
		actionBar.setIcon(R.drawable.my_icon);
		DatabaseHandler dbHandler = new DatabaseHandler(this);
		ArrayList<String> rows = new ArrayList<String>();
		for (History_Create row : dbHandler.Get_History()) {
			rows.add(row.getType() + "\n" + row.getValue() + "\n" + row.getDate());
		}
		dbHandler.close();
		((ListView) findViewById(R.id.list)).setAdapter(
				new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			Intent intent = new Intent(this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		return true;
	}
}
