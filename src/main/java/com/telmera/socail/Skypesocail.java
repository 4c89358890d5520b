/*
 * Turns a typed Skype name into a "skype:" URI and records it for Tab2Activity. OK trims the
 * input, builds the URI and encodes it as a one-record NDEF message whose size is logged. It then
 * appends the URI, the Skype icon and the label "Skype" to Tab2Activity's shared static lists and
 * starts that activity. Cancel and Up both lead back to SocialActivity.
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

public class Skypesocail extends ActionBarActivity {
	String Tag="Facebooksocail";
	Button l_ok, l_cancel;
	ActionBar actionbar;
	EditText ed_writedata;
	String textvalue;
	UtilsClass utilityclass;
	 /**
	  * Set on every OK press, before validation.
	  */
	 String current_line;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.skypesocail);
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
				// Trim first so an entry of spaces alone is refused.
				textvalue = ed_writedata.getText().toString().trim();

				String url= "skype:";
			     
			     // The scheme has no slashes: "abc" becomes "skype:abc".
			     current_line=url.concat(textvalue);
				
				if (textvalue.equalsIgnoreCase("")) {
					
					utilityclass.showToast("Text field id empty!");
					
				} else{
					// Reached only for non-empty text, so current_line always has a name after the
					// scheme here.
					Intent intent = new Intent(Skypesocail.this, Tab2Activity.class);
					Log.i(Tag, "MainActivity call");
					intent.putExtra("text",ed_writedata.getText().toString().trim());
					// urlstring gets the bare name, not the "skype:" form stored in list_add.
					Tab2Activity.urlstring=textvalue;
					
				    NdefRecord ndef = NdefRecord.createUri(current_line);
				    NdefMessage mssge = new NdefMessage(new NdefRecord[] { ndef });
				    
				    int size =mssge.toByteArray().length;
		    		Log.i("size", ""+size);
		    		
		    		 // Parallel appends: each accepted name adds exactly one item to all three
		    		 // lists.
		    		 Tab2Activity.list_add.add(current_line);
		    		 Tab2Activity.list_add_image.add(R.drawable.skype);
		    		 Tab2Activity.list_add_type.add("Skype");
		    		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					// With CLEAR_TOP set above, an existing Tab2Activity in the task is brought
					// forward and the screens over it are closed.
					startActivity(intent);
				}
			}
		});

		l_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inttent_cancel = new Intent(Skypesocail.this, SocialActivity.class);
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
		// Unhandled items also return true and are treated as consumed.
		return true;
	}

}
