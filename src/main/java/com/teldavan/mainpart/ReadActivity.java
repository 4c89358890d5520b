package com.teldavan.mainpart;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.widget.TextView;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Reads a tapped tag and shows each record of its NDEF message: its type and its content.
 */
public class ReadActivity extends ActionBarActivity {

	TextView text;
	NfcAdapter mNfcAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message);
		text = (TextView) findViewById(R.id.text);
		text.setText("Approach a NFC Tag to read it");
		ActionBar actionBar = getSupportActionBar();
		actionBar.show();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("READ");
		actionBar.setIcon(R.drawable.my_icon);
		mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		if (tag != null) {
			text.setText(read(tag));
		}
	}

	static String read(Tag tag) {
		NdefMessage message = null;
		Ndef ndef = Ndef.get(tag);
		if (ndef != null) {
			try {
				ndef.connect();
				message = ndef.getNdefMessage();
				ndef.close();
			} catch (Exception e) {
				return "The tag could not be read";
			}
		}
		if (message == null) {
			return "This tag holds no NDEF message";
		}
		StringBuilder shown = new StringBuilder();
		for (NdefRecord record : message.getRecords()) {
			shown.append(type(record)).append(": ").append(content(record)).append("\n");
		}
		return shown.toString().trim();
	}

	static String type(NdefRecord record) {
		if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN) {
			if (Arrays.equals(record.getType(), NdefRecord.RTD_URI)) {
				return "URI";
			} else if (Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {
				return "Text";
			}
		} else if (record.getTnf() == NdefRecord.TNF_EMPTY) {
			return "Empty";
		}
		return new String(record.getType(), Charset.forName("US-ASCII"));
	}

	static String content(NdefRecord record) {
		byte[] payload = record.getPayload();
		if ("URI".equals(type(record))) {
			return record.toUri().toString();
		} else if ("Text".equals(type(record))) {
			// a status byte whose low six bits give the length of the language code that follows
			int skip = 1 + (payload[0] & 0x3f);
			return new String(payload, skip, payload.length - skip, Charset.forName("UTF-8"));
		}
		return new String(payload, Charset.forName("UTF-8")).trim();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mNfcAdapter != null) {
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
					new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
			mNfcAdapter.enableForegroundDispatch(this, pendingIntent,
					new IntentFilter[] { new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED) }, null);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mNfcAdapter != null) {
			mNfcAdapter.disableForegroundDispatch(this);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			Intent intent = new Intent(this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		return true;
	}
}
