package com.teldavan.mainpart;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;

/**
 * Base of the added screens: the action bar with Up, and Up or Cancel back to the screen above.
 */
public class UpActivity extends ActionBarActivity {

	/** Where Up and Cancel lead. */
	protected Class<?> up = MainActivity.class;

	protected void showActionBar(String title) {
		ActionBar actionBar = getSupportActionBar();
		actionBar.show();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(title);
		actionBar.setIcon(R.drawable.my_icon);
		actionBar.setElevation(0);
	}

	protected void goTo(Class<?> screen) {
		Intent intent = new Intent(this, screen);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/** Queues one record for Tab2Activity, as recordType, and opens it. */
	protected void queueRecord(String item, int image, String type, String recordType) {
		Tab2Activity.urltyp = recordType;
		Tab2Activity.list_add.add(item);
		Tab2Activity.list_add_image.add(image);
		Tab2Activity.list_add_type.add(type);
		goTo(Tab2Activity.class);
	}

	protected void cancelWith(int viewId) {
		findViewById(viewId).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				goTo(up);
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			goTo(up);
		}
		return true;
	}
}
