/*
 * Shows the result of read for each tag that TagActivity delivers while this screen is in front.
 * read connects through Ndef, fetches the message and builds one "type: content" line per record;
 * type names URI, text and empty records and otherwise decodes the type bytes as ASCII, and
 * content decodes the payload to match.
 */
package com.teldavan.mainpart;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.widget.TextView;

import java.nio.charset.Charset;
import java.util.Arrays;

/**
 * Reads a tapped tag and shows each record of its NDEF message: its type and its content.
 */
public class ReadActivity extends TagActivity {

	TextView text;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message);
		text = (TextView) findViewById(R.id.text);
		text.setText("Approach a NFC Tag to read it");
		showActionBar("READ");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		if (tag != null) {
			text.setText(read(tag));
		}
	}

	/**
	 * Returns a string in every case: a failed connect or read gives an error line, and a tag
	 * without Ndef support or without a message gives the no-message line.
	 */
	static String read(Tag tag) {
		NdefMessage message = null;
		Ndef ndef = Ndef.get(tag);
		if (ndef != null) {
			try {
				ndef.connect();
				message = ndef.getNdefMessage();
				// close runs only on success; an exception skips it and goes straight to the error
				// return.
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
		// trim drops the newline added after the last record.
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
		// For MIME records, such as the ones TasksActivity writes, this yields the MIME type
		// string.
		return new String(record.getType(), Charset.forName("US-ASCII"));
	}

	static String content(NdefRecord record) {
		byte[] payload = record.getPayload();
		// URI records go through toUri, which expands the prefix code in the first payload byte
		// into the full URI.
		if ("URI".equals(type(record))) {
			return record.toUri().toString();
		} else if ("Text".equals(type(record))) {
			// a status byte whose low six bits give the length of the language code that follows
			int skip = 1 + (payload[0] & 0x3f);
			// Example: a status byte of 0x02 gives skip 3, so the status byte and a two-byte
			// language code are dropped before decoding.
			return new String(payload, skip, payload.length - skip, Charset.forName("UTF-8"));
		}
		// Any other record shows its whole payload decoded as UTF-8 and trimmed.
		return new String(payload, Charset.forName("UTF-8")).trim();
	}
}
