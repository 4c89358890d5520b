/*
 * Drives the app under Robolectric as a user would: it starts screens from their real intents,
 * follows each intent a screen starts, taps rows, words and tags, and reads back the last dialog
 * and toast. Every screen made by start is kept with its controller in controllers, so later calls
 * such as tapTag can reach it. emptyQueues resets that map and the screens' static queues before
 * each test.
 */
package com.teldavan.mainpart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the program as the launcher does and follows it from screen to screen as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	/**
	 * Runs before each test, because the queues are static fields that outlive the activities that
	 * filled them.
	 */
	@Before
	public void startClean() {
		emptyQueues();
	}

	static void emptyQueues() {
		controllers.clear();
		Tab2Activity.list_add.clear();
		Tab2Activity.list_add_image.clear();
		Tab2Activity.list_add_type.clear();
		TasksActivity.task_add.clear();
		TasksActivity.task_add_image.clear();
		TasksActivity.task_add_type.clear();
		TasksActivity.task_add_action.clear();
		// Each of the write screen's static strings is reset as well, so a value typed in one test
		// cannot show up in another.
		Tab2Activity.textstring = Tab2Activity.urlstring = Tab2Activity.appstring = Tab2Activity.mailstring = null;
		Tab2Activity.contactstring = Tab2Activity.phonestring = Tab2Activity.messagestring = null;
		Tab2Activity.locationstring = Tab2Activity.addressstring = Tab2Activity.whatsappstring = null;
	}

	static Intent launcherIntent() {
		return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName("com.teldavan.mainpart", MainActivity.class.getName());
	}

	static final Map<Activity, ActivityController<?>> controllers = new HashMap<Activity, ActivityController<?>>();

	/**
	 * setup() takes the screen through create, start, post-create and resume and makes it visible.
	 * The controller is kept, keyed by the activity, for later new intents.
	 */
	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
		controllers.put(controller.get(), controller);
		return controller.get();
	}

	static MainActivity startMain() {
		return start(MainActivity.class, launcherIntent());
	}

	/** Taps row position of the list with the given id. */
	static void tapRow(Activity activity, int listId, int position) {
		ListView list = (ListView) activity.findViewById(listId);
		// Builds the list's rows first so the click has an adapter-made view. performItemClick
		// returns true only when an item-click listener ran, so the assertion fails on a list
		// without one.
		shadowOf(list).populateItems();
		assertEquals(true, list.performItemClick(list.getAdapter().getView(position, null, list), position,
				position));
	}

	/** The screen the activity started last, created and shown. */
	static <T extends Activity> T follow(Activity from, Class<T> expected) {
		// getNextStartedActivity takes the intent off the shadow's queue, so each follow consumes
		// one start, and a second follow needs a second start.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was started", intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return start(expected, intent);
	}

	static void click(Activity activity, int viewId) {
		View view = activity.findViewById(viewId);
		assertNotNull(view);
		view.performClick();
	}

	/** A finger's tap on the one view within that shows the word, dispatched from the window. */
	static void touchWord(View within, String word) {
		ArrayList<View> found = new ArrayList<View>();
		within.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		// The text match takes any view whose text contains the word, ignoring case, so the word
		// must pick out exactly one view.
		assertEquals(1, found.size());
		View shown = found.get(0);
		assertTrue(shown.isShown() && shown.getWidth() > 0);
		int[] at = new int[2];
		shown.getLocationInWindow(at);
		// The tap lands on the view's centre in window coordinates: a view at (100, 40) that is 80
		// by 20 is touched at (140, 50).
		float x = at[0] + shown.getWidth() / 2f, y = at[1] + shown.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			within.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		}
		// A click raised by a touch release is posted to the main looper, so the looper is run to
		// let it happen before the caller checks anything.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Hands the tag to the screen as its foreground dispatch would. */
	static void tapTag(Activity activity, Tag tag) {
		Intent intent = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
		// Only screens created through start are in controllers; for any other activity the lookup
		// gives null and this call throws.
		controllers.get(activity).newIntent(intent);
	}

	static void type(Activity activity, int fieldId, String text) {
		((EditText) activity.findViewById(fieldId)).setText(text);
	}

	static void menu(Activity activity, int itemId) {
		shadowOf(activity).clickMenuItem(itemId);
	}

	/** The dialog shown last, as the user sees it. */
	static Dialog lastDialog() {
		return ShadowDialog.getLatestDialog();
	}

	static String lastToast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
