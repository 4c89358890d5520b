/*
 * Turns a typed Pinterest user name into a profile URI and records it for Tab2Activity. On OK the
 * trimmed text is appended to the site address and the URI is encoded as an NDEF message for a
 * size log. The URI, the Pinterest icon and the label "Pinterest" are added to Tab2Activity's
 * static lists before that screen opens. Cancel and Up return to SocialActivity.
 */
package com.telmera.socail;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.teldavan.mainpart.R;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.teldavan.mainpart.SocialActivity;
import com.teldavan.mainpart.Tab2Activity;
import com.teldavan.mainpart.UtilsClass;

public class Pinterestsocail extends ActionBarActivity {
	String Tag="Facebooksocail";
	Button l_ok, l_cancel;
	ActionBar actionbar;
	EditText ed_writedata;
	String textvalue;
	UtilsClass utilityclass;
	 /**
	  * Holds the most recent URI; set even when the input is then refused.
	  */
	 String current_line;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pinterestsocail);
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
				// After trimming, "  abc " becomes "abc", and blank input becomes "".
				textvalue = ed_writedata.getText().toString().trim();

				 String url="http://www.pinterest.com/";
				    current_line=url.concat(textvalue);
				
				// equalsIgnoreCase against "" matches only the empty string, so this is a plain
				// emptiness test.
				if (textvalue.equalsIgnoreCase("")) {
					
					utilityclass.showToast("Text field id empty!");
					
				} else{
					Intent intent = new Intent(Pinterestsocail.this, Tab2Activity.class);
					Log.i(Tag, "MainActivity call");
					// The extra repeats the trim and the lookup instead of reusing textvalue; the
					// result is the same text.
					intent.putExtra("text",ed_writedata.getText().toString().trim());
					Tab2Activity.urlstring=textvalue;
					
				    NdefRecord ndef = NdefRecord.createUri(current_line);
				    NdefMessage mssge = new NdefMessage(new NdefRecord[] { ndef });
				    
				    // toByteArray serialises the whole message, so the logged size includes the
				    // record header as well as the URI.
				    int size =mssge.toByteArray().length;
		    		Log.i("size", ""+size);
		    		
		    		 // One item goes into each list per accepted entry, keeping their indexes in
		    		 // step.
		    		 Tab2Activity.list_add.add(current_line);
		    		 Tab2Activity.list_add_image.add(R.drawable.pinterest);
		    		 Tab2Activity.list_add_type.add("Pinterest");
		    		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			}
		});

		l_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inttent_cancel = new Intent(Pinterestsocail.this, SocialActivity.class);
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
		// True is returned for any item, so no menu event reaches the superclass.
		return true;
	}

}
