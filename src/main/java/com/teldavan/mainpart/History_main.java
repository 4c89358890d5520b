/*
 * Reads every history row once in onCreate, turns each into three lines of type, value and date,
 * and shows them in a plain list. Rows added later appear only after the screen is created again.
 */
package com.teldavan.mainpart;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists what was written to tags: type, value and date, newest first.
 */
public class History_main extends UpActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task_list);
		showActionBar("HISTORY");
		DatabaseHandler dbHandler = new DatabaseHandler(this);
		ArrayList<String> rows = new ArrayList<String>();
		for (History_Create row : dbHandler.Get_History()) {
			rows.add(row.getType() + "\n" + row.getValue() + "\n" + row.getDate());
		}
		// The helper is closed as soon as the rows have been copied into strings.
		dbHandler.close();
		((ListView) findViewById(R.id.list)).setAdapter(
				new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
	}
}
