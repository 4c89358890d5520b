package com.teldavan.mainpart;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Takes a phone number and queues it as a phone number record for Tab2Activity.
 */
public class PhoneActivity extends UpActivity {

	EditText ed_phone;
	Button l_ok;
	UtilsClass utilityclass;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.phone);
		ed_phone = (EditText) findViewById(R.id.ed_write);
		l_ok = (Button) findViewById(R.id.ok);
		utilityclass = new UtilsClass(this);

		showActionBar("Add a record");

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
				queueRecord(number, R.drawable.call, "phone number", "Phone");
			}
		});
		cancelWith(R.id.cancel);
	}
}
