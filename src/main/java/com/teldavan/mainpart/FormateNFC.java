/*
 * Builds a one-record NDEF message holding a TNF_EMPTY record and writes it with
 * Tab2Activity.writeTag to each tag delivered to onNewIntent, which TagActivity routes here while
 * this screen is in front. The outcome appears both in the text view and as a toast.
 */
package com.teldavan.mainpart;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Erases a tapped tag: it gets an empty NDEF message, or is formatted with one when it holds no
 * NDEF yet.
 */
public class FormateNFC extends TagActivity {

	TextView text;
	UtilsClass utilityclass;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message);
		text = (TextView) findViewById(R.id.text);
		text.setText("Approach a NFC Tag to erase it");
		utilityclass = new UtilsClass(this);
		showActionBar("FORMAT");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		// An intent without a tag extra is ignored, leaving the prompt on screen.
		if (tag != null) {
			NdefMessage empty = new NdefMessage(new NdefRecord(NdefRecord.TNF_EMPTY, null, null, null));
			// Only writeTag's boolean picks the message; no further error detail reaches the user.
			String result = Tab2Activity.writeTag(this, empty, tag) ? "The tag was erased"
					: "The tag could not be erased";
			text.setText(result);
			utilityclass.showToast(result);
		}
	}
}
