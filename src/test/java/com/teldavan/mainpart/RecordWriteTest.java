/*
 * Walks every record screen of the main screen's three record lists as a user would. It fills the
 * form, presses OK, checks the row the write screen adds, and writes the queue to a fresh tag to
 * see the NDEF record it gets. Further tests cover the installed-app picker, empty-form toasts
 * with Cancel and Up, deleting and clearing queued rows, and tags that are read-only, too small or
 * blank.
 */
package com.teldavan.mainpart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.selrito.mapdemo.Locationactivity;
import com.selrito.socail.Skypesocail;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.Charset;
import java.util.Arrays;

/** Records queued from the main screen's record rows and written to a tag by Tab2Activity. */
public class RecordWriteTest extends AppTestBase {

	static <T extends Activity> T open(int listId, int row, Class<T> screen) {
		MainActivity main = startMain();
		tapRow(main, listId, row);
		return follow(main, screen);
	}

	/**
	 * Presses OK, checks the row the write screen shows for it, writes the queue to a new tag and
	 * returns the one record the tag got.
	 */
	static NdefRecord okThenWrite(Activity screen, String type, int icon, String value) {
		click(screen, R.id.ok);
		Tab2Activity write = follow(screen, Tab2Activity.class);
		LinearLayout rows = (LinearLayout) write.findViewById(R.id.linear_dynamic);
		// Rows follow the queue's order, so the record just queued is the last child.
		View row = rows.getChildAt(rows.getChildCount() - 1);
		assertEquals(type, ((TextView) row.findViewById(R.id.tvNameSearch)).getText().toString());
		assertEquals(value, ((TextView) row.findViewById(R.id.tvVisitedProfile)).getText().toString());
		assertEquals(icon, shadowOf(row.findViewById(R.id.ivSearch).getBackground()).getCreatedFromResId());
		click(write, R.id.save);
		assertEquals("Approach a NFC Tag", ((TextView) lastDialog().findViewById(R.id.text)).getText().toString());
		// A writable tag with 1024 bytes of room and no message yet, so whatever it holds
		// afterwards came from this write.
		FakeTag tag = FakeTag.ndef(true, 1024, null);
		tapTag(write, tag.tag());
		assertFalse(lastDialog().isShowing());
		follow(write, SuccessActivity.class);
		assertEquals(1, tag.message.getRecords().length);
		// The queue is emptied here so the next record screen starts from nothing. Otherwise its
		// write would also carry this record and the one-record check would fail.
		emptyQueues();
		return tag.message.getRecords()[0];
	}

	static void assertUri(String uri, NdefRecord record) {
		assertEquals(NdefRecord.TNF_WELL_KNOWN, record.getTnf());
		// toUri turns the URI record's prefix code back into the full address, so the check is on
		// the text the user would open.
		assertEquals(uri, record.toUri().toString());
	}

	@Test
	public void webAndAppRowsWriteTheirLinksAndApplicationRecords() {
		Activity screen = open(R.id.listView1, 0, CustomurlActivity.class);
		type(screen, R.id.ed_write, "http://example.org");
		assertUri("http://example.org", okThenWrite(screen, "URL", R.drawable.customurl, "http://example.org"));

		screen = open(R.id.listView1, 1, Conference.class);
		type(screen, R.id.ed_write, "room1");
		String room = "https://conference.example/chat.html?roomid=room1";
		assertUri(room, okThenWrite(screen, "Conference", R.drawable.confrence, room));

		screen = open(R.id.listView1, 2, AppActivity.class);
		type(screen, R.id.ed_write, "com.example.notes");
		NdefRecord app = okThenWrite(screen, "Application", R.drawable.external, "com.example.notes");
		// The package is written as an external-type record of type "android.com:pkg" with the
		// package name as its payload, the form Android uses to launch or fetch an app.
		assertEquals(NdefRecord.TNF_EXTERNAL_TYPE, app.getTnf());
		assertEquals("android.com:pkg", new String(app.getType()));
		assertEquals("com.example.notes", new String(app.getPayload()));
	}

