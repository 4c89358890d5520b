package com.teldavan.mainpart;

import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Test double for a tag and the NFC service behind it (no NFC chip here): an NDEF tag, or a
 * blank NdefFormatable one, that keeps the message written to it.
 */
class FakeTag implements INfcTag {

	static final int NDEF = 6, NDEF_FORMATABLE = 7;

	NdefMessage message;
	boolean ndef;
	final boolean writable;

	private FakeTag(boolean ndef, boolean writable, NdefMessage message) {
		this.ndef = ndef;
		this.writable = writable;
		this.message = message;
	}

	/** A tag that holds NDEF: writable or not, with maxSize bytes of room. */
	static FakeTag ndef(boolean writable, int maxSize, NdefMessage message) {
		return new FakeTag(true, writable, message).size(maxSize);
	}

	/** A blank tag that can be formatted for NDEF. */
	static FakeTag formatable() {
		return new FakeTag(false, true, null);
	}

	private int maxSize;

	private FakeTag size(int maxSize) {
		this.maxSize = maxSize;
		return this;
	}

	/**
	 * The tag as the NFC service hands it over. Robolectric's connect() only sets a flag, so the
	 * tag is handed over already connected to its technology.
	 */
	Tag tag() {
		Tag tag = newTag();
		tag.setConnectedTechnology(ndef ? NDEF : NDEF_FORMATABLE);
		return tag;
	}

	private Tag newTag() {
		if (!ndef) {
			return new Tag(new byte[] { 1, 2, 3, 4 }, new int[] { NDEF_FORMATABLE },
					new Bundle[] { new Bundle() }, 1, 0, this);
		}
		Bundle extras = new Bundle();
		extras.putParcelable(Ndef.EXTRA_NDEF_MSG, message);
		extras.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, maxSize);
		extras.putInt(Ndef.EXTRA_NDEF_CARDSTATE, writable ? Ndef.NDEF_MODE_READ_WRITE : Ndef.NDEF_MODE_READ_ONLY);
		extras.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
		return new Tag(new byte[] { 1, 2, 3, 4 }, new int[] { NDEF }, new Bundle[] { extras }, 1, 0, this);
	}

	public int connect(int handle, int technology) { return 0; }
	public int reconnect(int handle) { return 0; }
	public int[] getTechList(int handle) { return new int[] { ndef ? NDEF : NDEF_FORMATABLE }; }
	public boolean isNdef(int handle) { return ndef; }
	public boolean isPresent(int handle) { return true; }
	public TransceiveResult transceive(int handle, byte[] data, boolean raw) { return null; }
	public NdefMessage ndefRead(int handle) { return message; }

	public int ndefWrite(int handle, NdefMessage msg) {
		message = msg;
		return 0;
	}

	public int ndefMakeReadOnly(int handle) { return -1; }
	public boolean ndefIsWritable(int handle) { return writable; }

	public int formatNdef(int handle, byte[] key) {
		ndef = true;
		return 0;
	}

	public Tag rediscover(int handle) { return tag(); }
	public int setTimeout(int technology, int timeout) { return 0; }
	public int getTimeout(int technology) { return 0; }
	public void resetTimeouts() { }
	public boolean canMakeReadOnly(int ndefType) { return false; }
	public int getMaxTransceiveLength(int technology) { return 253; }
	public boolean getExtendedLengthApdusSupported() { return false; }
	public boolean isTagUpToDate(long cookie) { return true; }
	public IBinder asBinder() { return null; }
}
