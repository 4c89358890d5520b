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

public class Tumblrsocail extends ActionBarActivity {
	String Tag="Facebooksocail";
	Button l_ok, l_cancel;
	ActionBar actionbar;
	EditText ed_writedata;
	String textvalue;
	UtilsClass utilityclass;
	 /**
	  * Holds the last built URI, including the rejected case.
	  */
	 String current_line;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tumblrsocail);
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
				// Trimming keeps spaces out of the host name and makes blank input count as empty.
				textvalue = ed_writedata.getText().toString().trim();

				String url="http://";
				current_line=url.concat(textvalue);
				current_line=current_line.concat(".tumblr.com");
				
				Log.i("url", ""+current_line);
				
				if (textvalue.equalsIgnoreCase("")) {
					
					utilityclass.showToast("Text field id empty!");
					
				} else{
					Intent intent = new Intent(Tumblrsocail.this, Tab2Activity.class);
					Log.i(Tag, "MainActivity call");
					intent.putExtra("text",ed_writedata.getText().toString().trim());
					// The extra and urlstring keep just the blog name; the full address goes only
					// into list_add.
					Tab2Activity.urlstring=textvalue;
					
				    NdefRecord ndef = NdefRecord.createUri(current_line);
				    NdefMessage mssge = new NdefMessage(new NdefRecord[] { ndef });
				    
				    // The encoded message length is used only for the log below.
				    int size =mssge.toByteArray().length;
		    		Log.i("size", ""+size);
		    		
		    		 // All three lists get one item each per accepted entry, so the same index
		    		 // refers to the same record.
		    		 Tab2Activity.list_add.add(current_line);
		    		 Tab2Activity.list_add_image.add(R.drawable.tumblr);
		    		 Tab2Activity.list_add_type.add("Tumblr");
		    		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					// CLEAR_TOP returns to an existing Tab2Activity instead of stacking a
					// duplicate.
					startActivity(intent);  
				
				}
			}
		});

		l_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inttent_cancel = new Intent(Tumblrsocail.this, SocialActivity.class);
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
		// Returns true for every item, including ones the switch ignores.
		return true;
	}

}
