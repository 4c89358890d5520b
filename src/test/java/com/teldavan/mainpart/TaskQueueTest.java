/*
 * Tests the side that builds a queue: rows on MainActivity and its sub-screens append one entry to
 * each of TasksActivity's four static parallel lists (task code, icon, type label, action label)
 * and open TasksActivity, which draws one row per entry. assertQueued checks the newest entry in
 * all four lists and its row. Spinner positions, seek bar levels and dialog items become the
 * number at the end of the task code. The last tests write the queue to a FakeTag and check its
 * records and the history, then delete, clear and writing an empty queue.
 */
package com.teldavan.mainpart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** Utility tasks queued from the main screen and from Mimetask, and the queue written to a tag. */
public class TaskQueueTest extends AppTestBase {

	/** The queue screen that the choice opened, after checking the one task it queued last. */
	static TasksActivity assertQueued(Activity from, String task, int icon, String type, String action) {
		// The choice started TasksActivity; follow hands back that started screen.
		TasksActivity tasks = follow(from, TasksActivity.class);
		// The newest task is the last entry, since the lists grow in tap order within a test.
		int last = TasksActivity.task_add.size() - 1;
		assertEquals(task, TasksActivity.task_add.get(last));
		assertEquals(icon, (int) TasksActivity.task_add_image.get(last));
		assertEquals(type, TasksActivity.task_add_type.get(last));
		assertEquals(action, TasksActivity.task_add_action.get(last));
		LinearLayout rows = (LinearLayout) tasks.findViewById(R.id.linear_dynamic);
		// One row per queued task, so the row count equals the list size.
		assertEquals(last + 1, rows.getChildCount());
		View row = rows.getChildAt(last);
		assertEquals(type, ((TextView) row.findViewById(R.id.tvNameSearch)).getText().toString());
		assertEquals(action, ((TextView) row.findViewById(R.id.tvVisitedProfile)).getText().toString());
		return tasks;
	}

	/**
	 * Starts a fresh MainActivity, taps the row, and returns the screen that tap started.
	 */
	static <T extends Activity> T open(int listId, int row, Class<T> screen) {
		MainActivity main = startMain();
		tapRow(main, listId, row);
		return follow(main, screen);
	}

	static void choose(Activity screen, int position) {
		((Spinner) screen.findViewById(R.id.spinner1)).setSelection(position);
		// Idling the main looper lets the spinner's selection callback run before OK is clicked
		// and reads it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void level(Activity screen, int level) {
		((SeekBar) screen.findViewById(R.id.seekBar1)).setProgress(level);
	}

	@Test
	public void utilityRowsQueueCameraFlashlightGoogleNowWhatsappAndMusic() {
		MainActivity main = startMain();
		// The first three utility rows queue their task directly, with no screen of their own.
		tapRow(main, R.id.listView_utility, 0);
		assertQueued(main, "?Camera", R.drawable.camera, "Camera", "Open your Camera");
		tapRow(main, R.id.listView_utility, 1);
		assertQueued(main, ">flashlight", R.drawable.flashlight, "Flashlight", "Open your flashlight");
		tapRow(main, R.id.listView_utility, 2);
		assertQueued(main, "Googleok", R.drawable.googleok, "Google Now", "Open your Google Now");

		// Row 3 opens a screen whose typed number is appended to "@whatsapp".
		WhatsApp whatsapp = open(R.id.listView_utility, 3, WhatsApp.class);
		type(whatsapp, R.id.ed_write, "12345");
		click(whatsapp, R.id.ok);
		assertQueued(whatsapp, "@whatsapp12345", R.drawable.whatsapp, "Whatsapp", "WhatsApp");

		String[] music = { "Play/Pause", "play", "Pause", "Next", "Previous", "Stop" };
		for (int i = 0; i < music.length; i++) {
			// Each pass reopens the player from a new main screen; list row i queues "music" plus
			// i with music[i] as its action label.
			Musicplayer player = open(R.id.listView_utility, 4, Musicplayer.class);
			tapRow(player, R.id.list, i);
			assertQueued(player, "music" + i, R.drawable.music, "Music player", music[i]);
		}
	}

