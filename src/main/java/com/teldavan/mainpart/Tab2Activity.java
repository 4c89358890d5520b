/*
 * Shows a queue of tasks, held in public static lists, as removable rows, and writes the first
 * queued task to an NFC tag. onCreate builds one row per task and wires the buttons; the Write
 * button sets mWriteMode and opens a full-screen waiting dialog kept in the static field dialog.
 * While the activity is resumed, onResume routes tag discoveries back to this instance through
 * onNewIntent, and onPause stops that. onNewIntent chooses a record builder from the first task's
 * type label and from which static string is non-null, logs a history row through dbHandler and
 * hands a one-record message to writeTag. A successful write dismisses the dialog, clears write
 * mode and opens SuccessActivity.
 */
package com.teldavan.mainpart;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selrito.getset.Taskdetail;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class Tab2Activity extends ActionBarActivity {
	
	 /**
	  * Value text of each queued task. With list_add_image and list_add_type it forms three
	  * parallel lists, where index i of each describes the same task, so every add, remove or
	  * clear must touch all three together.
	  */
	 public static ArrayList<String> list_add=	new ArrayList<String>();

	 /**
	  * Drawable resource ids, applied as each row's icon background in onCreate.
	  */
	 public static ArrayList<Integer> list_add_image = new ArrayList<Integer>();
	 /**
	  * Type label of each task, shown as the row title and compared case-insensitively in
	  * onNewIntent to choose the kind of record to write.
	  */
	 public static ArrayList<String> list_add_type	= new ArrayList<String>();
	 public static ArrayList<Taskdetail> list_add_new	= new ArrayList<Taskdetail>();

  /**
   * These strings act as gates in onNewIntent, where a branch runs only when its string is
   * non-null. The written value comes from list_add, except in the application branch, which logs
   * appstring as the history value.
   */
  public static String textstring			= null;
  public static String urlstring			= null;
  public static String customurlstring		= null;
  /**
   * Stored as the history type by most onNewIntent branches.
   */
  public static String urltyp		= null;

  public static String appstring			= null;
  public static String mailstring		= null;
  public static String contactstring		= null;
  public static String phonestring		= null;
  public static String messagestring		= null;
  public static String locationstring		= null;
  public static String addressstring		= null;
  public static String whatsappstring		= null;

	private NfcAdapter mNfcAdapter;
	LinearLayout L_addtask,L_moreoption,L_dyanmic;
	Button L_write,L_add,L_clear;
	ImageView image;
	TextView text,text_write;
	/**
	 * Static so that onNewIntent can dismiss the dialog that the Write button opened; it is only
	 * reached after that button has set mWriteMode.
	 */
	public static Dialog dialog;

	  String write_data;
	  /**
	   * Passed as the user id of every history row; this class never assigns it, so it holds the
	   * int default 0 unless it is set from outside.
	   */
	  int USER_ID;
	  
	  /**
	   * Built during field initialisation with this activity as its Context, before onCreate runs.
	   */
	  DatabaseHandler dbHandler=new DatabaseHandler(this);
	  SimpleDateFormat format;
	  /**
	   * Type, value and formatted time of the history row that onNewIntent builds most recently.
	   */
	  String valid_value=null;String valid_other	= null;String valid_type	= null;
	  String Toast_msg=null;
	  
	  ArrayList<String> templist=	new ArrayList<String>();

	  ArrayList<Integer> templist_image=	new ArrayList<Integer>();

	  ArrayList<String> templist_type=	new ArrayList<String>();
	  ArrayList<Taskdetail> templist_new=	new ArrayList<Taskdetail>();

		UtilsClass utilityclass;

	  /**
	   * Java keeps variable and type names apart, so this field does not hide the android.nfc.Tag
	   * type used in onNewIntent.
	   */
	  String Tag	= "Tab2Activity";
		 protected void onCreate(Bundle savedInstanceState) {
		
			super.onCreate(savedInstanceState);
			
			// The layout must be set before the findViewById calls below, or they return null.
			setContentView(R.layout.cust);
			utilityclass	= new UtilsClass(this);
			getSupportActionBar().setElevation(0);

			L_dyanmic = (LinearLayout)findViewById(R.id.linear_dynamic);
			L_write = (Button)findViewById(R.id.save);
			L_add = (Button)findViewById(R.id.addnew);
			L_clear = (Button)findViewById(R.id.clear);


				actionBar = getSupportActionBar();
				actionBar.show();

			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			actionBar.setTitle("WRITE");
			getSupportActionBar().setIcon(R.drawable.my_icon);
			// Null on devices without NFC, which is why onResume and onPause check it before use.
			mNfcAdapter = NfcAdapter.getDefaultAdapter(this);


			L_add.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// With CLEAR_TOP, an existing MainActivity in the task is brought forward and
					// the activities above it are finished.
					Intent i = new Intent(Tab2Activity.this, MainActivity.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
				}
			});





			// Snapshot of the shared lists taken before any row is built.
			for (int i=0;i<list_add.size();i++)
			{
				templist.add(list_add.get(i)) ;
				templist_image.add(list_add_image.get(i)) ;
				templist_type.add(list_add_type.get(i)) ;

			}

			//custom list
			for (int i=0;i<list_add.size();i++)
			{
			 // Rows are appended to L_dyanmic in list order, so before any deletion the nth child
			 // shows the task at index n.
			 final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 final View childView = inflater.inflate(R.layout.custtask_write, null);
			 final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			 params.topMargin = 10;
			 params.leftMargin = 10;
			 params.rightMargin = 10;


			final ImageView img = (ImageView) childView.findViewById(R.id.ivSearch);
			 ImageView delete = (ImageView) childView.findViewById(R.id.delete);
			final TextView name = (TextView) childView.findViewById(R.id.tvNameSearch);
			 final TextView text = (TextView) childView.findViewById(R.id.tvVisitedProfile);

			
			img.setBackgroundResource(list_add_image.get(i));
			text.setText(list_add.get(i));
			name.setText(list_add_type.get(i));
			
			L_dyanmic.addView(childView,params);
			
			
			// The delete handler recomputes the index at click time, because deletions shift later
			// rows down: with rows A, B, C, deleting A moves C from index 2 to 1.
			int position =L_dyanmic.indexOfChild(childView);
			childView.setTag(position);
			
			delete.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					
					// The row's place among the rows still shown is its index in the live static
					// lists, so all three lose the entry at that same index.
					int pos = L_dyanmic.indexOfChild(childView);
					((LinearLayout)childView.getParent()).removeView(childView);

					list_add.remove(pos);
					list_add_image.remove(pos);
					list_add_type.remove(pos);
				}
			});
			


			}

			L_write.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// An empty queue only shows a toast and leaves write mode off.
					if (list_add.size()==0)
					{

						utilityclass.showToast(" First you task add");

					}
					else
					{
						// Write mode is turned on before the dialog opens, so a tag tapped while
						// the dialog is showing is written in onNewIntent.
						enableTagWriteMode();

// custom dialog
					try {
						dialog = new Dialog(Tab2Activity.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
						dialog.setContentView(R.layout.cutom);
						dialog.setTitle("Write on NFC tag");
						TextView text = (TextView) dialog.findViewById(R.id.text);
						text.setText("Approach a NFC Tag");

						ImageView image = (ImageView) dialog.findViewById(R.id.image);
						image.setImageResource(R.drawable.dialog);
						// The image's background must be an AnimationDrawable, or the cast throws
						// ClassCastException and the catch below takes over. The animation starts
						// from the show listener because it only runs once the dialog window is
						// attached.
						final AnimationDrawable progressAnimation = (AnimationDrawable) image
								.getBackground();
						Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtoncancel);
						Button Buy_nfc = (Button) dialog.findViewById(R.id.buynfc);
						dialog.setOnShowListener(new DialogInterface.OnShowListener() {

							@Override
							public void onShow(DialogInterface dialog) {
								progressAnimation.start();
							}
						});

						dialog.show();

						dialogButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Cancelling only closes the dialog and leaves mWriteMode true, so
								// a later tag tap still writes the first task.
								dialog.dismiss();

							}
						});

						Buy_nfc.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(Intent.ACTION_VIEW);
								intent.setData(Uri.parse("http://www.store.example/nfc-tags"));
								startActivity(intent);
							}
						});
					}
					catch(Exception e)
					{
						Intent i = new Intent(Tab2Activity.this, MainActivity.class);
						i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					}

					}
				}
			});

			L_clear.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clearing asks for confirmation first; the lists are emptied only from that
					// dialog's OK button.
					showCustomDialogEdit();
				}
			});
			
		}
		

		/**
		 * mWriteMode gates onNewIntent; it is set by the Write button and cleared only after a
		 * successful write.
		 */
		private void enableTagWriteMode() {
			mWriteMode = true;
		}

		private void disableTagWriteMode() {
			mWriteMode = false;
		}
		
		/**
		 * Only ACTION_TAG_DISCOVERED intents are handled, and only while write mode is on and a
		 * task is queued; other discovery actions arriving through the same dispatch are ignored.
		 * Only the first queued task is written.
		 */
		protected void onNewIntent(Intent intent) {
			
			// One Calendar is read per intent, so whichever branch runs logs the time at which the
			// tag arrived.
			Calendar c = Calendar.getInstance();
			if (mWriteMode && !list_add.isEmpty()
					&& NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent
							.getAction())) {
				Tag detectedTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

			// now call write
				String item = list_add.get(0);
				NdefRecord record = null;

					   // The branches are tested in order and the first match wins. Each needs its
					   // static string non-null and a matching label. For a type of "application",
					   // the appstring branch wins when appstring is set, and the whatsapp branch
					   // is reached only when appstring is null. The TEXT branch logs no history
					   // row.
					   if (textstring != null &&(list_add_type.get(0)).equalsIgnoreCase("TEXT" ))
					   {
						   try {
							   record = createRecord(item);

						   } catch (UnsupportedEncodingException e) {
							   e.printStackTrace();
						   }
					   }

			        /*  for  URL details section            */
					   else if(urlstring !=null && ((list_add_type.get(0)).equalsIgnoreCase("URL")||
							   (list_add_type.get(0)).equalsIgnoreCase("Facebook")||
							   (list_add_type.get(0)).equalsIgnoreCase("Pinterest")||
							   (list_add_type.get(0)).equalsIgnoreCase("Twitter")||
							   (list_add_type.get(0)).equalsIgnoreCase("Google +")||
							   (list_add_type.get(0)).equalsIgnoreCase("Linkedin")||
							   (list_add_type.get(0)).equalsIgnoreCase("URL")||
							   (list_add_type.get(0)).equalsIgnoreCase("Instagram")||
							   (list_add_type.get(0)).equalsIgnoreCase("Tumblr")||
							   (list_add_type.get(0)).equalsIgnoreCase("Github")||
							   (list_add_type.get(0)).equalsIgnoreCase("Skype")||
							   (list_add_type.get(0)).equalsIgnoreCase("Vimeo")||
							   (list_add_type.get(0)).equalsIgnoreCase("Conference")||
							   (list_add_type.get(0)).equalsIgnoreCase("Youtube")||
							   (list_add_type.get(0)).equalsIgnoreCase("Dailymotion")

							   ))

					   {
						   // Most branches log urltyp as the history type and the task text, or a
						   // URI derived from it, as the value.
						   valid_type=urltyp;		// type
						   valid_value=item;			// value

						   // The pattern gives the day, the abbreviated month and a four-digit
						   // year, then three spaces, then the 12-hour time with an AM/PM marker
						   // and a trailing space.
						   format = new SimpleDateFormat("dd-MMM-yyyy   hh:mm a ");

						   valid_other=format.format(c.getTime());

						   dbHandler.Add_Contact(new History_Create(USER_ID,valid_type, valid_value, valid_other));		// date time
						   dbHandler.close();


						   // The queued text is parsed as a URI unchanged, with no scheme added.
						   Uri myUri = Uri.parse(item);
						   record = NdefRecord.createUri(myUri);
					   }

				/*  for  APPLICATION         details section            */
					   else if(appstring !=null && ((list_add_type.get(0)).equalsIgnoreCase("application")

					   ))
					   {
						   // The history value here is appstring, while the record is built from
						   // item, which createApplicationRecord treats as a package name.
						   valid_type=urltyp;		// type
						   valid_value=appstring;			// value

						   format = new SimpleDateFormat("dd-MMM-yyyy   hh:mm a ");

						   valid_other=format.format(c.getTime());

						   dbHandler.Add_Contact(new History_Create(USER_ID,valid_type, valid_value, valid_other));		// date time
						   dbHandler.close();

						   record = NdefRecord.createApplicationRecord(item);


					   }

					   else if(whatsappstring !=null && ((list_add_type.get(0)).equalsIgnoreCase("application")

					   ))
					   {
						   valid_type="Application";		// type
						   valid_value=item;			// value

						   format = new SimpleDateFormat("dd-MMM-yyyy   hh:mm a ");

						   valid_other=format.format(c.getTime());

						   dbHandler.Add_Contact(new History_Create(USER_ID,valid_type, valid_value, valid_other));		// date time
						   dbHandler.close();

						   record = NdefRecord.createApplicationRecord(item);


					   }

				/*  for  Email details section            */
					   else if(mailstring !=null && ((list_add_type.get(0)).equalsIgnoreCase("mail")

					   ))
					   {
						   // Expects "to:subject:body", where subject and body may be empty; any
						   // text after a third colon is dropped. Example: "x:Hi:Yo" becomes
						   // "mailto:x?subject=Hi&body=Yo".
						   String [] parts = item.split(":", -1);
						   String to = parts[0];
						   String subject = parts[1];
						   String body = parts[2];
						   String value = "mailto:"+to+"?subject="+subject+"&body="+body;

						   valid_type=urltyp;		// type
						   valid_value=value;			// value

						   format = new SimpleDateFormat("dd-MMM-yyyy   hh:mm a ");

						   valid_other=format.format(c.getTime());

						   dbHandler.Add_Contact(new History_Create(USER_ID,valid_type, valid_value, valid_other));		// date time
						   dbHandler.close();

						   record = NdefRecord.createUri(value);

					   }

				/*  for  Phone      Number           details section            */
					   else if(phonestring !=null && ((list_add_type.get(0)).equalsIgnoreCase("phone number")


					   ))
					   {
						   // A plus sign is prefixed, so item is expected without one: "123456"
						   // becomes "tel:+123456".
						   String value = "tel:+"+item;

						   valid_type=urltyp;		// type
						   valid_value=value;			// value

						   format = new SimpleDateFormat("dd-MMM-yyyy   hh:mm a ");

						   valid_other=format.format(c.getTime());

						   dbHandler.Add_Contact(new History_Create(USER_ID,valid_type, valid_value, valid_other));		// date time
						   dbHandler.close();

						   record = NdefRecord.createUri(value);


					   }

				   /*  for  Message details section            */
					   else if(messagestring !=null && ((list_add_type.get(0)).equalsIgnoreCase("message")

					   ))
					   {
						   // Without a limit, split drops trailing empty parts and anything after
						   // a second colon. "123:Hi" gives "sms:123?body=Hi", "123" gives
						   // "sms:123?body=", and "123:a:b" keeps only "a" as the body.
						   String [] parts = item.split(":");
						   String phone = parts[0];
						   String body = parts.length > 1 ? parts[1] : "";

						   String value = "sms:"+phone+"?body="+body;

						   valid_type=urltyp;		// type
						   valid_value=value;			// value

						   format = new SimpleDateFormat("dd-MMM-yyyy   hh:mm a ");

						   valid_other=format.format(c.getTime());

						   dbHandler.Add_Contact(new History_Create(USER_ID,valid_type, valid_value, valid_other));		// date time
						   dbHandler.close();

						   record = NdefRecord.createUri(value);

					   }

				   /*  for  Contact  details section            */
					   else if(contactstring !=null && ((list_add_type.get(0)).equalsIgnoreCase("contact")

					   ))
					   {

						   try {
							   valid_type=urltyp;		// type
							   valid_value=item;			// value

							   format = new SimpleDateFormat("dd-MMM-yyyy   hh:mm a ");

							   valid_other=format.format(c.getTime());

							   dbHandler.Add_Contact(new History_Create(USER_ID,valid_type, valid_value, valid_other));		// date time
							   dbHandler.close();

							   // The contact text goes into a vCard MIME record; see
							   // createRecord_contact.
							   record = createRecord_contact(item);

						   } catch (UnsupportedEncodingException e) {
							   e.printStackTrace();
						   }
					   }

				   /*  for  Location  details section            */
					   else if(locationstring !=null && ((list_add_type.get(0)).equalsIgnoreCase("location")

					   ))
					   {

							valid_type=urltyp;		// type
							valid_value=item;			// value

							format = new SimpleDateFormat("dd-MMM-yyyy   hh:mm a ");

							valid_other=format.format(c.getTime());

							dbHandler.Add_Contact(new History_Create(USER_ID,valid_type, valid_value, valid_other));		// date time
							dbHandler.close();

							// The location text is used as the URI unchanged.
							record = NdefRecord.createUri(item);


					   }

				   /*  for  Address       details section            */
					   else if(addressstring !=null && ((list_add_type.get(0)).equalsIgnoreCase("address")


					   ))
					   {

						   valid_type=urltyp;		// type
						   valid_value=item;			// value

						   format = new SimpleDateFormat("dd-MMM-yyyy   hh:mm a ");

						   valid_other=format.format(c.getTime());

						   dbHandler.Add_Contact(new History_Create(USER_ID,valid_type, valid_value, valid_other));		// date time
						   dbHandler.close();

						   record = NdefRecord.createUri(item);

					   }


					NdefMessage message = new NdefMessage(new NdefRecord[]{record});



				// On failure, write mode and the dialog both stay, so tapping another tag retries;
				// writeTag shows a toast only for a read-only tag or one that is too small.
				if (writeTag(this, message, detectedTag))
					{
						dialog.dismiss();
						disableTagWriteMode();

					Intent i = new Intent(Tab2Activity.this, SuccessActivity.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					}

			}
		}

		/**
		 * Tags already holding NDEF are connected and checked for writability and capacity, then
		 * written. For example, a 40-byte message fits a tag whose getMaxSize is 48, while a
		 * 60-byte one shows "tag too small". Tags that are not NDEF are formatted with the
		 * message, and any exception, or a tag supporting neither technology, returns false.
		 */
		public static boolean writeTag(Context context, NdefMessage message, Tag tag) {
			int size = message.toByteArray().length;
			try {
				Ndef ndef = Ndef.get(tag);
				if (ndef != null) {
					ndef.connect();
					if (!ndef.isWritable()) {
						Toast.makeText(context.getApplicationContext(),
								"Error: tag not writable", Toast.LENGTH_SHORT)
								.show();
						return false;
					} else if (ndef.getMaxSize() < size) {
						Toast.makeText(context.getApplicationContext(),
								"Error: tag too small", Toast.LENGTH_SHORT)
								.show();
						return false;
					}
					ndef.writeNdefMessage(message);
					return true;
				} else {
					NdefFormatable format = NdefFormatable.get(tag);
					if (format != null) {
						try {
							format.connect();
							// Formatting and writing happen in this single call, so a blank tag
							// comes out already holding the message.
							format.format(message);
							return true;
						} catch (IOException e) {
							return false;
						}
					} else {
						return false;
					}
				}
			} catch (Exception e) {
				return false;
			}

		}

		boolean mWriteMode = false;
		@Override
		protected void onResume() {
			super.onResume();
			/**
			 * It's important, that the activity is in the foreground (resumed). Otherwise
			 * an IllegalStateException is thrown.
			 */
			if (mNfcAdapter !=null){
			// All three discovery actions are dispatched to this activity, but onNewIntent acts
			// only on ACTION_TAG_DISCOVERED.
			IntentFilter[] mWriteTagFilters = new IntentFilter[] {
				new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED),
				new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
				new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED) };
			// SINGLE_TOP makes the running instance receive the tag through onNewIntent instead of
			// a new instance being started.
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
					new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

				mNfcAdapter.enableForegroundDispatch(this, pendingIntent, mWriteTagFilters,
						null);
		}}

		/**
		 * The payload is one status byte holding the language code length, then the language
		 * bytes, then the text bytes. For "Hi" that is {2,'e','n','H','i'}, five bytes. Bit 7 of
		 * the status byte is clear, which the NFC Forum Text type reads as UTF-8, and
		 * text.getBytes uses the platform default charset, UTF-8 on Android.
		 */
		private NdefRecord createRecord(String text)
				throws UnsupportedEncodingException {
			// create the message in according with the standard
			String lang = "en";
			byte[] textBytes = text.getBytes();
			byte[] langBytes = lang.getBytes("US-ASCII");
			int langLength = langBytes.length;
			int textLength = textBytes.length;
			byte[] payload = new byte[1 + langLength + textLength];
			payload[0] = (byte) langLength;
			System.arraycopy(langBytes, 0, payload, 1, langLength);
			System.arraycopy(textBytes, 0, payload, 1 + langLength, textLength);
			return new NdefRecord(NdefRecord.TNF_WELL_KNOWN,
					NdefRecord.RTD_TEXT, new byte[0], payload);
		}

	ActionBar actionBar;

		/**
		 * Characters that US-ASCII cannot map are replaced during encoding. Example: "ABC" gives
		 * the 3-byte payload {'A','B','C'}.
		 */
		private NdefRecord createRecord_contact(String text)
				throws UnsupportedEncodingException {
			// payload is the ASCII text
			byte[] payload = text.getBytes(Charset.forName("US-ASCII"));
			// The MIME type "text/vcard" is the record type and the record id is empty.
			return new NdefRecord(NdefRecord.TNF_MIME_MEDIA,"text/vcard".getBytes(), new byte[0], payload);
		}
		
		
		
		
		@Override
		protected void onStart() {
			super.onStart();
		}
		
		@Override
		protected void onPause() {
			super.onPause();
			if(mNfcAdapter != null)
			{
	        // Foreground dispatch must be turned off before the activity leaves the foreground,
	        // matching its enable call in onResume.
	        mNfcAdapter.disableForegroundDispatch(this);
			}
		}

		@Override
		protected void onStop() {
			super.onStop();
		}

		@Override
		protected void onDestroy() {
			super.onDestroy();
		}
	
		@Override
		protected void onRestart() {
			super.onRestart();
		}
	

		/**
		 * This dialog is a local variable, separate from the static dialog field used for tag
		 * writing.
		 */
		public void showCustomDialogEdit() {
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.deletedailog);

			TextView tvOk = (TextView) dialog.findViewById(R.id.tvOk);
			TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);

			
		
			 // The window's current attributes are copied and then only the width and height are
			 // overridden, so the dialog spans the full width; the transparent background lets the
			 // layout's own background show.
			 WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
				wmlp.copyFrom(dialog.getWindow().getAttributes());
				wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
				wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
				dialog.getWindow().setAttributes(wmlp);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			

		tvOk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// The three parallel lists are cleared together, then this activity is
					// relaunched with CLEAR_TOP. In standard launch mode, that finishes the
					// current instance and re-creates it, so onCreate rebuilds the screen with no
					// rows.
					list_add.clear();
					list_add_image.clear();
					list_add_type.clear();
					dialog.dismiss();
					Intent intent = new Intent(Tab2Activity.this, Tab2Activity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);




				}
			});
			
			tvCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					dialog.dismiss();
				}
			});
			
			
			dialog.show();
			
		}

		
	    @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        // Inflate the menu; this adds items to the action bar if it is present.
	        getMenuInflater().inflate(R.menu.main, menu);

	        return true;
	    }

	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // Handle item selection
	        switch (item.getItemId()) {
	            // The action bar's up arrow returns to MainActivity through CLEAR_TOP.
	            case android.R.id.home:

					Intent i = new Intent(Tab2Activity.this, MainActivity.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
	                return true;

	            case R.id.action_settings:
					Intent write = new Intent(this, ReadActivity.class);
					write.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(write);

	                return true;
						case R.id.action_settings_buy:
							// Opens the address in whatever app handles ACTION_VIEW; startActivity
							// throws ActivityNotFoundException if no app handles it.
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri.parse("http://www.vendor.example/nfc-tags.aspx"));
							startActivity(intent);
							return true;



	            case R.id.action_settings_about:
					Intent intent_about = new Intent(this, AboutActivity.class);
					intent_about.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent_about);

	                return true;

	            default:
	                // Unhandled items fall through to the superclass, which returns false for
	                // them.
	                return super.onOptionsItemSelected(item);
	        }
	    }

}
