/*
 * Reads two typed coordinates, joins them into a geo: string and hands that string both to
 * Tab2Activity's static locationstring and to queueRecord. Empty input stops at a toast and leaves
 * that shared state unchanged.
 */
package com.selrito.mapdemo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.teldavan.mainpart.UpActivity;
import com.teldavan.mainpart.R;
import com.teldavan.mainpart.Tab2Activity;
import com.teldavan.mainpart.UtilsClass;

/**
 * Takes a latitude and a longitude and queues them as a geo: location record for Tab2Activity.
 */
public class Locationactivity extends UpActivity {

	EditText ed_latitude, ed_longitude;
	Button l_ok;
	UtilsClass utilityclass;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.location);
		ed_latitude = (EditText) findViewById(R.id.latitude);
		ed_longitude = (EditText) findViewById(R.id.longitude);
		l_ok = (Button) findViewById(R.id.ok);
		utilityclass = new UtilsClass(this);

		showActionBar("Add a record");

		l_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String latitude = ed_latitude.getText().toString().trim();
				String longitude = ed_longitude.getText().toString().trim();
				// Both fields are trimmed first, so a field holding only spaces counts as empty,
				// and either one empty aborts the click.
				if (latitude.equalsIgnoreCase("") || longitude.equalsIgnoreCase("")) {
					utilityclass.showToast("Your location is empty!");
					return;
				}
				// Example: latitude 48.85 and longitude 2.35 give "geo:48.85,2.35".
				String geo = "geo:" + latitude + "," + longitude;
				Tab2Activity.locationstring = geo;
				queueRecord(geo, R.drawable.location, "location", "Location");
			}
		});
		cancelWith(R.id.cancel);
	}
}
