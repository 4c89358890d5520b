/*
 * Turns a typed Twitter handle into a profile URI and records it for Tab2Activity. On OK, the
 * trimmed text is appended to the site address and wrapped in a single NDEF URI record whose
 * encoded size is logged. The URI, the Twitter icon and the label "Twitter" are added to
 * Tab2Activity's static lists, then that screen is started. Cancel and Up go to SocialActivity.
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

public class Twittersocail extends ActionBarActivity {
	String Tag="Facebooksocail";
	Button l_ok, l_cancel;
	ActionBar actionbar;
	EditText ed_writedata;
	String textvalue;
	UtilsClass utilityclass;
	 /**
	  * Reassigned on each OK press, whether or not the text passes the check.
	  */
	 String current_line;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.twiitersocail);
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
				// Whitespace around the handle is removed, and input of only spaces is then
				// rejected.
				textvalue = ed_writedata.getText().toString().trim();
				 String url="http://www.twitter.com/";
			    current_line=url.concat(textvalue);

				if (textvalue.equalsIgnoreCase("")) {
					
					// On empty input nothing is appended and the screen stays open.
					utilityclass.showToast("Text field id empty!");
					
				} else{
					Intent intent = new Intent(Twittersocail.this, Tab2Activity.class);
					Log.i(Tag, "MainActivity call");
					intent.putExtra("text",ed_writedata.getText().toString().trim());
					// urlstring receives the handle alone, without the address.
					Tab2Activity.urlstring=textvalue;
					
				    NdefRecord ndef = NdefRecord.createUri(current_line);
				    NdefMessage mssge = new NdefMessage(new NdefRecord[] { ndef });
				    
				    // The byte length is computed only for the log that follows.
				    int size =mssge.toByteArray().length;
		    		Log.i("size", ""+size);
		    		
		    		 // The lists are appended in step, one item each, so their indexes match.
		    		 Tab2Activity.list_add.add(current_line);
		    		 Tab2Activity.list_add_image.add(R.drawable.twitter);
		    		 Tab2Activity.list_add_type.add("Twitter");
		    		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					// Because of CLEAR_TOP, an existing Tab2Activity in the task is reused and the
					// screens above it are closed.
					startActivity(intent);
				}
			}
		});

		l_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inttent_cancel = new Intent(Twittersocail.this, SocialActivity.class);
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
		// True for every item, so unmatched menu events are also treated as consumed.
		return true;
	}

}
