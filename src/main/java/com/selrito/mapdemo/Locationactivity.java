package com.selrito.mapdemo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.teldavan.mainpart.MainActivity;
import com.teldavan.mainpart.R;
import com.teldavan.mainpart.Tab2Activity;
import com.teldavan.mainpart.UtilsClass;

/**
 * Takes a latitude and a longitude and queues them as a geo: location record for Tab2Activity.
 */
public class Locationactivity extends ActionBarActivity {

	EditText ed_latitude, ed_longitude;
	Button l_ok, l_cancel;
	UtilsClass utilityclass;
	ActionBar actionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.location);
		ed_latitude = (EditText) findViewById(R.id.latitude);
		ed_longitude = (EditText) findViewById(R.id.longitude);
		l_ok = (Button) findViewById(R.id.ok);
		l_cancel = (Button) findViewById(R.id.cancel);
		utilityclass = new UtilsClass(this);

		actionBar = getSupportActionBar();
		actionBar.show();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Add a record");
		actionBar.setIcon(R.drawable.my_icon);
		actionBar.setElevation(0);

		l_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String latitude = ed_latitude.getText().toString().trim();
				String longitude = ed_longitude.getText().toString().trim();
				if (latitude.equalsIgnoreCase("") || longitude.equalsIgnoreCase("")) {
					utilityclass.showToast("Your location is empty!");
					return;
				}
				String geo = "geo:" + latitude + "," + longitude;
				Tab2Activity.locationstring = geo;
				Tab2Activity.urltyp = "Location";
				Tab2Activity.list_add.add(geo);
				Tab2Activity.list_add_image.add(R.drawable.location);
				Tab2Activity.list_add_type.add("location");
				Intent intent = new Intent(Locationactivity.this, Tab2Activity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		l_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBack();
			}
		});
	}

	void goBack() {
		Intent intent = new Intent(this, MainActivity.class);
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
