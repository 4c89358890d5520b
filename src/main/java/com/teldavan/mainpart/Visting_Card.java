/*
 * Collects contact details from six text fields, turns them into a vCard 2.1 text block and hands
 * it to Tab2Activity by writing into that class's static fields and lists before starting it.
 * Pressing OK reads and trims every field, rejects the input only when name and phone are both
 * empty, and otherwise builds and stores the record. Cancel and the action bar Up button both go
 * back to MainActivity. Each resume sends a screen-view hit through the Analytics tracker that
 * onCreate fetches from the application object.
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

public class Visting_Card extends ActionBarActivity {
	EditText et_name, et_company, et_address, et_phone, et_mail, et_website;
	Button ln_ok, ln_cancel;
	ActionBar actionBar;
	/**
	 * Hold the trimmed field values from the latest OK press; they start as empty strings and each
	 * press overwrites them.
	 */
	String s_name = "", s_company = "", s_address = "", s_phone = "",
			s_mail = "", s_website = "", text_value;
	/********** Activate Google Tracker***********/
	private Tracker mtracker;
	UtilsClass utilityclass;
	

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vistingcard);
		getSupportActionBar().setElevation(0);

		ln_ok = (Button) findViewById(R.id.ok);
		ln_cancel = (Button) findViewById(R.id.cancel);
		et_name = (EditText) findViewById(R.id.name);
		et_company = (EditText) findViewById(R.id.company);
		et_address = (EditText) findViewById(R.id.address);
		et_phone = (EditText) findViewById(R.id.phone);
		et_mail = (EditText) findViewById(R.id.mail);
		et_website = (EditText) findViewById(R.id.website);
		/********** Activate Google Tracker***********/
		GoogleAnalyticNFC application = (GoogleAnalyticNFC) getApplication();
		// Kept in a field because onResume, which the lifecycle runs after onCreate, sends its hit
		// through this tracker.
		mtracker = application.getDefaultTracker();

		actionBar = getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Add a record");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		
		utilityclass=new UtilsClass(this);
	
		ln_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Trimming means a field that holds only spaces counts as empty in the check
				// below.
				s_name = et_name.getText().toString().trim();
				s_company = et_company.getText().toString().trim();
				s_address = et_address.getText().toString().trim();
				s_phone = et_phone.getText().toString().trim();
				s_mail = et_mail.getText().toString().trim();
				s_website = et_website.getText().toString().trim();
				boolean ismail = UtilsClass.isEmailValid(s_mail);
				Log.i("MailActivity", "" + ismail);

				// Input is rejected only when both name and phone are empty; for example, a blank
				// name with phone 555 passes and is saved with an empty N value.
				if (s_name.equalsIgnoreCase("")
						&& s_phone.equalsIgnoreCase("")) 
				{
					utilityclass.showToast("Your Field is empty");
				
				} 
				else 
				{
					Intent intent1 = new Intent(Visting_Card.this,
							Tab2Activity.class);

					// Each field becomes one vCard property line, and an empty field still
					// produces its property with nothing after the colon.
					String nameVcard = "BEGIN:VCARD" + "\n"  + "VERSION:2.1"
							 + "\n"  + "N:;" + s_name + "\n"  + "ORG:"
							+ s_company + "\n"  + "ADR:" + s_address + "\n"
							+ "TEL:" + s_phone + "\n"  + "EMAIL:" + s_mail +"\n"
							+ "URL:" + s_website +"\n"+ "END:VCARD";
					Log.i("MailActivity", "dorvale" + nameVcard);

					Tab2Activity.contactstring = nameVcard;

					// One entry is appended to each of the three Tab2Activity lists, so the same
					// index in each list describes this record.
					Tab2Activity.list_add.add(nameVcard);
					Tab2Activity.urltyp = "Visting Card";
					Tab2Activity.list_add_image.add(R.drawable.contact);
					Tab2Activity.list_add_type.add("contact");
					// CLEAR_TOP finishes any activities stacked above an existing Tab2Activity in
					// the task rather than piling another copy on top.
					intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent1);
				}
			}
		});
		ln_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inttent_cancel = new Intent(Visting_Card.this,
						MainActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		/********** Activate Google Tracker***********/
		mtracker.setScreenName("Visting_Card Activity");
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
	    switch (item.getItemId()) {
	    case android.R.id.home:
	        // This ID represents the Home or Up button.
	    	Intent inttent_cancel = new Intent(Visting_Card.this,
					MainActivity.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);
	        return true;

	    default:
	        break;
	    }

	    // Items that are not handled above are also reported as consumed, so none of them reaches
	    // the superclass handler.
	    return true;
	}


	
}
