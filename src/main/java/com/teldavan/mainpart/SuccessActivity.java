package com.teldavan.mainpart;

import android.os.Bundle;
import android.widget.TextView;

/**
 * Says that the tag was written; back and Up lead to the main screen.
 */
public class SuccessActivity extends UpActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("DONE");
		((TextView) findViewById(R.id.text)).setText("The tag was written successfully");
	}

	@Override
	public void onBackPressed() {
		goTo(up);
		finish();
	}
}
