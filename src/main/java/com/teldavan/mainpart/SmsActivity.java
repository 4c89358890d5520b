package com.teldavan.mainpart;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Takes a number and a text and queues them as a message record for Tab2Activity.
 */
public class SmsActivity extends UpActivity {

	EditText ed_number, ed_text;
	Button l_ok;
	UtilsClass utilityclass;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sms);
		ed_number = (EditText) findViewById(R.id.number);
		ed_text = (EditText) findViewById(R.id.text);
		l_ok = (Button) findViewById(R.id.ok);
		utilityclass = new UtilsClass(this);

		showActionBar("Add a record");

		l_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String number = ed_number.getText().toString().trim();
				if (number.equalsIgnoreCase("")) {
					utilityclass.showToast("Your phone number is empty!");
					return;
				}
				// Tab2Activity splits this on ':' into number and body.
				String item = number + ":" + ed_text.getText().toString().trim();
				Tab2Activity.messagestring = item;
				queueRecord(item, R.drawable.sms, "message", "SMS");
			}
		});
		cancelWith(R.id.cancel);
	}
}
