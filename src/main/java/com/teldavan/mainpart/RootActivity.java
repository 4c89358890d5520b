/*
 * Lists four tasks from parallel arrays indexed by position. Row 0 opens AirplanActivity, row 1
 * asks for Disable, Enable or Toggle and queues "data" plus the choice index, and rows 2 and 3
 * queue fixed strings at once, each through TasksActivity.add with the row's icon and title.
 */
package com.teldavan.mainpart;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.teldavan.adpter.Taskadpter_new;

/**
 * Tasks that need root access: airplane mode, mobile data, reboot and shutdown.
 */
public class RootActivity extends UpActivity {

	public static String task[] = { "Airplane mode", "Mobile data", "Reboot", "Shutdown" };
	public static String task_brief[] = { "Disable/Enable/Toggle", "Disable/Enable/Toggle",
			"Restart your device", "Switch your device off" };
	public static Integer image[] = { R.drawable.root_airplane_mode, R.drawable.network,
			R.drawable.root, R.drawable.root };
	static String[] mobile_data = { "Disable", "Enable", "Toggle" };
	ListView listview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task_list);
		listview = (ListView) findViewById(R.id.list);
		showActionBar("Root");
		up = Mimetask.class;
		listview.setAdapter(new Taskadpter_new(this, task, task_brief, image));
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch (position) {
				case 0:
					goTo(AirplanActivity.class);
					break;
				case 1:
					new AlertDialog.Builder(RootActivity.this).setTitle(task[1])
							.setItems(mobile_data, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									// Example: choosing Toggle, index 2, queues "data2" with the
									// action "Toggle".
									TasksActivity.add(RootActivity.this, "data" + which, image[1],
											task[1], mobile_data[which]);
								}
							}).show();
					break;
				case 2:
					// Reboot and shutdown take no value, so the brief text doubles as the action
					// shown in the queue.
					TasksActivity.add(RootActivity.this, "#reboot", image[2], task[2], task_brief[2]);
					break;
				case 3:
					TasksActivity.add(RootActivity.this, "$shutdown", image[3], task[3], task_brief[3]);
					break;
				}
			}
		});
	}
}
