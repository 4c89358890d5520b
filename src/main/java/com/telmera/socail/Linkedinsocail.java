/*
 * Turns a typed LinkedIn profile name into a profile URI and records it for Tab2Activity. OK trims
 * the field and builds the URI, then wraps it in a single NDEF record. It adds matching entries to
 * Tab2Activity's static URI, icon and type lists before opening that screen. Cancel and Up both go
 * back to SocialActivity.
 */
package com.telmera.socail;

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

import com.teldavan.mainpart.R;
import com.teldavan.mainpart.SocialActivity;
import com.teldavan.mainpart.Tab2Activity;
import com.teldavan.mainpart.UtilsClass;

public class Linkedinsocail extends ActionBarActivity {
	String Tag="Facebooksocail";
	Button l_ok, l_cancel;
	ActionBar actionbar;
	EditText ed_writedata;
	String textvalue;
	UtilsClass utilityclass;
	 /**
	  * Rebuilt on each OK click before the input is checked.
	  */
	 String current_line;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.linkedinsocail);
		actionbar = getSupportActionBar();
		actionbar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionbar.setTitle("Add a record");
		getSupportActionBar().setIcon(R.drawable.my_icon);
		getSupportActionBar().setElevation(0);

		l_ok = (Button) findViewById(R.id.ok);
		l_cancel = (Button) findViewById(R.id.cancel);

		ed_writedata = (EditText) findViewById(R.id.ed_write);
		utilityclass = new UtilsClass(this);
		l_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				Log.i(Tag, "ok click");
				// Whitespace-only input trims to "" and is rejected by the check below.
				textvalue = ed_writedata.getText().toString().trim();

				 String url="http://www.linkedin.com/in/";
				    current_line=url.concat(textvalue);
				
				if (textvalue.equalsIgnoreCase("")) {
					
					utilityclass.showToast("Text field id empty!");
					
				} else{
					Intent intent = new Intent(Linkedinsocail.this, Tab2Activity.class);
					Log.i(Tag, "MainActivity call");
					// Only the trimmed name travels in the extra and in urlstring, without the
					// address prefix.
					intent.putExtra("text",ed_writedata.getText().toString().trim());
					Tab2Activity.urlstring=textvalue;
					
				    NdefRecord ndef = NdefRecord.createUri(current_line);
				    NdefMessage mssge = new NdefMessage(new NdefRecord[] { ndef });
				    
				    int size =mssge.toByteArray().length;
		    		Log.i("size", ""+size);
		    		
		    		 // The appends are made in the same order each time, keeping the three lists
		    		 // the same length.
		    		 Tab2Activity.list_add.add(current_line);
		    		 Tab2Activity.list_add_image.add(R.drawable.linkedin);
		    		 Tab2Activity.list_add_type.add("Linkedin");
		    		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					// CLEAR_TOP reuses a Tab2Activity already in the back stack rather than adding
					// a new one on top.
					startActivity(intent);
				}
			}
		});

		l_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inttent_cancel = new Intent(Linkedinsocail.this, SocialActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);
			}
		});

	}

	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
		    Intent inttent_cancel = new Intent(this, SocialActivity.class);
		    inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);
			break;
			default:
				break;

		}
		// Every menu item, not just Home, is reported as handled.
		return true;
	}

}
