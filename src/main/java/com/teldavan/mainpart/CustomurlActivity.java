/*
 * Takes a URL typed by the user and adds it as a new URL entry for Tab2Activity. OK rejects blank
 * input with a toast. Otherwise the trimmed text is stored in Tab2Activity's static fields and
 * appended to its three parallel lists before that screen is brought forward. The OK and cancel
 * controls are LinearLayouts used as buttons.
 */
package com.teldavan.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CustomurlActivity extends ActionBarActivity {

	EditText ed_writedata;
	LinearLayout ln_ok, ln_cancel;
	UtilsClass utilityclass;
	String current_line;
	String textvalue = null;
	ActionBar actionBar;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.customurl);
		ed_writedata = (EditText) findViewById(R.id.ed_write);
		ln_ok = (LinearLayout) findViewById(R.id.ok);
		ln_cancel = (LinearLayout) findViewById(R.id.cancel);
		utilityclass = new UtilsClass(this);

		actionBar = getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Add a record");
		getSupportActionBar().setIcon(R.drawable.my_icon);

		ln_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Trimmed, so spaces-only input counts as empty; the text is stored exactly as
				// typed, with no scheme added and no format check.
				textvalue = ed_writedata.getText().toString().trim();

				if (textvalue.equalsIgnoreCase("")) {
					utilityclass.showToast("Your URL is empty!");
				} else {

					Intent intent1 = new Intent(CustomurlActivity.this,
							Tab2Activity.class);
					intent1.putExtra("text", ed_writedata.getText().toString()
							.trim());
					current_line = ed_writedata.getText().toString().trim();
					// The URL is stored in the static urlstring and as a new list_add entry with
					// its icon and type, which keeps the three lists in step; the intent extra
					// repeats the same text.
					Tab2Activity.urlstring = textvalue;
					Tab2Activity.urltyp = "URL";

					Tab2Activity.list_add.add(textvalue);
					Tab2Activity.list_add_image.add(R.drawable.customurl);
					Tab2Activity.list_add_type.add("URL");

					// CLEAR_TOP reuses an existing Tab2Activity in the back stack rather than
					// stacking a new one.
					intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent1);
				}
			}
		});

		ln_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel and Up both return to the main screen, where the record types are listed.
				Intent inttent_cancel = new Intent(CustomurlActivity.this,
						MainActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);
			}
		});

	}

	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:
			Intent inttent_cancel = new Intent(CustomurlActivity.this,
					MainActivity.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);
			break;

		default:
			break;
		}
		// True is returned for every item, handled or not.
		return true;
	}

}
