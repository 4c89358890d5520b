/*
 * Drives MainActivity as though the phone had read a tag of the app's own type, then reads what
 * each task did from Robolectric's shadowed system services, from the settings store, from started
 * activities and broadcasts, and from the last toast. Every test goes through tap, which fills
 * TasksActivity's static task list, has TasksActivity.queueMessage build the message from it,
 * empties the list again, and starts MainActivity with an NDEF-discovered intent carrying that
 * message. The start, lastToast and similar helpers are inherited from AppTestBase.
 */
package com.teldavan.mainpart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import android.provider.Settings;
import android.app.Application;
import android.app.UiModeManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** A tag of the app's own type, as TasksActivity writes it, read by the phone: MainActivity runs its tasks. */
public class TagRunTest extends AppTestBase {

	/**
	 * Every service in these tests is fetched from this one Robolectric application, so a shadow
	 * set up in a test is the one the task code reaches.
	 */
	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Starts MainActivity as the tag dispatch does, with the message the queue's writer makes of the tasks. */
	static MainActivity tap(String... tasks) {
		// task_add is static and shared with TasksActivity, so it is filled only long enough for
		// queueMessage to read it and is cleared right after; otherwise one tap's tasks would be
		// written again by the next tap.
		TasksActivity.task_add.addAll(Arrays.asList(tasks));
		// EXTRA_NDEF_MESSAGES carries an array of Parcelables, so the single message is wrapped in
		// a one-element array.
		Parcelable[] messages = { TasksActivity.queueMessage(app()) };
		TasksActivity.task_add.clear();
		// Action, MIME type and extra match a real tag dispatch, and setClassName aims the intent
		// straight at MainActivity so no intent resolution is needed.
		Intent intent = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
				.setClassName(app(), MainActivity.class.getName())
				.setType("application/com.teldavan.mainpart")
				.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, messages);
		// Callers assert on the effects as soon as this returns, so the tasks have run by the time
		// the activity is started.
		return start(MainActivity.class, intent);
	}

	/**
	 * Returns null for a key no task has written, which the write-settings test relies on.
	 */
	static String settings(String name) {
		return Settings.System.getString(app().getContentResolver(), name);
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so each call yields the next activity
	 * started, not the same one again.
	 */
	static Intent started(MainActivity main) {
		return shadowOf(main).getNextStartedActivity();
	}

	/**
	 * The suffix picks the action: 1 enables, 0 disables, 2 toggles from the current state, so two
	 * Wifi2 taps from on give off, then on again.
	 */
	@Test
	public void wifiIsSwitchedOffOnOrToggledFromItsState() {
		WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
		tap("Wifi1");
		assertTrue(wifi.isWifiEnabled());
		assertEquals("Wi-Fi Enable", lastToast());
		tap("Wifi2");
		assertFalse(wifi.isWifiEnabled());
		tap("Wifi2");
		assertTrue(wifi.isWifiEnabled());
		tap("Wifi0");
		assertFalse(wifi.isWifiEnabled());
		assertEquals("Wi-Fi Disable", lastToast());

		// the hotspot is switched, not Wi-Fi; this system has no setWifiApEnabled, and the toast says so
		wifi.setWifiEnabled(true);
		// Hotspot0 leaves Wi-Fi as it was and reports failure in the toast.
		tap("Hotspot0");
		assertTrue(wifi.isWifiEnabled());
		assertEquals("Hostpot Disable failed", lastToast());
		wifi.setWifiEnabled(true);
		// Hotspot2 from Wi-Fi on switches Wi-Fi off; the toast is matched exactly, leading space
		// included.
		tap("Hotspot2");
		assertFalse("the hotspot needs Wi-Fi off", wifi.isWifiEnabled());
		assertEquals(" Hostpot Toggle", lastToast());
		tap("Hotspot1");
		assertEquals("Hostpot Enable failed", lastToast());
	}

	@Test
	public void bluetoothIsSwitchedAndMadeVisibleForTheChosenTime() {
		// Bluetooth follows the same 1, 0, 2 suffix scheme as Wi-Fi.
		BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
		tap("Bluetooth1");
		assertTrue(bluetooth.isEnabled());
		tap("Bluetooth2");
		assertFalse(bluetooth.isEnabled());
		tap("Bluetooth2");
		assertTrue(bluetooth.isEnabled());
		tap("Bluetooth0");
		assertFalse(bluetooth.isEnabled());
		assertEquals("Bluetooth Disable", lastToast());

		// visibility3 goes out through startActivityForResult as a discoverable request whose
		// duration extra is 300 seconds.
		MainActivity main = tap("visibility3");
		Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, request.getAction());
		assertEquals(300, request.getIntExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 0));
	}

	@Test
	public void eachVolumeIsSetToTheLevelAndTheRingerModeToTheProfile() {
		AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
		// Each stream gets a different level, so a task that set the wrong stream shows up as a
		// wrong number below.
		tap("Mediavolume9", "Alarmvolume5", "Ringvolume4", "Systemvolume3", "NotificationVolume2", "Dtmfvolume6",
				"Callvolume1");
		assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_ALARM));
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_RING));
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
		assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_DTMF));
		assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));

		// without Do Not Disturb access the ringer mode can't be set: its settings screen opens
		MainActivity main = tap("Profile0");
		// Profile0 without policy access opens the access screen and leaves the ringer at normal.
		assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, started(main).getAction());
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE))
				.setNotificationPolicyAccessGranted(true);
		// Once access is granted, the suffix maps 0 to silent, 1 to vibrate and 2 to normal.
		tap("Profile0");
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
		tap("Profile1");
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
		tap("Profile2");
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
	}

	@Test
	public void carModeIsSwitchedOnOffOrToggledFromTheCurrentMode() {
		UiModeManager ui = (UiModeManager) app().getSystemService(Context.UI_MODE_SERVICE);
		// Car mode uses the same 1, 0, 2 scheme, toggling between the car and normal mode types.
		tap("carmode1");
		assertEquals(Configuration.UI_MODE_TYPE_CAR, ui.getCurrentModeType());
		tap("carmode2");
		assertEquals(Configuration.UI_MODE_TYPE_NORMAL, ui.getCurrentModeType());
		tap("carmode2");
		assertEquals(Configuration.UI_MODE_TYPE_CAR, ui.getCurrentModeType());
		tap("carmode0");
		assertEquals(Configuration.UI_MODE_TYPE_NORMAL, ui.getCurrentModeType());
		assertEquals(" Car Mode Disable", lastToast());
	}

	@Test
	public void displayTasksAreWrittenToSystemSettings() {
		// Task names with spaces are matched exactly; sleep3 is stored as 120000 milliseconds.
		tap("rotation1", "sleep3", "Vbrightness128", "zbrightness mode1", "notification light1");
		assertEquals("1", settings(Settings.System.ACCELEROMETER_ROTATION));
		assertEquals("120000", settings(Settings.System.SCREEN_OFF_TIMEOUT));
		assertEquals("128", settings(Settings.System.SCREEN_BRIGHTNESS));
		assertEquals("1", settings(Settings.System.SCREEN_BRIGHTNESS_MODE));
		assertEquals("1", settings("notification_light_pulse"));

		// the toggles read the current value
		tap("rotation2", "zbrightness mode2", "notification light2");
		assertEquals("0", settings(Settings.System.ACCELEROMETER_ROTATION));
		assertEquals("0", settings(Settings.System.SCREEN_BRIGHTNESS_MODE));
		assertEquals("0", settings("notification_light_pulse"));
		// Tasks run in the order queued: rotation2 flips rotation from 0 to 1 and the later
		// rotation0 in the same tap sets it back to 0, while sleep0 stores 15000.
		tap("rotation2", "zbrightness mode2", "notification light2", "rotation0", "sleep0");
		assertEquals("0", settings(Settings.System.ACCELEROMETER_ROTATION));
		assertEquals("1", settings(Settings.System.SCREEN_BRIGHTNESS_MODE));
		assertEquals("1", settings("notification_light_pulse"));
		assertEquals("15000", settings(Settings.System.SCREEN_OFF_TIMEOUT));
	}

	@Test
	public void withoutWriteSettingsAccessTheWriteSettingsScreenOpensInstead() {
		AppOpsManager ops = (AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE);
		// Denying the write-settings app op makes each listed task open the write-settings screen
		// for this package instead of acting.
		shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app().getPackageName(),
				AppOpsManager.MODE_ERRORED);
		for (String task : new String[] { "Wifi0", "rotation1", "sleep1", "Vbrightness9", "zbrightness mode1",
				"notification light1", "Hotspot1" }) {
			Intent settings = started(tap(task));
			assertEquals(task, Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
			assertEquals("package:com.teldavan.mainpart", settings.getDataString());
		}
		// Wi-Fi is still on, so Wifi0 did not run.
		assertTrue(((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());
		// No brightness value was ever stored.
		assertEquals(null, settings(Settings.System.SCREEN_BRIGHTNESS));
	}

	@Test
	public void rootTasksMeetTheDevicesNotRootedOutcome() {
		// the tasks run su: never with one that could reach this machine (the pom's PATH has none)
		for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
			assertFalse("su on the tests' PATH", new File(dir, "su").exists());
		}
		// Every root task here ends with a toast that ends in "not rooted".
		for (String task : new String[] { "airplane mode1", "airplane mode0", "airplane mode2", "data0", "data1",
				"data2", "#reboot", "$shutdown" }) {
			tap(task);
			assertTrue(task + ": " + lastToast(), lastToast().endsWith("not rooted"));
		}
	}

	@Test
	public void cameraAsksForItsPermissionThenOpensTheCapture() {
		// Without the camera permission, the first tap only requests it.
		MainActivity main = tap("?Camera");
		assertEquals(Arrays.asList(Manifest.permission.CAMERA),
				Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));
		// Granting through the result callback with request code 0 goes on to start image capture.
		main.onRequestPermissionsResult(0, new String[] { Manifest.permission.CAMERA },
				new int[] { PackageManager.PERMISSION_GRANTED });
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started(main).getAction());

		// With the permission already held, the tap starts capture at once and shows the toast.
		shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
		main = tap("?Camera");
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started(main).getAction());
		assertEquals("Camera on", lastToast());
	}

	@Test
	public void flashlightTurnsTheTorchOn() throws Exception {
		// The torch needs both the camera feature and a registered camera; id "0" is the one whose
		// torch mode is checked.
		shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		CameraManager cameras = (CameraManager) app().getSystemService(Context.CAMERA_SERVICE);
		shadowOf(cameras).addCamera("0", Shadow.newInstanceOf(CameraCharacteristics.class));
		tap(">flashlight");
		assertTrue(shadowOf(cameras).getTorchMode("0"));
		assertEquals("Flashlight on", lastToast());
	}

	@Test
	public void pickerGoogleNowWhatsappAndMusicStartOrTellTheirApps() {
		// The input-method task only shows its toast here.
		tap("input method");
		assertEquals("Input Method", lastToast());

		Intent google = started(tap("Googleok"));
		assertEquals("com.google.android.googlequicksearchbox.VoiceSearchActivity", google.getComponent().getClassName());

		// The digits after the "@whatsapp" prefix become the number in the smsto URI.
		Intent whatsapp = started(tap("@whatsapp12345"));
		assertEquals(Intent.ACTION_SENDTO, whatsapp.getAction());
		assertEquals("smsto:12345", whatsapp.getDataString());
		assertEquals("com.whatsapp", whatsapp.getPackage());

		// Task "music" plus i sends commands[i]; indices 0 and 1 both send "play".
		String[] commands = { "play", "play", "pause", "next", "previous", "stop" };
		for (int i = 0; i < commands.length; i++) {
			tap("music" + i);
			// Only the newest broadcast is checked, since earlier iterations left theirs in the
			// list.
			List<Intent> sent = shadowOf(app()).getBroadcastIntents();
			Intent last = sent.get(sent.size() - 1);
			assertEquals("com.android.music.musicservicecommand", last.getAction());
			assertEquals(commands[i], last.getStringExtra("command"));
		}
	}

	@Test
	public void contactsAreExportedAsVcardsAndImportedFromThatFile() throws Exception {
		// FakeContacts now answers the contacts authority, and the backup file is deleted so the
		// exports below start from nothing.
		Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
		File backup = new File(Environment.getExternalStorageDirectory(), "contact_backup.vcf");
		backup.delete();
		FakeContacts.opened.clear();
		tap("Export");
		tap("Export");
		// Two exports give two copies of the card, so each export appends to the file instead of
		// replacing it.
		assertEquals(FakeContacts.VCARD + FakeContacts.VCARD, new String(Files.readAllBytes(backup.toPath()), "UTF-8"));
		// opened collects every descriptor the provider handed out; each must be closed once its
		// card is copied.
		assertEquals(2, FakeContacts.opened.size());
		for (ParcelFileDescriptor card : FakeContacts.opened) {
			assertFalse("a vCard left open", card.getFileDescriptor().valid());
		}

		// Import opens a viewer on the backup file path with the vCard type.
		Intent open = started(tap("Import"));
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("text/x-vcard", open.getType());
		assertEquals(backup.getPath(), open.getData().getPath());

		// a vCard that can't be opened is skipped, and one of no declared length is read whole
		Robolectric.setupContentProvider(UnreadableFirst.class, ContactsContract.AUTHORITY);
		backup.delete();
		// Only the second contact's card reaches the file: the first throws and the second is read
		// to its end.
		tap("Export");
		assertEquals(FakeContacts.VCARD, new String(Files.readAllBytes(backup.toPath()), "UTF-8"));
	}

	/** Two contacts: the first one's vCard can't be opened, the second one's gives no length. */
	public static class UnreadableFirst extends FakeContacts {
		/**
		 * Ignores every argument and always returns the same two rows; the lookup key "gone" comes
		 * first.
		 */
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			MatrixCursor phones = new MatrixCursor(new String[] { Phone.NUMBER, Phone.LOOKUP_KEY });
			phones.addRow(new Object[] { "555-0199", "gone" });
			phones.addRow(new Object[] { "555-0100", "ann" });
			return phones;
		}

		/**
		 * The lookup key arrives as the URI's last segment; "gone" fails to open.
		 */
		public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
			if (uri.getLastPathSegment().equals("gone")) {
				throw new FileNotFoundException(uri.toString());
			}
			// Reuses the parent's descriptor at offset 0 but declares UNKNOWN_LENGTH, so the
			// exporter cannot size its read from the length.
			return new AssetFileDescriptor(super.openAssetFile(uri, mode).getParcelFileDescriptor(), 0,
					AssetFileDescriptor.UNKNOWN_LENGTH);
		}
	}

	@Test
	public void aTagWithSeveralTasksRunsThemAllAndSkipsTheAppRecord() {
		AudioManager audio = (AudioManager) app().getSystemService(Context.AUDIO_SERVICE);
		// Four different tasks in one tag all take effect, and the app record at the message's end
		// is not run as a task.
		tap("Mediavolume7", "Wifi1", "Bluetooth1", "sleep5");
		assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(((WifiManager) app().getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());
		assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
		// sleep5 is stored as 600000 milliseconds.
		assertEquals("600000", settings(Settings.System.SCREEN_OFF_TIMEOUT));
	}
}
