/*
 * Collects a Skype name from a text field and turns it into a "skype:" URI record for the main
 * list screen. On OK, the trimmed input is checked for emptiness, wrapped in an NDEF URI record
 * whose encoded size is logged, and appended to three static lists held by Tab2Activity before
 * that screen is brought forward. Cancel and the action bar home button both return to
 * SocialActivity. Each onResume reports a screen view to the analytics tracker obtained in
 * onCreate.
 */
package com.selrito.socail;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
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
import com.teldavan.mainpart.GoogleAnalyticNFC;
import com.teldavan.mainpart.R;
import com.teldavan.mainpart.SocialActivity;
import com.teldavan.mainpart.Tab2Activity;
import com.teldavan.mainpart.UtilsClass;

public class Skypesocail extends ActionBarActivity 
{


	String Tag = "Facebooksocail";
	Button l_ok, l_cancel;
	EditText ed_writedata;

	String textvalue, current_line;
	UtilsClass utilityclass;

	ActionBar actionbar;
	/**
	 * Set in onCreate from the application object, so onResume relies on onCreate having run
	 * first.
	 */
	private Tracker mtracker;
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.skypesocail);
		actionbar = getSupportActionBar();
		actionbar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// The cast throws a ClassCastException unless the running application object is a
		// GoogleAnalyticNFC.
		GoogleAnalyticNFC application = (GoogleAnalyticNFC) getApplication();
		mtracker = application.getDefaultTracker();

		
		actionbar.setTitle("Add a record");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		getSupportActionBar().setElevation(0);

		l_ok = (Button) findViewById(R.id.ok);
		l_cancel = (Button) findViewById(R.id.cancel);
		ed_writedata = (EditText) findViewById(R.id.ed_write);
		utilityclass=new UtilsClass(Skypesocail.this);
		

		l_ok.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				
				Log.i(Tag, "ok click");

				// Trimming before the empty check means input made only of spaces is treated as
				// empty.
				textvalue = ed_writedata.getText().toString().trim();		
				String url = "skype:";
				// For input "alice" this gives "skype:alice"; it is built before the check but
				// used only in the else branch.
				current_line = url.concat(textvalue);
				
				if (textvalue.equalsIgnoreCase("")) 
				{
					utilityclass.showToast("Text field id empty!");
				} 
				else 
				{
					Intent intent = new Intent(Skypesocail.this,Tab2Activity.class);
					Log.i(Tag, "MainActivity call");
					intent.putExtra("text", ed_writedata.getText().toString().trim());
					
					Tab2Activity.urltyp="Skype";
					// Stores the bare name, so Tab2Activity gets "alice" here while list_add gets
					// "skype:alice".
					Tab2Activity.urlstring=textvalue;

					NdefRecord record = NdefRecord.createUri(current_line);
					NdefMessage message = new NdefMessage(new NdefRecord[] {record});
					// The encoded message length is only logged; nothing else reads it.
					int size = message.toByteArray().length;
					Log.i("size", "" + size);
									
					
					// These three static lists are appended together so that one index refers to
					// the URI, icon and type of the same record.
					Tab2Activity.list_add.add(current_line);
					Tab2Activity.list_add_image.add(R.drawable.skype);
					Tab2Activity.list_add_type.add("Skype");
					
					// CLEAR_TOP finishes any activities above an existing Tab2Activity in the task
					// instead of stacking a new copy on top.
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			}
		});

		l_cancel.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				Intent inttent_cancel = new Intent(Skypesocail.this,SocialActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);	
			}
		});

	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		mtracker.setScreenName("Skype Activity");
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	
	public boolean onOptionsItemSelected(MenuItem item) {   

		switch (item.getItemId()) {      

		case android.R.id.home:
		{
			Intent inttent_cancel = new Intent(Skypesocail.this,SocialActivity.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);

		}
		}
		// Returns true for every menu item, marking it handled even when it is not the home
		// button.
		return true;


	}

}
