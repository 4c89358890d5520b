/*
 * Keeps the queue in four static parallel lists that outlive each screen, so task screens fill it
 * through add while this screen shows, deletes, clears and writes it. Write arms mWriteMode and
 * shows a full-screen prompt; the next tag that TagActivity delivers to onNewIntent gets
 * queueMessage's result through Tab2Activity.writeTag. A successful write is logged to the history
 * database before SuccessActivity opens, and the queue itself is kept.
 */
package com.teldavan.mainpart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The queue of phone tasks. Write puts the whole queue on a tag as one NDEF message: one record of
 * this app's MIME type per task, in queue order, then the app's application record, which
 * MainActivity skips when the tag is read.
 */
public class TasksActivity extends TagActivity {

	/** Parallel lists: entry i of each describes the same queued task. */
	public static ArrayList<String> task_add = new ArrayList<String>();
	/**
	 * Drawable resource used as each queued task's row icon.
	 */
	public static ArrayList<Integer> task_add_image = new ArrayList<Integer>();
	/**
	 * The row title, such as "Volume:Ringtone".
	 */
	public static ArrayList<String> task_add_type = new ArrayList<String>();
	/**
	 * The readable value shown under the title; only the task string itself goes on the tag.
	 */
	public static ArrayList<String> task_add_action = new ArrayList<String>();
	public static String task_header_h, taskvalue_h, tasktype_h;

	LinearLayout L_dyanmic;
	Button L_write, L_add, L_clear;
	Dialog dialog;
	/**
	 * Set by the Write button and cleared only after a successful write; onNewIntent ignores tags
	 * while it is false.
	 */
	boolean mWriteMode = false;
	UtilsClass utilityclass;
	/**
	 * Created together with the activity instance and used in onNewIntent to log each successful
	 * write.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);

	/** Queues one task and opens the queue, as every task screen does. */
	static void add(Activity from, String task, int image, String type, String action) {
		// All four lists take their entry together, keeping index i aligned across them.
		task_add.add(task);
		task_add_image.add(image);
		task_add_type.add(type);
		task_add_action.add(action);
		Intent intent = new Intent(from, TasksActivity.class);
		// With CLEAR_TOP, screens stacked above an existing TasksActivity are closed, so the
		// choice screens do not pile up behind the queue.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		from.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cust);
		utilityclass = new UtilsClass(this);
		L_dyanmic = (LinearLayout) findViewById(R.id.linear_dynamic);
		L_write = (Button) findViewById(R.id.save);
		L_add = (Button) findViewById(R.id.addnew);
		L_clear = (Button) findViewById(R.id.clear);
		showActionBar("TASKS");
		// Rows are built from the static lists, so tasks queued on earlier visits show again.
		showRows();

		L_add.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				goTo(Mimetask.class);
			}
		});
		L_clear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				confirmClear();
			}
		});
		L_write.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// An empty queue never arms write mode.
				if (task_add.size() == 0) {
					utilityclass.showToast(" First you task add");
				} else {
					mWriteMode = true;
					showWriteDialog();
				}
			}
		});
	}

	/** One row per queued task: icon, type, action and a delete button. */
	void showRows() {
		// Removing every row first lets showRows rebuild after a clear without duplicating rows.
		L_dyanmic.removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(this);
		for (int i = 0; i < task_add.size(); i++) {
			final View childView = inflater.inflate(R.layout.custtask_write, L_dyanmic, false);
			((ImageView) childView.findViewById(R.id.ivSearch)).setBackgroundResource(task_add_image.get(i));
			((TextView) childView.findViewById(R.id.tvNameSearch)).setText(task_add_type.get(i));
			((TextView) childView.findViewById(R.id.tvVisitedProfile)).setText(task_add_action.get(i));
			childView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Rows stand in queue order, so the row's place is its task's index.
					int pos = L_dyanmic.indexOfChild(childView);
					task_add.remove(pos);
					task_add_image.remove(pos);
					task_add_type.remove(pos);
					task_add_action.remove(pos);
					L_dyanmic.removeView(childView);
				}
			});
			L_dyanmic.addView(childView);
		}
	}

	void confirmClear() {
		final Dialog confirm = new Dialog(this);
		confirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
		confirm.setContentView(R.layout.deletedailog);
		confirm.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		confirm.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Clearing all four lists together keeps them aligned, and showRows then empties
				// the layout.
				task_add.clear();
				task_add_image.clear();
				task_add_type.clear();
				task_add_action.clear();
				showRows();
				confirm.dismiss();
			}
		});
		confirm.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				confirm.dismiss();
			}
		});
		confirm.show();
	}

	void showWriteDialog() {
		// The full-screen dialog stays up until cancel is tapped or a write succeeds.
		dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.cutom);
		((TextView) dialog.findViewById(R.id.text)).setText("Approach a NFC Tag");
		ImageView image = (ImageView) dialog.findViewById(R.id.image);
		image.setImageResource(R.drawable.dialog);
		((AnimationDrawable) image.getBackground()).start();
		dialog.findViewById(R.id.dialogButtoncancel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.findViewById(R.id.buynfc).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.store.example/nfc-tags")));
			}
		});
		dialog.show();
	}

	/** The queue as the one message a tag gets. */
	static NdefMessage queueMessage(Context context) {
		String packageName = context.getPackageName();
		// One slot per task plus a final slot for the application record.
		NdefRecord[] records = new NdefRecord[task_add.size() + 1];
		for (int i = 0; i < task_add.size(); i++) {
			// Example: tasks "sleep2" and "#reboot" give two MIME records of type "application/"
			// followed by the package name, holding those strings as UTF-8, then the application
			// record.
			records[i] = NdefRecord.createMime("application/" + packageName,
					task_add.get(i).getBytes(Charset.forName("UTF-8")));
		}
		records[task_add.size()] = NdefRecord.createApplicationRecord(packageName);
		return new NdefMessage(records);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// All three must hold: write mode armed, a non-empty queue, and a TAG_DISCOVERED intent,
		// the action TagActivity's filter asks for.
		if (mWriteMode && !task_add.isEmpty() && NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
			Tag detectedTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
			// A failed write leaves write mode and the dialog in place, so another tag can be
			// tried.
			if (Tab2Activity.writeTag(this, queueMessage(this), detectedTag)) {
				mWriteMode = false;
				dialog.dismiss();
				// The pattern gives a two-digit day, short month name and four-digit year, then
				// three spaces, 12-hour time with an AM or PM marker and a trailing space.
				String date = new SimpleDateFormat("dd-MMM-yyyy   hh:mm a ").format(Calendar.getInstance().getTime());
				// The stored value joins the task strings with ", ", so "sleep2" and "#reboot"
				// give "sleep2, #reboot"; the id 0 is not written by Add_Contact.
				dbHandler.Add_Contact(new History_Create(0, "Task", TextUtils.join(", ", task_add), date));
				dbHandler.close();
				goTo(SuccessActivity.class);
			}
		}
	}
}
