/*
 * Serves one contact with a phone number to code that queries the contacts provider, together with
 * a vCard file for it. Queries under the phone-number URI get the number and lookup key; any other
 * query gets the contact row itself. The vCard is written to a new temporary file on every open,
 * and each descriptor handed out is kept in opened.
 */
package com.teldavan.mainpart;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Test double for the phone's contacts: one contact, Ann (id 7), number 555-0100, with her vCard. */
public class FakeContacts extends ContentProvider {

	static final String VCARD = "BEGIN:VCARD\nVERSION:2.1\nN:;Ann\nTEL:555-0100\nEND:VCARD\n";

	public boolean onCreate() {
		return true;
	}

	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
		if (uri.toString().startsWith(Phone.CONTENT_URI.toString())) {
			MatrixCursor phones = new MatrixCursor(new String[] { Phone.NUMBER, Phone.LOOKUP_KEY });
			// A null argument list, or a first argument equal to the contact's id "7", yields the
			// number row; any other id yields an empty cursor.
			if (args == null || "7".equals(args[0])) {
				phones.addRow(new Object[] { "555-0100", "ann" });
			}
			return phones;
		}
		MatrixCursor contact = new MatrixCursor(new String[] { ContactsContract.Contacts._ID,
				ContactsContract.Contacts.HAS_PHONE_NUMBER, ContactsContract.Contacts.DISPLAY_NAME });
		contact.addRow(new Object[] { "7", "1", "Ann" });
		return contact;
	}

	/** The vCard descriptors handed out, to see that each is closed. */
	static final List<ParcelFileDescriptor> opened = new ArrayList<ParcelFileDescriptor>();

	/** The vCard of a contact, by its lookup key. */
	public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
		// The URI is not looked at: every request gets the same card, with the file's full length
		// as the descriptor's length.
		try {
			File card = File.createTempFile("ann", ".vcf");
			FileOutputStream out = new FileOutputStream(card);
			out.write(VCARD.getBytes("UTF-8"));
			out.close();
			opened.add(ParcelFileDescriptor.open(card, ParcelFileDescriptor.MODE_READ_ONLY));
			return new AssetFileDescriptor(opened.get(opened.size() - 1), 0, card.length());
		} catch (IOException e) {
			// A failure to write the temporary file surfaces as an unchecked exception, since the
			// method may only throw FileNotFoundException.
			throw new IllegalStateException(e);
		}
	}

	public String getType(Uri uri) { return null; }
	public Uri insert(Uri uri, ContentValues values) { return null; }
	public int delete(Uri uri, String selection, String[] args) { return 0; }
	public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