	@Test
	public void applicationFieldIsFilledFromTheInstalledAppPicked() {
		// A resolve info registered for the launcher intent makes the package manager list one
		// launchable app, labelled Notes, under package com.example.notes.
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.name = "com.example.notes.Main";
		info.activityInfo.packageName = "com.example.notes";
		info.activityInfo.applicationInfo = new ApplicationInfo();
		info.activityInfo.applicationInfo.packageName = "com.example.notes";
		info.nonLocalizedLabel = "Notes";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);

		AppActivity screen = open(R.id.listView1, 2, AppActivity.class);
		// Import is touched through the window, as a finger would, rather than clicked directly.
		touchWord(screen.getWindow().getDecorView(), "Import");
		AppshowActivity apps = follow(screen, AppshowActivity.class);
		int notes = -1;
		// act_list is static on the app screen. The matching entry's index is the row to tap, and
		// its label must be the registered one. If no entry matches, notes stays -1 and the row
		// tap fails.
		for (int i = 0; i < AppActivity.act_list.size(); i++) {
			if (AppActivity.act_list.get(i).pname.equals("com.example.notes")) {
				notes = i;
				assertEquals("Notes", AppActivity.act_list.get(i).appname);
			}
		}
		tapRow(apps, R.id.list, notes);
		AppActivity back = follow(apps, AppActivity.class);
		assertEquals("com.example.notes", ((EditText) back.findViewById(R.id.ed_write)).getText().toString());
	}

	static String vcard(String name, String phone) {
		// The expected vCard keeps its empty lines: vcard("Bo", "") gives a TEL line with nothing
		// after the colon.
		return "BEGIN:VCARD\nVERSION:2.1\nN:;" + name + "\nORG:\nADR:\nTEL:" + phone + "\nEMAIL:\nURL:\nEND:VCARD";
	}

	@Test
	public void communicationRowsWriteMailtoTelSmsAndVcardRecords() {
		Activity screen = open(R.id.listView2, 0, MailActivity.class);
		type(screen, R.id.to, "a@b.example");
		type(screen, R.id.subject, "Hi");
		type(screen, R.id.body, "Yo");
		// The mail row reads "to:subject:body", while the record is a mailto: link with subject
		// and body as query parameters.
		assertUri("mailto:a@b.example?subject=Hi&body=Yo",
				okThenWrite(screen, "mail", R.drawable.email, "a@b.example:Hi:Yo"));

		// a mail with no body still makes its mailto: link
		screen = open(R.id.listView2, 0, MailActivity.class);
		type(screen, R.id.to, "a@b.example");
		// An empty subject and body still appear as empty parameters, and the row keeps both
		// colons.
		assertUri("mailto:a@b.example?subject=&body=", okThenWrite(screen, "mail", R.drawable.email, "a@b.example::"));

		screen = open(R.id.listView2, 1, ContactActivity.class);
		type(screen, R.id.name, "Ann");
		type(screen, R.id.phone, "123");
		NdefRecord contact = okThenWrite(screen, "contact", R.drawable.contact, vcard("Ann", "123"));
		// A contact is written as a MIME record of type text/vcard whose payload, read as ASCII,
		// is the whole card.
		assertEquals(NdefRecord.TNF_MIME_MEDIA, contact.getTnf());
		assertEquals("text/vcard", new String(contact.getType()));
		assertEquals(vcard("Ann", "123"), new String(contact.getPayload(), Charset.forName("US-ASCII")));

		screen = open(R.id.listView2, 2, PhoneActivity.class);
		type(screen, R.id.ed_write, "+4912345");
		// The typed number keeps its plus sign in the tel: link, while the row shows it without.
		assertUri("tel:+4912345", okThenWrite(screen, "phone number", R.drawable.call, "4912345"));

		screen = open(R.id.listView2, 3, Visting_Card.class);
		type(screen, R.id.name, "Bo");
		NdefRecord card = okThenWrite(screen, "contact", R.drawable.contact, vcard("Bo", ""));
		assertEquals("text/vcard", new String(card.getType()));

		screen = open(R.id.listView2, 4, SmsActivity.class);
		type(screen, R.id.number, "555");
		type(screen, R.id.text, "Hello");
		// The SMS row reads "number:text", and the record is an sms: link with the text as its
		// body.
		assertUri("sms:555?body=Hello", okThenWrite(screen, "message", R.drawable.sms, "555:Hello"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void mapAndSocialRowsWriteGeoProfileSkypeAndVideoLinks() {
		Activity screen = open(R.id.listView3, 0, Locationactivity.class);
		type(screen, R.id.latitude, "48.85");
		type(screen, R.id.longitude, "2.35");
		assertUri("geo:48.85,2.35", okThenWrite(screen, "location", R.drawable.location, "geo:48.85,2.35"));

		screen = open(R.id.listView3, 1, AddressActivity.class);
		type(screen, R.id.ed_write, "Main St 1");
		// Spaces in the address are percent-encoded as %20 in the geo query, with 0,0 as the
		// point.
		assertUri("geo:0,0?q=Main%20St%201",
				okThenWrite(screen, "address", R.drawable.address, "geo:0,0?q=Main%20St%201"));

		// row type, link, and the type its history row gets
		String[][] social = { { "Facebook", "http://www.facebook.com/x", "Facebook" },
				{ "Twitter", "http://www.twitter.com/x", "Twitter" },
				{ "Google +", "http://plus.google.com/+x", "Googlesocial" },
				{ "Linkedin", "http://www.linkedin.com/in/x", "Linkedin" },
				{ "Instagram", "http://instagram.com/x", "Instagram" },
				{ "Pinterest", "http://www.pinterest.com/x", "Pinterest" }, { "Tumblr", "http://x.tumblr.com", "Tumblr" },
				{ "Github", "http://github.com/x", "Github" }, { "Skype", "skype:x", "Skype" } };
		// Each network gets a fresh network list. Row i opens the screen at
		// SocialActivity.screens[i], and the record row uses that network's type and
		// SocialActivity.image[i] as its icon.
		for (int i = 0; i < social.length; i++) {
			SocialActivity networks = open(R.id.listView3, 2, SocialActivity.class);
			tapRow(networks, R.id.list, i);
			screen = follow(networks, (Class<? extends Activity>) SocialActivity.screens[i]);
			type(screen, R.id.ed_write, "x");
			assertUri(social[i][1], okThenWrite(screen, social[i][0], SocialActivity.image[i], social[i][1]));
		}
		MainActivity main = startMain();
		menu(main, R.id.history);
		ListView history = (ListView) follow(main, History_main.class).findViewById(R.id.list);
		for (int i = 0; i < social.length; i++) {
			// History lists the newest row first, so with nine networks the first one written is
			// read at index 8 and the last at index 0. The third column gives the type history
			// shows.
			String row = (String) history.getAdapter().getItem(social.length - 1 - i);
			assertTrue(row, row.startsWith(social[i][2] + "\n" + social[i][1] + "\n"));
		}

		screen = open(R.id.listView3, 3, Skypesocail.class);
		type(screen, R.id.ed_write, "echo123");
		assertUri("skype:echo123", okThenWrite(screen, "Skype", R.drawable.skype, "skype:echo123"));

		screen = open(R.id.listView3, 4, VideoActivity.class);
		type(screen, R.id.ed_write, "abc");
		// The site spinner starts at its first entry, so the id is put after that site's link.
		assertUri("https://www.youtube.com/watch?v=abc",
				okThenWrite(screen, "Youtube", R.drawable.video, "https://www.youtube.com/watch?v=abc"));
		screen = open(R.id.listView3, 4, VideoActivity.class);
		((Spinner) screen.findViewById(R.id.spinner1)).setSelection(1);
		// Picking the second spinner entry changes both the link prefix and the row type, which is
		// the site's name.
		type(screen, R.id.ed_write, "42");
		assertUri("https://vimeo.com/42", okThenWrite(screen, "Vimeo", R.drawable.video, "https://vimeo.com/42"));
	}

	/** Every record screen, with the toast that OK on an empty form shows and where Cancel and Up go. */
	static Object[][] screens() {
		// All screens are opened before any is checked, so each one's controller stays in the map
		// for the whole loop. Skypesocail's Cancel and Up go back to the network list instead of
		// the main screen.
		return new Object[][] {
				{ open(R.id.listView1, 0, CustomurlActivity.class), "Your URL is empty!", MainActivity.class },
				{ open(R.id.listView1, 1, Conference.class), "Your Room name is empty!", MainActivity.class },
				{ open(R.id.listView1, 2, AppActivity.class), "Your App package is empty!", MainActivity.class },
				{ open(R.id.listView2, 0, MailActivity.class), "Your mail address is empty!", MainActivity.class },
				{ open(R.id.listView2, 1, ContactActivity.class), "Your Field is empty", MainActivity.class },
				{ open(R.id.listView2, 2, PhoneActivity.class), "Your phone number is empty!", MainActivity.class },
				{ open(R.id.listView2, 3, Visting_Card.class), "Your Field is empty", MainActivity.class },
				{ open(R.id.listView2, 4, SmsActivity.class), "Your phone number is empty!", MainActivity.class },
				{ open(R.id.listView3, 0, Locationactivity.class), "Your location is empty!", MainActivity.class },
				{ open(R.id.listView3, 1, AddressActivity.class), "Text field id empty!", MainActivity.class },
				{ open(R.id.listView3, 3, Skypesocail.class), "Text field id empty!", SocialActivity.class },
				{ open(R.id.listView3, 4, VideoActivity.class), "Your video id is empty!", MainActivity.class } };
	}

	@Test
	@SuppressWarnings("unchecked")
	public void okOnAnEmptyFormOnlyToastsAndCancelAndUpLeaveAsTheCodeSays() {
		for (Object[] screen : screens()) {
			Activity form = (Activity) screen[0];
			click(form, R.id.ok);
			// The screen's simple name is the failure message, which tells which form showed the
			// wrong toast.
			assertEquals(form.getClass().getSimpleName(), screen[1], lastToast());
			assertTrue(Tab2Activity.list_add.isEmpty());
			assertNull(shadowOf(form).getNextStartedActivity());
			click(form, R.id.cancel);
			follow(form, (Class<? extends Activity>) screen[2]);
			menu(form, android.R.id.home);
			follow(form, (Class<? extends Activity>) screen[2]);
		}
		// The network screens are reached through the network list, and only their OK and Cancel
		// are checked; Cancel leads back to that list.
		for (int i = 0; i < SocialActivity.screens.length; i++) {
			SocialActivity networks = open(R.id.listView3, 2, SocialActivity.class);
			tapRow(networks, R.id.list, i);
			Activity form = follow(networks, (Class<? extends Activity>) SocialActivity.screens[i]);
			click(form, R.id.ok);
			assertEquals("Text field id empty!", lastToast());
			assertTrue(Tab2Activity.list_add.isEmpty());
			click(form, R.id.cancel);
			follow(form, SocialActivity.class);
		}
	}

	/** Queues one URL per address with the program's URL screen and opens the write screen. */
	static Tab2Activity queueUrls(String... urls) {
		// Each URL gets its own main screen and URL screen. Only the last OK's intent is followed,
		// and the write screen it opens shows every URL queued so far because the queue is static.
		// With no addresses the screen stays null and follow throws.
		Activity screen = null;
		for (String url : urls) {
			screen = open(R.id.listView1, 0, CustomurlActivity.class);
			type(screen, R.id.ed_write, url);
			click(screen, R.id.ok);
		}
		return follow(screen, Tab2Activity.class);
	}

	@Test
	public void deletingARowDropsItsEntryAndClearEmptiesTheQueueAfterAsking() {
		// Three rows are queued in order: a URL, a phone number, and another URL.
		queueUrls("http://a.example");
		Activity phone = open(R.id.listView2, 2, PhoneActivity.class);
		type(phone, R.id.ed_write, "555");
		click(phone, R.id.ok);
		follow(phone, Tab2Activity.class);
		Tab2Activity write = queueUrls("http://b.example");
		LinearLayout rows = (LinearLayout) write.findViewById(R.id.linear_dynamic);
		// the last row's type and icon are also the first row's: the three lists stay in line
		touchWord(rows.getChildAt(2), "Delete");
		// Deleting the third row removes its entry from all three lists at the same index.
		assertEquals(Arrays.asList("http://a.example", "555"), Tab2Activity.list_add);
		assertEquals(Arrays.asList("URL", "phone number"), Tab2Activity.list_add_type);
		assertEquals(Arrays.asList(R.drawable.customurl, R.drawable.call), Tab2Activity.list_add_image);
		touchWord(rows.getChildAt(0), "Delete");
		assertEquals(Arrays.asList("555"), Tab2Activity.list_add);
		assertEquals(Arrays.asList("phone number"), Tab2Activity.list_add_type);
		assertEquals(Arrays.asList(R.drawable.call), Tab2Activity.list_add_image);
		assertEquals(1, rows.getChildCount());

		click(write, R.id.clear);
		Dialog ask = lastDialog();
		ask.findViewById(R.id.tvCancel).performClick();
		assertEquals(1, Tab2Activity.list_add.size());

		// Write, then Cancel on its dialog and delete the last row: a tag tapped then gets nothing
		click(write, R.id.save);
		lastDialog().findViewById(R.id.dialogButtoncancel).performClick();
		touchWord(rows.getChildAt(0), "Delete");
		FakeTag tag = FakeTag.ndef(true, 1024, null);
		tapTag(write, tag.tag());
		assertNull(tag.message);
		assertNull(shadowOf(write).getNextStartedActivity());

		click(write, R.id.clear);
		// OK on the clear dialog empties all three lists and starts the write screen again, which
		// then has no rows.
		lastDialog().findViewById(R.id.tvOk).performClick();
		assertTrue(Tab2Activity.list_add.isEmpty() && Tab2Activity.list_add_image.isEmpty()
				&& Tab2Activity.list_add_type.isEmpty());
		Tab2Activity again = follow(write, Tab2Activity.class);
		assertEquals(0, ((LinearLayout) again.findViewById(R.id.linear_dynamic)).getChildCount());

		click(again, R.id.save);
		// Save with an empty queue only shows a toast; the expected text keeps its leading space.
		assertEquals(" First you task add", lastToast());
	}

	@Test
	public void aTagThatIsLockedOrTooSmallGetsNothingAndABlankOneIsFormatted() {
		Tab2Activity write = queueUrls("http://example.org/long-enough-to-overflow");
		click(write, R.id.save);
		NdefMessage old = new NdefMessage(NdefRecord.createUri("http://old.example"));
		FakeTag locked = FakeTag.ndef(false, 1024, old);
		tapTag(write, locked.tag());
		assertEquals("Error: tag not writable", lastToast());
		assertEquals(old, locked.message);
		FakeTag small = FakeTag.ndef(true, 10, old);
		tapTag(write, small.tag());
		assertEquals("Error: tag too small", lastToast());
		assertEquals(old, small.message);
		// After both refusals no success screen is started, and the write dialog stays open for
		// another tag.
		assertNull(shadowOf(write).getNextStartedActivity());
		assertTrue(Tab2Activity.dialog.isShowing());

		FakeTag blank = FakeTag.formatable();
		tapTag(write, blank.tag());
		// The blank tag is formatted and then written, getting the queued record byte for byte.
		assertTrue(blank.ndef);
		assertArrayEquals(NdefRecord.createUri("http://example.org/long-enough-to-overflow").toByteArray(),
				blank.message.getRecords()[0].toByteArray());
		follow(write, SuccessActivity.class);
	}
}