	@Test
	public void whatsappAsksForContactsAndTakesThePickedContactsNumber() {
		WhatsApp whatsapp = open(R.id.listView_utility, 3, WhatsApp.class);
		// Opening the screen asks for contacts access.
		assertTrue(Arrays.asList(shadowOf(whatsapp).getLastRequestedPermission().requestedPermissions)
				.contains(Manifest.permission.READ_CONTACTS));

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
		Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
		click(whatsapp, R.id.rl_import);
		Intent pick = shadowOf(whatsapp).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());
		// The picked contact URI ends in id 7; FakeContacts answers with the number shown in the
		// field.
		shadowOf(whatsapp).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
		assertEquals("555-0100", ((EditText) whatsapp.findViewById(R.id.ed_write)).getText().toString());
		click(whatsapp, R.id.ok);
		assertQueued(whatsapp, "@whatsapp555-0100", R.drawable.whatsapp, "Whatsapp", "WhatsApp");
	}

	@Test
	public void networkScreensQueueWifiHotspotBluetoothAndVisibility() {
		// Network list rows 0 to 3 open Wi-Fi, hotspot, Bluetooth and visibility; the spinner
		// position is the suffix, so position 2 gives Wifi2 labelled Toggle.
		Activity screen = open(R.id.listView_automate, 0, Network.class);
		tapRow(screen, R.id.list, 0);
		WifiActivity wifi = follow(screen, WifiActivity.class);
		choose(wifi, 2);
		click(wifi, R.id.ok);
		assertQueued(wifi, "Wifi2", R.drawable.network_wifi, "Wi-Fi", "Toggle");

		tapRow(screen, R.id.list, 1);
		Wifihotspot hotspot = follow(screen, Wifihotspot.class);
		choose(hotspot, 1);
		click(hotspot, R.id.ok);
		assertQueued(hotspot, "Hotspot1", R.drawable.network_hotspot, "Wi-Fi Hotspot", "Enable");

		tapRow(screen, R.id.list, 2);
		BluetoothActivity bluetooth = follow(screen, BluetoothActivity.class);
		choose(bluetooth, 0);
		click(bluetooth, R.id.ok);
		assertQueued(bluetooth, "Bluetooth0", R.drawable.network_bluetooth, "Bluetooth", "Disable");

		tapRow(screen, R.id.list, 3);
		BluevisiActivity visibility = follow(screen, BluevisiActivity.class);
		// Position 3 gives visibility3, labelled "5 minute", the same task TagRunTest sees as a
		// 300-second request.
		choose(visibility, 3);
		click(visibility, R.id.ok);
		assertQueued(visibility, "visibility3", R.drawable.network_bluetoothvisibility, "Bluetooth visibility",
				"5 minute");
	}

	@Test
	public void soundScreensQueueEachVolumeAtTheChosenLevel() {
		// Each row holds the volume screen class, task prefix, icon and type label, in the order
		// of MediaActivity's list rows.
		Object[][] volumes = { { RingActivity.class, "Ringvolume", R.drawable.sound_volume_system, "Volume:Ringtone" },
				{ Volumemedia.class, "Mediavolume", R.drawable.sound_volume_media, "Volume:Media" },
				{ Volumealarm.class, "Alarmvolume", R.drawable.sound_volume_alarm, "Volume:Alarm" },
				{ Volumesystem.class, "Systemvolume", R.drawable.sound_volume_system, "Volume:system" },
				{ Volumenotification.class, "NotificationVolume", R.drawable.sound_volume_notification,
						"Volume:notification" },
				{ Volumedtmf.class, "Dtmfvolume", R.drawable.sound_volume_dtmf, "Volume:Dtmf" },
				{ VolumePhone.class, "Callvolume", R.drawable.sound_volume_phonecall, "Volume:phone calls" } };
		// Level 3 on each screen queues its prefix plus "3", with "3" as the action label.
		for (int i = 0; i < volumes.length; i++) {
			MediaActivity media = open(R.id.listView_automate, 1, MediaActivity.class);
			tapRow(media, R.id.list, i);
			@SuppressWarnings("unchecked")
			Activity screen = follow(media, (Class<? extends Activity>) volumes[i][0]);
			level(screen, 3);
			click(screen, R.id.ok);
			assertQueued(screen, volumes[i][1] + "3", (Integer) volumes[i][2], (String) volumes[i][3], "3");
		}

		// OK with the bar untouched queues the stream's own current level
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		// With the bar untouched, OK queues the stream's current level, so the system stream set
		// to 5 gives Systemvolume5.
		audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 5, 0);
		audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 1, 0);
		MediaActivity media = open(R.id.listView_automate, 1, MediaActivity.class);
		tapRow(media, R.id.list, 3);
		Volumesystem system = follow(media, Volumesystem.class);
		click(system, R.id.ok);
		assertQueued(system, "Systemvolume5", R.drawable.sound_volume_system, "Volume:system", "5");
	}

	@Test
	public void displayRowsAskForTheValueThenQueueIt() {
		DisplayActivity display = open(R.id.listView_automate, 2, DisplayActivity.class);
		tapRow(display, R.id.list, 0);
		// The brightness row opens a dialog whose view is the seek bar; the level becomes the
		// task's number.
		AlertDialog brightness = ShadowAlertDialog.getLatestAlertDialog();
		((SeekBar) shadowOf(brightness).getView()).setProgress(128);
		brightness.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The positive button's work is finished by idling the looper before checking.
		shadowOf(Looper.getMainLooper()).idle();
		assertQueued(display, "Vbrightness128", R.drawable.display, "Brightness", "128");

		String[][] rows = { { "zbrightness mode1", "Brightness mode", "Automatic" },
				{ "rotation2", "Screen rotation", "Toggle" }, { "sleep6", "Display sleep", "30 minutes" },
				{ "notification light0", "Notification light", "Off" } };
		// Dialog item indexes become the suffixes: item 6 on the sleep row gives sleep6, labelled
		// "30 minutes".
		int[] picks = { 1, 2, 6, 0 };
		for (int i = 0; i < rows.length; i++) {
			tapRow(display, R.id.list, i + 1);
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(picks[i]);
			assertQueued(display, rows[i][0], R.drawable.display, rows[i][1], rows[i][2]);
		}
	}

	@Test
	public void configurationAndRootRowsQueueTheirTasks() {
		ConfigActivity config = open(R.id.listView_automate, 3, ConfigActivity.class);
		tapRow(config, R.id.list, 0);
		SoundprofileActivity profile = follow(config, SoundprofileActivity.class);
		// Sound profile position 1 queues Profile1 labelled Vibrate, the mode TagRunTest checks
		// for it.
		choose(profile, 1);
		click(profile, R.id.ok);
		assertQueued(profile, "Profile1", R.drawable.configuration_sound_profile, "Sound profile", "Vibrate");
		tapRow(config, R.id.list, 1);
		CcarmodeActivity car = follow(config, CcarmodeActivity.class);
		choose(car, 1);
		click(car, R.id.ok);
		assertQueued(car, "carmode1", R.drawable.configuration_car_mode, "Car mode", "Enable");
		// The input-method row queues directly with no screen.
		tapRow(config, R.id.list, 2);
		assertQueued(config, "input method", R.drawable.configuration_input_method, "Input method",
				"Select input method");

		RootActivity root = open(R.id.listView_automate, 4, RootActivity.class);
		tapRow(root, R.id.list, 0);
		AirplanActivity airplane = follow(root, AirplanActivity.class);
		choose(airplane, 2);
		click(airplane, R.id.ok);
		assertQueued(airplane, "airplane mode2", R.drawable.root_airplane_mode, "Airplane mode", "Toggle");
		tapRow(root, R.id.list, 1);
		// The mobile-data row uses a dialog instead of a screen; item 1 gives data1 labelled
		// Enable.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertQueued(root, "data1", R.drawable.network, "Mobile data", "Enable");
		// Reboot and shutdown queue directly with the "#" and "$" prefixes.
		tapRow(root, R.id.list, 2);
		assertQueued(root, "#reboot", R.drawable.root, "Reboot", "Restart your device");
		tapRow(root, R.id.list, 3);
		assertQueued(root, "$shutdown", R.drawable.root, "Shutdown", "Switch your device off");
	}

	@Test
	public void mimetaskFromTheQueuesAddButtonReachesEveryUtility() {
		MainActivity main = startMain();
		tapRow(main, R.id.listView_utility, 0);
		TasksActivity tasks = follow(main, TasksActivity.class);
		// The queue's add button opens Mimetask, whose list rows 1 and 2 queue like the utility
		// rows.
		click(tasks, R.id.addnew);
		Mimetask add = follow(tasks, Mimetask.class);
		tapRow(add, R.id.list, 1);
		assertQueued(add, ">flashlight", R.drawable.flashlight, "Flashlight", "Open your flashlight");
		// taskvalue_h holds the code of the task most recently queued.
		assertEquals(">flashlight", TasksActivity.taskvalue_h);
		tapRow(add, R.id.list, 2);
		assertQueued(add, "Googleok", R.drawable.googleok, "Google Now", "Open your Google Now");
		Class<?>[] screens = { WhatsApp.class, Musicplayer.class, Network.class, MediaActivity.class,
				DisplayActivity.class, ConfigActivity.class, RootActivity.class };
		for (int i = 0; i < screens.length; i++) {
			// Rows 3 to 9 open the listed screens in order; only the started class is checked.
			tapRow(add, R.id.list, i + 3);
			assertEquals(screens[i].getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void contactBackupStartedByItsOwnIntentQueuesExportAndImport() {
		// Contact_backup is started by its own explicit intent; row 0 queues Export and row 1
		// Import.
		Contact_backup backup = start(Contact_backup.class,
				new Intent(RuntimeEnvironment.getApplication(), Contact_backup.class));
		tapRow(backup, R.id.list, 0);
		assertQueued(backup, "Export", R.drawable.googleok, "Export Contact", "Export contact");
		tapRow(backup, R.id.list, 1);
		assertQueued(backup, "Import", R.drawable.googleok, "Import Contact", "Import contact");
	}

	@Test
	public void theQueueGoesToATagAsOneMessageWithTheAppRecordLast() {
		MainActivity main = startMain();
		tapRow(main, R.id.listView_utility, 0);
		tapRow(main, R.id.listView_utility, 1);
		tapRow(main, R.id.listView_utility, 2);
		// Each of the three taps started TasksActivity; three follows consume those starts and the
		// last one is used.
		TasksActivity tasks = follow(main, TasksActivity.class);
		follow(main, TasksActivity.class);
		tasks = follow(main, TasksActivity.class);
		click(tasks, R.id.save);
		// Write shows a dialog asking for a tag before anything is written.
		assertEquals("Approach a NFC Tag", ((TextView) lastDialog().findViewById(R.id.text)).getText().toString());
		FakeTag tag = FakeTag.ndef(true, 1024, null);
		tapTag(tasks, tag.tag());
		NdefRecord[] records = tag.message.getRecords();
		// Four records: the three tasks as MIME records in queue order, then the application
		// record.
		assertEquals(4, records.length);
		String[] written = { "?Camera", ">flashlight", "Googleok" };
		for (int i = 0; i < 3; i++) {
			assertEquals("application/com.teldavan.mainpart", records[i].toMimeType());
			assertEquals(written[i], new String(records[i].getPayload()));
		}
		assertEquals(NdefRecord.createApplicationRecord("com.teldavan.mainpart"), records[3]);
		// A successful write opens SuccessActivity.
		follow(tasks, SuccessActivity.class);

		menu(main, R.id.history);
		ListView history = (ListView) follow(main, History_main.class).findViewById(R.id.list);
		// The history entry starts with "Task" and the codes joined by commas.
		assertTrue(((String) history.getAdapter().getItem(0)).startsWith("Task\n?Camera, >flashlight, Googleok\n"));
	}

	@Test
	public void deleteDropsOneTaskClearEmptiesAndAnEmptyQueueIsNotWritten() {
		MainActivity main = startMain();
		tapRow(main, R.id.listView_utility, 0);
		tapRow(main, R.id.listView_utility, 1);
		tapRow(main, R.id.listView_utility, 2);
		TasksActivity tasks = follow(main, TasksActivity.class);
		LinearLayout rows = (LinearLayout) tasks.findViewById(R.id.linear_dynamic);
		// Deleting row 1 removes index 1 from all four lists and its row, keeping the other two in
		// order.
		touchWord(rows.getChildAt(1), "Delete");
		assertEquals(Arrays.asList("?Camera", "Googleok"), TasksActivity.task_add);
		assertEquals(Arrays.asList(R.drawable.camera, R.drawable.googleok), TasksActivity.task_add_image);
		assertEquals(Arrays.asList("Camera", "Google Now"), TasksActivity.task_add_type);
		assertEquals(Arrays.asList("Open your Camera", "Open your Google Now"), TasksActivity.task_add_action);
		assertEquals(2, rows.getChildCount());

		// Write, then Cancel on its dialog and Clear: a tag tapped then gets nothing
		click(tasks, R.id.save);
		// Write is cancelled, then Clear is confirmed; the four lists and the rows end up empty.
		lastDialog().findViewById(R.id.dialogButtoncancel).performClick();
		click(tasks, R.id.clear);
		lastDialog().findViewById(R.id.tvOk).performClick();
		assertTrue(TasksActivity.task_add.isEmpty() && TasksActivity.task_add_image.isEmpty()
				&& TasksActivity.task_add_type.isEmpty() && TasksActivity.task_add_action.isEmpty());
		assertEquals(0, rows.getChildCount());
		FakeTag tag = FakeTag.ndef(true, 1024, null);
		tapTag(tasks, tag.tag());
		// A tag tapped after the clear receives no message.
		assertNull(tag.message);
		// Writing an empty queue only shows a toast.
		click(tasks, R.id.save);
		assertEquals(" First you task add", lastToast());
	}
}
