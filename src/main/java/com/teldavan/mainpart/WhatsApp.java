/*
 * Builds a task that carries a phone number, either typed in or picked from the contacts. On
 * Android M and later, onCreate asks for the contacts permissions when READ_CONTACTS is missing.
 * Tapping rl_contact opens the system contact picker, and onActivityResult copies the picked
 * contact's first phone number into ed_phone. OK checks the trimmed text and appends an entry
 * tagged "@whatsapp" plus the number to the static TasksActivity lists. It then stamps
 * TasksActivity.tasktype_h with the current time and returns to TasksActivity, while Cancel and Up
 * go to MainActivity.
 */
package com.teldavan.mainpart;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class WhatsApp extends ActionBarActivity implements
		ActivityCompat.OnRequestPermissionsResultCallback {
	// Start a Intent for Pick a contact
	static final int PICK_CONTACT = 1;
	String cNumber;
	EditText ed_phone;
	Button ln_ok, ln_cancel;
	SimpleDateFormat format;
	UtilsClass utilityclass;
	RelativeLayout rl_contact;
	String type = "@whatsapp";
	ActionBar actionBar;
	String s;
	String phonetext;
	private Tracker mtracker;
	/**
	 * Shares the value 1 with PICK_CONTACT without clashing, because permission results and
	 * activity results arrive in separate callbacks.
	 */
	private static final int REQUEST_CONTACTS = 1;
	private static String[] PERMISSIONS_CONTACT = { Manifest.permission.READ_CONTACTS,
			Manifest.permission.WRITE_CONTACTS };
	private boolean mLogShown;
	private View mLayout;
	public static int MY_REQUEST_CODE_CONTACT;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.whatsapp_task);
		getSupportActionBar().setElevation(0);

		// The cast requires the app's Application class to be GoogleAnalyticNFC; the tracker it
		// returns is used on every onResume.
		GoogleAnalyticNFC application = (GoogleAnalyticNFC) getApplication();
		mtracker = application.getDefaultTracker();

		// Runtime permission checks exist only from API 23 (M); below that the permissions are
		// granted at install time and the request is skipped.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
				requestContactsPermissions();
			}
		}

		rl_contact = (RelativeLayout) findViewById(R.id.rl_import);
		ed_phone = (EditText) findViewById(R.id.ed_write);
		ln_ok = (Button) findViewById(R.id.ok);
		ln_cancel = (Button) findViewById(R.id.cancel);

		// RelativeLayout onClickListener
		rl_contact.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(Intent.ACTION_PICK,
						ContactsContract.Contacts.CONTENT_URI);
				// The answer arrives in onActivityResult under PICK_CONTACT.
				startActivityForResult(intent, PICK_CONTACT);
			}
		});

		utilityclass = new UtilsClass(this);

		// Support Action Bar
		actionBar = getSupportActionBar();
		actionBar.show();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("Add a record");
		getSupportActionBar().setIcon(R.drawable.my_icon);

		 ln_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				phonetext = ed_phone.getText().toString().trim();
				// Because of the trim above, an input of only spaces counts as empty and shows the
				// toast instead of adding a task.
				if (phonetext.equalsIgnoreCase("")) {
					utilityclass.showToast("Your phone number is empty");
				} else {
					Intent intent1 = new Intent(WhatsApp.this,
							Tab2Activity.class);
					intent1.putExtra("text", ed_phone.getText().toString()
							.trim());

					TasksActivity.task_add_image.add(R.drawable.whatsapp);
					TasksActivity.task_add_type.add("Whatsapp");
					TasksActivity.task_add_action.add("WhatsApp");
					// The stored key is the tag followed by the trimmed number, so an input of
					// "12345" gives "@whatsapp12345"; the action list gets fixed text instead.
					TasksActivity.task_add.add(type + phonetext);

					Calendar c = Calendar.getInstance();
					// The pattern gives day, short month name and year, then a 12-hour time with
					// an AM/PM marker; the result replaces TasksActivity.tasktype_h rather than
					// being appended.
					format = new SimpleDateFormat("dd-MMM-yyyy   hh:mm a ");
					TasksActivity.tasktype_h = (format.format(c.getTime()));

					Intent intent_call = new Intent(WhatsApp.this,
							TasksActivity.class);
					intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent_call);
				}
			}
		});

		ln_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent inttent_cancel = new Intent(WhatsApp.this,
						MainActivity.class);
				inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(inttent_cancel);

			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		mtracker.setScreenName("WhatsAppActivity");
		mtracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		case PICK_CONTACT:
			// Only a successful pick is handled; a cancelled picker leaves the field as it was.
			if (resultCode == Activity.RESULT_OK) {
				Uri contactData = data.getData();
				// managedQuery ties this cursor to the activity's lifecycle, so it is not closed
				// here, unlike the phones cursor below.
				Cursor c = managedQuery(contactData, null, null, null, null);
				if (c.moveToFirst()) {
					String id = c
							.getString(c
									.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
					String hasPhone = c
							.getString(c
									.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
					// HAS_PHONE_NUMBER is "1" for contacts with at least one number; for any other
					// value the field stays unchanged.
					if (hasPhone.equalsIgnoreCase("1")) {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							// On M and later the number lookup runs only when READ_CONTACTS was
							// granted; without it the user is told so and sent to MainActivity.
							if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
								utilityclass.showToast("Contact permission was NOT granted !");
								Intent i = new Intent(this, MainActivity.class);
								startActivity(i);
							} else {
								Cursor phones = getContentResolver()
										.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
												null,
												ContactsContract.CommonDataKinds.Phone.CONTACT_ID
														+ " = ?", new String[] { id }, null);
								// Only the first Phone row for this contact id is read, so a
								// contact with several numbers fills in just the one the provider
								// lists first.
								phones.moveToFirst();
								cNumber = phones
										.getString(phones
												.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
								System.out.println("number is:" + cNumber);
								ed_phone.setText(cNumber);
								phones.close();
							}
							// The name is read from the picked contact's cursor and only logged.
							String name = c
									.getString(c
											.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
							Log.i("name", "" + name);
						} else {

							// Below M the permission was granted at install time, so the same
							// lookup runs without a check.
							Cursor phones = getContentResolver()
									.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
											null,
											ContactsContract.CommonDataKinds.Phone.CONTACT_ID
													+ " = ?", new String[] { id }, null);
							phones.moveToFirst();
							cNumber = phones
									.getString(phones
											.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
							System.out.println("number is:" + cNumber);
							ed_phone.setText(cNumber);
							phones.close();

							String name = c
									.getString(c
											.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
							Log.i("name", "" + name);
						}
					}
				}
			}
			break;
		}
	}

	private void requestContactsPermissions() {
		// Both contact permissions are requested together under REQUEST_CONTACTS; the outcome
		// comes back in onRequestPermissionsResult.
		if (ActivityCompat.shouldShowRequestPermissionRationale(this,
				Manifest.permission.READ_CONTACTS) || ActivityCompat.shouldShowRequestPermissionRationale(this,
				Manifest.permission.WRITE_CONTACTS)) {
			ActivityCompat.requestPermissions(this, PERMISSIONS_CONTACT,
					REQUEST_CONTACTS);
		} else {
			ActivityCompat.requestPermissions(this, PERMISSIONS_CONTACT,
					REQUEST_CONTACTS);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			@NonNull String[] permissions, @NonNull int[] grantResults) {
		// Compare current permission with each permission in the permission
		// list.

		if (requestCode == REQUEST_CONTACTS) {
			if (PermissionUtil.verifyPermissions(grantResults)) {
			}
		} else {
			// Results for any other request code are left to the superclass.
			super.onRequestPermissionsResult(requestCode, permissions,
					grantResults);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:

			// Up returns to MainActivity with CLEAR_TOP, matching Cancel; true is returned for
			// every item.
			Intent inttent_cancel = new Intent(this, MainActivity.class);
			inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inttent_cancel);
			break;

		}

		return true;
	}

}
