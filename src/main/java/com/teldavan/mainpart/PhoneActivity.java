package com.teldavan.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Takes a phone number and queues it as a phone number record for Tab2Activity.
 */
public class PhoneActivity extends ActionBarActivity {

	EditText ed_phone;
	Button l_ok, l_cancel;
	UtilsClass utilityclass;
	ActionBar actionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phone);
		ed_phone = (EditText) findViewById(R.id.ed_write);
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
				String number = ed_phone.getText().toString().trim();
				// Tab2Activity puts "tel:+" before the number, so a typed '+' is dropped here.
				if (number.startsWith("+")) {
					number = number.substring(1);
				}
				if (number.equalsIgnoreCase("")) {
					utilityclass.showToast("Your phone number is empty!");
					return;
				}
				Tab2Activity.phonestring = number;
				Tab2Activity.urltyp = "Phone";
				Tab2Activity.list_add.add(number);
				Tab2Activity.list_add_image.add(R.drawable.call);
				Tab2Activity.list_add_type.add("phone number");
				Intent intent = new Intent(PhoneActivity.this, Tab2Activity.class);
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
