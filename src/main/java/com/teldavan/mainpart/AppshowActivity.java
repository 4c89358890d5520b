/*
 * Queries every activity that answers MAIN with the LAUNCHER category, turns each into a PInfo in
 * AppActivity's shared static act_list, and shows that list. A tap starts AppActivity with the
 * chosen app's package name under "key_text_packge".
 */
package com.teldavan.mainpart;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.teldavan.adpter.Adpter_package;
import com.teldavan.adpter.PInfo;

/**
 * Lists the installed apps that can be launched; a tap hands the app's package name back to
 * AppActivity.
 */
public class AppshowActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task_list);
		getSupportActionBar().setTitle("Installed apps");
		PackageManager pm = getPackageManager();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// act_list is shared and refilled on each visit, so clearing it first keeps entries from
		// an earlier visit from appearing twice.
		AppActivity.act_list.clear();
		for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
			PInfo app = new PInfo();
			app.appname = info.loadLabel(pm).toString();
			app.pname = info.activityInfo.packageName;
			app.icon = info.loadIcon(pm);
			AppActivity.act_list.add(app);
		}
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(new Adpter_package(this, AppActivity.act_list));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(AppshowActivity.this, AppActivity.class);
				// The position indexes act_list directly because the adapter shows that same list
				// in the same order.
				intent.putExtra("key_text_packge", AppActivity.act_list.get(position).pname);
				// With CLEAR_TOP, screens stacked above an existing AppActivity are closed rather
				// than a new copy being stacked on top.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
	}
}
