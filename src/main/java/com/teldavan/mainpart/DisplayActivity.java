/*
 * Offers five display tasks from the arrays task, task_brief, image, prefix and values, all
 * indexed by row position. A tap opens a dialog: row 0 shows a SeekBar from 0 to 255, the other
 * rows a list of choices. The chosen value is appended to the row's prefix to form the task
 * string, which TasksActivity.add queues with the row's icon, its title and a readable action.
 */
package com.teldavan.mainpart;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.teldavan.adpter.Taskadpter_new;

/**
 * Display tasks. A row asks for its value, then queues the task in TasksActivity.
 */
public class DisplayActivity extends UpActivity {

	public static String task[] = { "Brightness", "Brightness mode", "Screen rotation",
			"Display sleep", "Notification light" };
	public static String task_brief[] = { "Set the screen brightness", "Manual/Automatic/Toggle",
			"Disable/Enable/Toggle", "Time before the screen sleeps", "Off/On/Toggle" };
	public static Integer image[] = { R.drawable.display, R.drawable.display, R.drawable.display,
			R.drawable.display, R.drawable.display };
	/** The start of each row's task string: its first character is the task's case in MainActivity. */
	static String[] prefix = { "Vbrightness", "zbrightness mode", "rotation", "sleep",
			"notification light" };
	/** The values of rows 1 to 4, by position: the position is the value queued. */
	static String[][] values = { null, { "Manual", "Automatic", "Toggle" },
			{ "Disable", "Enable", "Toggle" },
			{ "15 seconds", "30 seconds", "1 minute", "2 minutes", "5 minutes", "10 minutes", "30 minutes" },
			{ "Off", "On", "Toggle" } };
	ListView listview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task_list);
		listview = (ListView) findViewById(R.id.list);
		showActionBar("Display");
		up = Mimetask.class;
		listview.setAdapter(new Taskadpter_new(this, task, task_brief, image));
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// position is final because the dialog listeners read it after this method has
			// returned.
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				AlertDialog.Builder builder = new AlertDialog.Builder(DisplayActivity.this)
						.setTitle(task[position]);
				// Example: the slider left at 128 queues "Vbrightness128" with the action "128".
				if (position == 0) {
					final SeekBar bar = new SeekBar(DisplayActivity.this);
					bar.setMax(255);
					builder.setView(bar).setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							TasksActivity.add(DisplayActivity.this, prefix[0] + bar.getProgress(),
									image[0], task[0], String.valueOf(bar.getProgress()));
						}
					});
				} else {
					// values[0] is null, so only rows 1 to 4 reach this branch. Example: row 3
					// with choice 2 queues "sleep2" with the action "1 minute".
					builder.setItems(values[position], new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							TasksActivity.add(DisplayActivity.this, prefix[position] + which,
									image[position], task[position], values[position][which]);
						}
					});
				}
				builder.show();
			}
		});
	}
}
