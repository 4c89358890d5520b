package com.teldavan.mainpart;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Takes an address, a subject and a body and queues them as a mail record for Tab2Activity.
 */
public class MailActivity extends UpActivity {

	EditText ed_to, ed_subject, ed_body;
	Button l_ok;
	UtilsClass utilityclass;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mail);
		ed_to = (EditText) findViewById(R.id.to);
		ed_subject = (EditText) findViewById(R.id.subject);
		ed_body = (EditText) findViewById(R.id.body);
		l_ok = (Button) findViewById(R.id.ok);
		utilityclass = new UtilsClass(this);

		showActionBar("Add a record");

		l_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String to = ed_to.getText().toString().trim();
				if (to.equalsIgnoreCase("")) {
					utilityclass.showToast("Your mail address is empty!");
					return;
				}
				// Tab2Activity splits this on ':' into to, subject and body.
				String item = to + ":" + ed_subject.getText().toString().trim() + ":"
						+ ed_body.getText().toString().trim();
				Tab2Activity.mailstring = item;
				queueRecord(item, R.drawable.email, "mail", "Mail");
			}
		});
		cancelWith(R.id.cancel);
	}
}
