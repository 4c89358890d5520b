/*
 * Checks the main screen's NFC status line and image against the adapter's state, then walks each
 * main-screen menu item and the write screen's menu through the screens they open. writeUrlTag and
 * writeScreenFromMain go through the program's own URL screen. The read, history and format tests
 * therefore start from a tag or a history row that the program itself wrote.
 */
package com.teldavan.mainpart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;

/** The main screen's NFC status line and its menu. */
public class MainMenuTest extends AppTestBase {

	static String status(MainActivity main) {
		return ((TextView) main.findViewById(R.id.tvtypetext)).getText().toString();
	}

	static int statusImage(MainActivity main) {
		// The drawable's shadow reports the resource id it was created from, which is compared
		// with the expected status image.
		return shadowOf(((ImageView) main.findViewById(R.id.delete)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void statusSaysWhenThePhoneHasNoNfc() {
		ShadowNfcAdapter.setNfcHardwareExists(false);
		MainActivity main = startMain();
		assertEquals("Your phone doesn't support NFC", status(main));
		assertEquals(R.drawable.nfc_not_exist, statusImage(main));
	}

	/** The NFC service is made once per app, so the chip must be there before the first screen. */
	@Test
	public void statusAsksToEnableNfcWhenItIsOffAndSaysReadyWhenOn() {
		// Both the hardware flag and the package's NFC feature are set so a default adapter
		// exists; that adapter is then switched off before the screen starts.
		ShadowNfcAdapter.setNfcHardwareExists(true);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.setSystemFeature(PackageManager.FEATURE_NFC, true);
		shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(false);
		MainActivity main = startMain();
		assertTrue(status(main).startsWith("NFC is disabled"));
		assertEquals(R.drawable.nfc_disable, statusImage(main));
		Dialog dialog = lastDialog();
		assertTrue(dialog.isShowing());
		// OK on the dialog starts the system settings screen; Cancel afterwards only dismisses the
		// dialog.
		dialog.findViewById(R.id.tvOk).performClick();
		assertEquals(Settings.ACTION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
		dialog.findViewById(R.id.tvCancel).performClick();
		assertFalse(dialog.isShowing());

		// A second main screen, started after the adapter is switched on, shows the ready text and
		// image.
		shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
		main = startMain();
		assertTrue(status(main).startsWith("Add any smart tag action"));
		assertEquals(R.drawable.nfc_exist, statusImage(main));
	}

	/** Writes one URL record with the program's own screens and returns the tag it went to. */
	static FakeTag writeUrlTag(String url) {
		MainActivity main = startMain();
		tapRow(main, R.id.listView1, 0);
		CustomurlActivity screen = follow(main, CustomurlActivity.class);
		type(screen, R.id.ed_write, url);
		click(screen, R.id.ok);
		Tab2Activity write = follow(screen, Tab2Activity.class);
		click(write, R.id.save);
		// A writable tag with 512 bytes of room and no message; the write screen stores its queue
		// on it when the tag is handed over.
		FakeTag tag = FakeTag.ndef(true, 512, null);
		tapTag(write, tag.tag());
		return tag;
	}

	@Test
	public void readShowsEachRecordOfAWrittenTagAndSaysWhenThereIsNone() {
		FakeTag tag = writeUrlTag("http://example.org/a");
		MainActivity main = startMain();
		menu(main, R.id.action_settings);
		ReadActivity read = follow(main, ReadActivity.class);
		tapTag(read, tag.tag());
		// A URI record is shown as "URI: " followed by its address.
		assertEquals("URI: http://example.org/a", ((TextView) read.findViewById(R.id.text)).getText().toString());

		// A tag that holds no message shows the empty-tag text instead.
		tapTag(read, FakeTag.ndef(true, 512, null).tag());
		assertEquals("This tag holds no NDEF message", ((TextView) read.findViewById(R.id.text)).getText().toString());
	}

	@Test
	public void historyListsTheRowsThatWritesStored() {
		writeUrlTag("http://example.org/h");
		MainActivity main = startMain();
		menu(main, R.id.history);
		History_main history = follow(main, History_main.class);
		ListView list = (ListView) history.findViewById(R.id.list);
		assertEquals(1, list.getAdapter().getCount());
		String row = (String) list.getAdapter().getItem(0);
		// A history row is the type, the link and then the time of writing: day, month word and
		// year joined by dashes, three spaces, hours:minutes, one more word and a trailing space.
		assertTrue(row, row.matches("URL\nhttp://example.org/h\n\\d\\d-\\w+-\\d{4}   \\d\\d:\\d\\d \\S+ "));
	}

	@Test
	public void formatErasesATagOrFormatsABlankOneAndSaysWhetherItWorked() {
		FakeTag tag = writeUrlTag("http://example.org/f");
		MainActivity main = startMain();
		menu(main, R.id.action_settings_formate);
		FormateNFC format = follow(main, FormateNFC.class);
		tapTag(format, tag.tag());
		// Erasing leaves exactly one empty record rather than no message.
		assertEquals(1, tag.message.getRecords().length);
		assertEquals(NdefRecord.TNF_EMPTY, tag.message.getRecords()[0].getTnf());
		assertEquals("The tag was erased", lastToast());

		FakeTag blank = FakeTag.formatable();
		tapTag(format, blank.tag());
		// The blank tag is formatted for NDEF, which sets its ndef flag, and it receives the same
		// single empty record.
		assertTrue(blank.ndef);
		assertEquals(NdefRecord.TNF_EMPTY, blank.message.getRecords()[0].getTnf());

		FakeTag locked = FakeTag.ndef(false, 512, new NdefMessage(NdefRecord.createUri("http://x.example")));
		tapTag(format, locked.tag());
		// A read-only tag keeps its old message, and the failure shows in the screen's text rather
		// than in a toast.
		assertEquals("The tag could not be erased",
				((TextView) format.findViewById(R.id.text)).getText().toString());
		assertEquals("http://x.example", locked.message.getRecords()[0].toUri().toString());
	}

	@Test
	public void buyOpensTheShopAndAboutShowsNameAndVersion() {
		MainActivity main = startMain();
		menu(main, R.id.action_settings_buy);
		Intent buy = shadowOf(main).getNextStartedActivity();
		// Buy leaves the app with a view intent on the shop's address; About opens a screen
		// showing the name and version.
		assertEquals(Intent.ACTION_VIEW, buy.getAction());
		assertEquals("http://store.example/nfc-tags", buy.getDataString());

		menu(main, R.id.action_settings_about);
		AboutActivity about = follow(main, AboutActivity.class);
		assertEquals("NFC Tasks\nVersion 1.0", ((TextView) about.findViewById(R.id.text)).getText().toString());
	}

	@Test
	public void theWriteScreensMenuReadsBuysShowsAboutAndGoesUpHome() {
		Tab2Activity write = follow(writeScreenFromMain(), Tab2Activity.class);
		menu(write, R.id.action_settings);
		follow(write, ReadActivity.class);
		menu(write, R.id.action_settings_buy);
		assertEquals("http://www.vendor.example/nfc-tags.aspx", shadowOf(write).getNextStartedActivity().getDataString());
		menu(write, R.id.action_settings_about);
		follow(write, AboutActivity.class);
		// Up on the write screen starts the main screen, and nothing further is started after it.
		menu(write, android.R.id.home);
		follow(write, MainActivity.class);
		assertNull(shadowOf(write).getNextStartedActivity());
	}

	/** The URL screen after OK, which opens the write screen. */
	static CustomurlActivity writeScreenFromMain() {
		MainActivity main = startMain();
		tapRow(main, R.id.listView1, 0);
		CustomurlActivity screen = follow(main, CustomurlActivity.class);
		type(screen, R.id.ed_write, "http://example.org");
		click(screen, R.id.ok);
		return screen;
	}
}
