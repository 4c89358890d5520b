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

import com.teldavan.mainpart.R;
import com.teldavan.mainpart.SocialActivity;
import com.teldavan.mainpart.Tab2Activity;
import com.teldavan.mainpart.UtilsClass;

public class Twittersocail extends ActionBarActivity 
{


	String Tag = "Facebooksocail";
	Button l_ok, l_cancel;
	EditText ed_writedata;

	String textvalue, current_line;
	UtilsClass utilityclass;

	ActionBar actionbar;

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
		utilityclass=new UtilsClass(Twittersocail.this);


		l_ok.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{

				Log.i(Tag, "ok click");

				textvalue = ed_writedata.getText().toString().trim();		
				
				String url = "http://www.twitter.com/";
				current_line = url.concat(textvalue);

				// Tests the trimmed input, not the URL, so whitespace-only input shows the toast
				// and nothing is added.
				if (textvalue.equalsIgnoreCase("")) 
				{
					utilityclass.showToast("Text field id empty!");
				} 
				else 
				{
					Intent intent = new Intent(Twittersocail.this,Tab2Activity.class);
					Log.i(Tag, "MainActivity call");
					intent.putExtra("text", ed_writedata.getText().toString().trim());
					
					Tab2Activity.urltyp="Twitter";
					// Holds the bare handle, while list_add receives the full URL.
					Tab2Activity.urlstring=textvalue;


					NdefRecord record = NdefRecord.createUri(current_line);
					NdefMessage message = new NdefMessage(new NdefRecord[] {record});
					// The encoded message length is only logged.
					int size = message.toByteArray().length;
					Log.i("size", "" + size);
				
					
					// The three static lists grow together, keeping one index per record across
					// URL, icon and type.
					Tab2Activity.list_add.add(current_line);
					Tab2Activity.list_add_image.add(R.drawable.twitter);
					Tab2Activity.list_add_type.add("Twitter");

					// CLEAR_TOP finishes activities above an existing Tab2Activity rather than
					// stacking another copy.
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
				Intent inttent_cancel = new Intent(Twittersocail.this,SocialActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);	
			}
		});

	}

	public boolean onOptionsItemSelected(MenuItem item) {   

		switch (item.getItemId()) {      

		case android.R.id.home:
		{

			Intent inttent_cancel = new Intent(Twittersocail.this,SocialActivity.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);

		}
		}
		// Returns true whatever item was selected.
		return true;


	}
}
