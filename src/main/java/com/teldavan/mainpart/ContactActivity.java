/*
 * Builds a vCard contact from six text fields and adds it as a new entry for Tab2Activity. OK
 * reads and trims every field and rejects input where both name and phone are empty. It then
 * formats the fields into a vCard 2.1 string, stores it in Tab2Activity's static contactstring and
 * appends it to that class's three parallel lists. Cancel and Up return to MainActivity, and each
 * resume reports a screen view to the analytics tracker.
 */
package com.teldavan.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class ContactActivity extends ActionBarActivity {

	Button ln_ok, ln_cancel;
	EditText et_name, et_company, et_address, et_phone, et_mail, et_website;
	UtilsClass utilityclass;
	String text_value;
	ActionBar actionBar;
	private Tracker mtracker;

	/**
	 * Refreshed from the fields on each OK tap; these empty defaults are never read before that
	 * happens.
	 */
	String s_name = "";
	String s_company = "";
	String s_address = "";
	String s_phone = "";
	String s_mail = "";
	String s_website = "";

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contactview);

		getSupportActionBar().setElevation(0);

		ln_ok = (Button) findViewById(R.id.ok);
		ln_cancel = (Button) findViewById(R.id.cancel);
		et_name = (EditText) findViewById(R.id.name);
		et_company = (EditText) findViewById(R.id.company);
		et_address = (EditText) findViewById(R.id.address);
		et_phone = (EditText) findViewById(R.id.phone);
		et_mail = (EditText) findViewById(R.id.mail);
		et_website = (EditText) findViewById(R.id.website);

		actionBar = getSupportActionBar();
		GoogleAnalyticNFC ga = (GoogleAnalyticNFC) getApplication();
		/***** google tracking ******/

		mtracker = ga.getDefaultTracker();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Add a record");
		getSupportActionBar().setIcon(R.drawable.my_icon);

		utilityclass = new UtilsClass(this);
		ln_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Every field is trimmed, so whitespace-only input counts as empty and is written
				// to the vCard as an empty value.
				s_name = et_name.getText().toString().trim();
				s_company = et_company.getText().toString().trim();
				s_address = et_address.getText().toString().trim();
				s_phone = et_phone.getText().toString().trim();
				s_mail = et_mail.getText().toString().trim();
				s_website = et_website.getText().toString().trim();

				boolean Ismail = false;

				Ismail = UtilsClass.isEmailValid(s_mail);

				Log.i("MailActivity", "" + Ismail);

				// name and phone must not both be empty
				if (s_name.equalsIgnoreCase("")
						&& s_phone.equalsIgnoreCase("")) {
					utilityclass.showToast("Your Field is empty");

				}

				else {

					Intent intent1 = new Intent(ContactActivity.this,
							Tab2Activity.class);
										
					// Each property goes on its own line, joined by newlines, and empty fields
					// still get their line. The N value starts with a semicolon, so the name fills
					// the given-name slot and the family-name slot stays empty. For example, name
					// Ann and phone 555 give N:;Ann and TEL:555.
					String contactstring = "BEGIN:VCARD" + "\n" + "VERSION:2.1"
							+ "\n" + "N:" + ";" + s_name + "\n"
							+ "ORG:" + s_company + "\n" + "ADR:" + s_address
							+ "\n" + "TEL:" + s_phone + "\n" + "EMAIL:"
							+ s_mail + "\n" + "URL:" + s_website + "\n" + "END:VCARD";
					

					Log.i("MailActivity","vcard"+ contactstring);

					// The whole vCard is kept in contactstring and also appended to list_add,
					// together with its icon and type, so the three lists stay in step.
					Tab2Activity.contactstring = contactstring;

					Tab2Activity.list_add.add(contactstring);

					Tab2Activity.urltyp = "Contact";
					Tab2Activity.list_add_image.add(R.drawable.contact);
					Tab2Activity.list_add_type.add("contact");

					// CLEAR_TOP reuses a Tab2Activity already in the back stack instead of
					// stacking another.
					intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent1);

				}
			}
		});

		ln_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inttent_cancel = new Intent(ContactActivity.this,
						MainActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Repeated on every resume, so each return here counts as another screen view.
		mtracker.setScreenName("Contact Activity");
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());

	}

	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:
			Intent inttent_cancel = new Intent(ContactActivity.this,
					MainActivity.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);
			break;

		default:
			break;
		}
		return true;
	}
}
