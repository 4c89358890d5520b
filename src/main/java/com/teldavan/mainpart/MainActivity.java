/*
 * Shows a home screen of NFC tag actions. When a tag launches it with the MIME type "application/"
 * plus this package name, it runs the actions stored in the tag's records. onCreate fills five
 * lists from parallel static arrays. It wires each row either to an editor screen or, for three
 * utility rows, to a payload added to the shared static lists in TasksActivity. For a tag launch,
 * onCreate splits each record payload into its first character, which picks the action in
 * Apply_function_task, and its digits, which pick the option. The system service fields must be
 * fetched before that dispatch; helper methods run su commands and reach hidden telephony and
 * connectivity methods by reflection.
 */
package com.teldavan.mainpart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.PowerManager;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.selrito.mapdemo.Locationactivity;
import com.selrito.socail.Skypesocail;
import com.teldavan.adpter.Taskadpter_new;
import com.teldavan.utility.ListUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements
        ActivityCompat.OnRequestPermissionsResultCallback {
  public static Context context;
  /**
   * Request code passed with every startActivityForResult that opens the write-settings screen for
   * this package. The rotation, sleep, hotspot, ringer, Wi-Fi, brightness, brightness mode and
   * notification light actions all share it.
   */
  public static final int WRITE_SETTINGS_PERMISSION_REQ_CODE = 1970;
  public static int OVERLAY_PERMISSION_REQ_CODE = 1234;
  public static String PACKAGE_NAME;
  WifiManager wifi;
  private static final int PERMISSION_REQUEST_CODE = 1;
  /**
   * Request code of the camera permission request; onRequestPermissionsResult matches on it to
   * open the capture screen after a grant.
   */
  private static final int REQUEST_CAMERA = 0;
  private static final int REQUEST_WRITE_SETING = 2;
  private View mLayout;
  private Activity activity;
  static String Tag = "MainActivity";
  UiModeManager manager_ui;
  PowerManager pm;
  AudioManager mobilemode;
  ActionBar actionBar;
  BluetoothAdapter bluetooth;
  Display bmode;
  /**
   * These two prefixes match the command text that setFlightMode, setFlightModeon and
   * setFlightModeoff build inline, each followed by 0 or 1.
   */
  private final String COMMAND_FLIGHT_MODE_1 = "settings put global airplane_mode_on";
  private final String COMMAND_FLIGHT_MODE_2 = "am broadcast -a android.intent.action.AIRPLANE_MODE --ez state";
  /**
   * Shared by the flashlight and camera actions. Running the flashlight (case 62) clears iscamera,
   * and running the camera (case 63) clears isFlashOn, so once one has run in this instance the
   * other is skipped. For example, a tag holding a camera record followed by a flashlight record
   * only opens the camera.
   */
  private boolean isFlashOn = true;
  private boolean iscamera = true;
  private Camera camera;
  ImageView img_test;
  /**
   * task, image and task_brief are parallel: index i of each gives the title, icon and subtitle of
   * row i in the first list. The click listener's positions 0 to 2 follow the same order.
   */
  public static String[] task = new String[]{
      "Open a webpage ",

      "Conference ",

      "Application ",
  };

  public static Integer[] image = {

      R.drawable.url,

      R.drawable.confrence,

      R.drawable.application,

  };

  public static String[] task_brief = new String[]{
      "Add a URL record ",

      "One tap conference ",

      "Add Application record ",
  };

  /**
   * Map group arrays; the five entries line up by index with image_map and task_brief_map and with
   * positions 0 to 4 in the listview_ass click handler.
   */
  public static String[] task_map = new String[]{
      "Location ",

      "Address ",

      "Social networks ",

      "Skype ",

      "Video ",
  };

  public static Integer[] image_map = {

      R.drawable.location,

      R.drawable.address,

      R.drawable.socialmedia,

      R.drawable.skype,

      R.drawable.video,

  };

  public static String[] task_brief_map = new String[]{
      "Add a location ",

      "Add a address ",

      "Social networks ",

      "Skype ",

      "Add a video link ",
  };


  /**
   * Automation group arrays for listview_automate; positions 0 to 4 open the network, media,
   * display, configuration and root screens in this order.
   */
  public static String[] task_automate = new String[]{
      "Networks ",

      "Sound & Media ",

      "Display",

      "Configuration ",

      "Root ",
  };

  public static Integer[] image_automate = {

      R.drawable.network,

      R.drawable.sound,

      R.drawable.display,

      R.drawable.configuration,

      R.drawable.root,

  };

  public static String[] task_brief_automate = new String[]{
      "Manage your networks ",

      "Sound controls and media ",

      "Set display setting ",

      "Manage the configuration of your device ",

      "Utility that require root access ",
  };




  /**
   * The utility list is built from task_ss, task_brief_ss and image_ss, which are declared in a
   * different order from the other groups but still line up by index.
   */
  public static Integer[] image_ss = {

      R.drawable.camera,

      R.drawable.flashlight,

      R.drawable.googleok,

      R.drawable.whatsapp,

      R.drawable.music,

  };

  public static String[] task_brief_ss = new String[]{
      "Open camera ",

      "Flashlight ",

      "GoogleNow ",

      "WhatsApp ",

      "Music ",
  };

  public static String[] task_ss = new String[]{
      "Open camera ",

      "Flashlight ",

      "Google Now ",

      "WhatsApp ",

      "Music ",
  };

  public static String[] task_sss = new String[]{
      "Mail ",

      "Contact ",

      "Phone call ",

      "Visting card ",

      "SMS ",
  };

  public static Integer[] image_sss = {
      R.drawable.email,

      R.drawable.contact,

      R.drawable.call,

      R.drawable.visiting_card,

      R.drawable.sms,
  };

  public static String[] task_brief_sss = new String[]{
      "Add mail record ",

      "Add contact ",

      "Add phone number ",

      "Add visting card ",

      "Add sms ",
  };

  /**
   * The five lists sit in one layout: listview, listview_ar and listview_ass show the web,
   * communication and map groups, listview_utility the utility group and listview_automate the
   * automation group.
   */
  ListView listview;
  ListView listview_ar;
  ListView listview_ass;
  ListView listview_utility;
  ListView listview_automate;
  TextView tv_web;
  TextView tv_type;
  TextView tv_map;

  InputMethodManager imeManager;
  Context contextAct;

  private GoogleApiClient client;
  /**
   * Holds the payload text of the record being processed in the tag loop and is overwritten for
   * each record.
   */
  String nfcData = null;
  String nfcData2 = null;
  ConnectivityManager dataManager;
  /**
   * Last value read from the global "mobile_data" setting by the mobile data toggle. If that read
   * fails, the field keeps its earlier value, which is 0 on a fresh instance.
   */
  int mobile_data_taggle;
  private Tracker mtracker;
  /**
   * Toast helper through which the actions report their result, so it must exist before
   * Apply_function_task runs.
   */
  UtilsClass utilityclass;
  private AudioManager myAudioManager;
  /**
   * Label for the chosen screen timeout; it is set only when the digit option matches one of the
   * seven known values.
   */
  String sleepvaluetime;
  ArrayList<String> myList;

  /**
   * Builds the list screens and reports NFC status. Then, if the launching intent carries this
   * app's NDEF MIME type, it runs each tag record before the activity reaches onStart.
   */
  @SuppressLint("WifiManagerLeak")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.listgrid_latestwo);
    getSupportActionBar().setElevation(0);

    img_test = (ImageView) findViewById(R.id.delete);
    tv_web = (TextView) findViewById(R.id.tx_web);
    tv_map = (TextView) findViewById(R.id.maptv);
    tv_type = (TextView) findViewById(R.id.tvtypetext);
    listview = (ListView) findViewById(R.id.listView1);
    listview_ar = (ListView) findViewById(R.id.listView2);
    listview_ass = (ListView) findViewById(R.id.listView3);
    listview_utility = (ListView) findViewById(R.id.listView_utility);
    listview_automate=(ListView)findViewById(R.id.listView_automate);
    // The default tracker comes from the application object cast to GoogleAnalyticNFC; onResume
    // uses this field to send the screen view.
    GoogleAnalyticNFC application = (GoogleAnalyticNFC) getApplication();
    mtracker = application.getDefaultTracker();
    tv_web.setText("Web & App");
    tv_map.setText("Map & Social Network");
    // Kept in a field because the flashlight action checks the camera feature through it.
    packageManager = this.getPackageManager();
    nfcManager = (NfcManager) getSystemService(Context.NFC_SERVICE);
    // There are three outcomes. No NFC service or no default adapter shows the unsupported image
    // and text. An adapter that exists but is disabled shows the disabled state and the enable
    // dialog. An enabled adapter shows the usage hint.
    if (nfcManager == null) {

      img_test.setImageResource(R.drawable.nfc_not_exist);
      tv_type.setText("Your phone doesn't support NFC");

    } else {
      NfcAdapter adapter = nfcManager.getDefaultAdapter();
      if (adapter != null) {
        if (adapter == null || !adapter.isEnabled()) {

          tv_type.setText("NFC is disabled . Enable NFC  from setting ");
          img_test.setImageResource(R.drawable.nfc_disable);
          // The dialog's OK button opens system settings so NFC can be turned on there; Cancel
          // only dismisses it.
          showCustomDialogEdit_s();
        } else {
          img_test.setImageResource(R.drawable.nfc_exist);
          tv_type.setText("Add any smart tag action save it that's it,next time for executing the task simply tap your phone to smart tag");
        }
      } else {
        img_test.setImageResource(R.drawable.nfc_not_exist);
        tv_type.setText("Your phone doesn't support NFC");

      }
    }


    // Taskadpter_new takes the activity plus one group's title, subtitle and icon arrays; the
    // communication, map, utility and automation adapters below are built the same way from their
    // own arrays.
    Taskadpter_new adpt_app = new Taskadpter_new(MainActivity.this, task, task_brief,
        image);
    listview.setAdapter(adpt_app);

    Taskadpter_new adpt_map = new Taskadpter_new(MainActivity.this, task_map, task_brief_map,
        image_map);

    Taskadpter_new adpt_utility = new Taskadpter_new(MainActivity.this, task_ss, task_brief_ss,
        image_ss);
    Taskadpter_new adpt_communication = new Taskadpter_new(MainActivity.this, task_sss, task_brief_sss,
        image_sss);
    Taskadpter_new adpt_automate = new Taskadpter_new(MainActivity.this, task_automate, task_brief_automate,
        image_automate);
    listview_ar.setAdapter(adpt_communication);
    listview_ass.setAdapter(adpt_map);
    ListUtils.setDynamicHeight(listview);
    ListUtils.setDynamicHeight(listview_ar);
    ListUtils.setDynamicHeight(listview_ass);
    listview_utility.setAdapter(adpt_utility);
    listview_automate.setAdapter(adpt_automate);
    ListUtils.setDynamicHeight(listview_automate);
    ListUtils.setDynamicHeight(listview_utility);
    // Created before the tag dispatch further down, because Apply_function_task shows its result
    // toasts through this object.
    utilityclass = new UtilsClass(MainActivity.this);
   actionBar = getSupportActionBar();
    actionBar.show();
    // Web group: positions 0, 1 and 2 open the URL, conference and application editors. Each uses
    // FLAG_ACTIVITY_CLEAR_TOP, so an instance of that screen already in the task is brought
    // forward and the activities above it are cleared.
    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
          case 0:    // Open website
            Intent intent = new Intent(MainActivity.this, CustomurlActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Log.i(Tag, "Activity call Textactivity");
            startActivity(intent);
            break;
          case 1:
            Intent conf_intent = new Intent(MainActivity.this, Conference.class);
            conf_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Log.i(Tag, "Activity call Textactivity");
            startActivity(conf_intent);
            break;
          case 2:
            Intent app_intent = new Intent(MainActivity.this, AppActivity.class);
            app_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Log.i(Tag, "Activity call Textactivity");
            startActivity(app_intent);
            break;
        }
      }
    });
    // Communication group: positions 0 to 4 open the mail, contact, phone, visiting card and SMS
    // editors, following the order of task_sss.
    listview_ar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        switch (position) {
          case 0:
            Intent s_intent = new Intent(MainActivity.this, MailActivity.class);
            s_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(s_intent);

            break;
          case 1: // Add New Contact
            Intent viewcontact_intent = new Intent(MainActivity.this, ContactActivity.class);
            viewcontact_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(viewcontact_intent);


            break;

          case 2:
            Intent call_intent = new Intent(MainActivity.this, PhoneActivity.class);
            call_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(call_intent);
            break;

          case 3:
            Intent visting_add_intent = new Intent(MainActivity.this, Visting_Card.class);
            visting_add_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(visting_add_intent);
            break;
          case 4:
            Intent sms_add_intent = new Intent(MainActivity.this, SmsActivity.class);
            sms_add_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(sms_add_intent);
            break;
        }
      }
    });
    // Map group: positions follow task_map order. Row 0 opens Locationactivity and row 3 opens
    // Skypesocail, both imported from other packages; the rest are screens in this package.
    listview_ass.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position,
                              long id) {
        switch (position) {
          case 0:
            Intent map_intent = new Intent(MainActivity.this, Locationactivity.class);
            map_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(map_intent);
            break;

          case 1:

            Intent add_intent = new Intent(MainActivity.this, AddressActivity.class);
            add_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(add_intent);
            break;
          case 2:
            Intent social_intent = new Intent(MainActivity.this, SocialActivity.class);
            social_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(social_intent);
            break;
          case 3:
            Intent skypecontact_intent = new Intent(MainActivity.this, Skypesocail.class);
            skypecontact_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(skypecontact_intent);
            break;

          case 4:
            Intent video_intent = new Intent(MainActivity.this, VideoActivity.class);
            video_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(video_intent);
            break;
        }
      }
    });

    // Rows 0 to 2 open no editor. Each adds one entry to every one of the four static lists in
    // TasksActivity (payload, icon, type label, action text) and then opens TasksActivity, so each
    // click grows those lists by one at the same index.
    listview_utility.setOnItemClickListener(new AdapterView.OnItemClickListener() {

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position,
                              long id) {
        // The tracker is looked up on each click. Rows 0 to 2 send an event with a shared category
        // and label and an action string specific to the row.
        Tracker t = ((GoogleAnalyticNFC) getApplication()).getDefaultTracker();
        String s_flash = null;
        switch (position) {
          case 0:
            // When a tag is read, the first character of the payload picks the action: '?' has
            // character code 63, which Apply_function_task maps to opening the camera.
            s_flash = "?Camera";
            TasksActivity.task_add.add(s_flash);
            TasksActivity.task_add_image.add(R.drawable.camera);
            TasksActivity.task_add_type.add("Camera");
            TasksActivity.task_add_action.add("Open your Camera");
            Intent intent_camera = new Intent(MainActivity.this, TasksActivity.class);
            intent_camera.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            t.send(new HitBuilders.EventBuilder()
                .setCategory(getString(R.string.categoryId))
                .setAction(getString(R.string.actionId))
                .setLabel(getString(R.string.labelId))
                .build());


            startActivity(intent_camera);
            break;
          case 1:

            // '>' has character code 62, the flashlight case in Apply_function_task. This payload
            // has no digits, so its valuenum is empty.
            s_flash = ">flashlight";
            TasksActivity.task_add.add(s_flash);
            TasksActivity.task_add_image.add(R.drawable.flashlight);
            TasksActivity.task_add_type.add("Flashlight");
            TasksActivity.task_add_action.add("Open your flashlight");
            Intent flash_intent = new Intent(MainActivity.this, TasksActivity.class);
            flash_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            t.send(new HitBuilders.EventBuilder()
                .setCategory(getString(R.string.categoryId))
                .setAction(getString(R.string.actionId2))
                .setLabel(getString(R.string.labelId))
                .build());

            startActivity(flash_intent);
            break;
          case 2:
            // 'G' has character code 71, the case that launches the voice search activity.
            String google_ok = "Googleok";
            TasksActivity.task_add.add(google_ok);
            TasksActivity.task_add_image.add(R.drawable.googleok);
            TasksActivity.task_add_type.add("Google Now");
            TasksActivity.task_add_action.add("Open your Google Now");
            Intent googleok_intent = new Intent(MainActivity.this, TasksActivity.class);
            googleok_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            t.send(new HitBuilders.EventBuilder()
                .setCategory(getString(R.string.categoryId))
                .setAction(getString(R.string.actionId3))
                .setLabel(getString(R.string.labelId))
                .build());
            startActivity(googleok_intent);

            break;
          // Rows 3 and 4 open their own setup screens instead of adding a fixed task.
          case 3:
            Intent new_intent_new = new Intent(MainActivity.this, WhatsApp.class);
            new_intent_new.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Log.i(Tag, "Activity call Textactivity");
            startActivity(new_intent_new);
            break;
          case 4:
            Intent new_intent = new Intent(MainActivity.this, Musicplayer.class);
            new_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Log.i(Tag, "Activity call Textactivity");
            startActivity(new_intent);
            break;
        }
      }
    });


    // Automation rows open one settings screen each, in the order of task_automate.
    listview_automate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        switch(position) {
          case 0:
            Intent network_intent = new Intent(MainActivity.this, Network.class);
            network_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Log.i(Tag, "Activity call Textactivity");
            startActivity(network_intent);
            break;
          case 1:
            Intent music_intent = new Intent(MainActivity.this, MediaActivity.class);
            music_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Log.i(Tag, "Activity call Textactivity");
            startActivity(music_intent);
            break;
          case 2:
            Intent display_intent = new Intent(MainActivity.this, DisplayActivity.class);
            display_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Log.i(Tag, "Activity call Textactivity");
            startActivity(display_intent);
            break;
          case 3:
            Intent config_intent = new Intent(MainActivity.this, ConfigActivity.class);
            config_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(config_intent);
            break;
         case 4:
            Intent app_intent = new Intent(MainActivity.this, RootActivity.class);
            app_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(app_intent);
            break;
        }

      }
    });


    // Every system service that Apply_function_task uses is fetched here, before the tag dispatch
    // below. If the dispatch ran earlier, bluetooth, myAudioManager, imeManager, dataManager,
    // manager_ui and wifi would still be null when an action used them.
    bluetooth = BluetoothAdapter.getDefaultAdapter();
    myAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    imeManager = (InputMethodManager) getApplicationContext().getSystemService(
        Context.INPUT_METHOD_SERVICE);
    pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
    dataManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    manager_ui = (UiModeManager) getSystemService(UI_MODE_SERVICE);
    Intent intent = getIntent();
    wifi = (WifiManager)getSystemService(Context.WIFI_SERVICE);
    Log.i(Tag,"oncreate"+intent.getType());

    // Only an intent whose MIME type is exactly "application/" plus this package name counts as a
    // tag launch. An intent with no type, such as a launcher start, skips the dispatch.
    if (intent.getType() != null) {
      if (intent.getType().equals("application/" + getPackageName())) {
        Log.i(Tag, "oncreate if condition");
        myList = new ArrayList<String>();
        Parcelable[] msgs = intent
            .getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        // Only the first NDEF message in the extra is read.
        NdefRecord[] relayRecord = ((NdefMessage) msgs[0]).getRecords();
        // The loop stops at length - 1, so for a message with three records, records 0 and 1 are
        // run and record 2 is not. A call to finish inside an action does not end the loop; later
        // records still run.
        for (int i = 0; i < relayRecord.length - 1; i++) {
          nfcData = new String(relayRecord[i].getPayload());
          // Split the payload into its digits and its other characters
          StringBuilder digits = new StringBuilder();
          StringBuilder others = new StringBuilder();
          // Example: the payload "X12" gives digits "12" and others "X". The digit string is what
          // the actions read as their option or their volume value.
          for (int j=0; j<nfcData.length(); j++)
          {
            if(Character.isDigit(nfcData.charAt(j)))
            {
              digits.append(nfcData.charAt(j));
              System.out.println(nfcData.charAt(j)+" is a digit.");
            }
            else  {
              others.append(nfcData.charAt(j));
              System.out.println(nfcData.charAt(j)+" not a digit.");}
          }
          // Both are fields that each record overwrites. A digit in the first character is also
          // collected into valuenum.
          valuenum=digits.toString();
          valuestring=others.toString();
           Log.i("MainActivity","type rowan"+valuenum);

          Log.i("MainActivity", "telmera" + nfcData);
          Log.i("MainActivity", "telmera" + nfcData.charAt(0));
          int length =nfcData.length();

          // The action code is the numeric value of the first character, so every case label in
          // Apply_function_task is a character code. An empty payload makes charAt(0) throw.
          int type =nfcData.charAt(0);
          // apply_value, the code of the last character, is only logged.
          int apply_value =nfcData.charAt(length-1);
          Log.i("MainActivity", "type" + length);
          Log.i("MainActivity", "type" + type);
          Log.i("MainActivity", "type" + apply_value);

          if (nfcData != null) {
            // Records run one after another as they are read; an action that only opens a settings
            // or permission screen does not stop the records after it.
            Apply_function_task(nfcData, type, valuenum);

          }

        }

      }

    }

    client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
  }

  /**
   * Sends a screen view each time the activity returns to the foreground, not only when it is
   * first created.
   */
  @Override
  protected void onResume() {
    super.onResume();
    mtracker.setScreenName("MainActivity");
    mtracker.send(new HitBuilders.ScreenViewBuilder().build());
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.main, menu);
    return true;
  }

  /**
   * Menu items map to screens: settings opens ReadActivity, history opens History_main, format
   * opens FormateNFC and about opens AboutActivity. The buy item opens a web page through
   * ACTION_VIEW. Unmatched ids go to the superclass.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.action_settings) {

      Intent intent = new Intent(MainActivity.this, ReadActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      Log.i(Tag, "Activity call Textactivity");
      startActivity(intent);
      return true;
    } else if (id == R.id.history) {
      Intent intent = new Intent(MainActivity.this, History_main.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      Log.i(Tag, "Activity call Textactivity");
      startActivity(intent);
      return true;
    } else if (id == R.id.action_settings_buy) {
      Intent i_home = new Intent(Intent.ACTION_VIEW);
      i_home.setData(Uri
          .parse("http://store.example/nfc-tags"));
      startActivity(i_home);
      return true;
    } else if (id == R.id.action_settings_formate) {
      Intent intent = new Intent(MainActivity.this, FormateNFC.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      Log.i(Tag, "Activity call Textactivity");
      startActivity(intent);
      return true;
    } else if (id == R.id.action_settings_about) {
      Intent intent = new Intent(MainActivity.this, AboutActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      Log.i(Tag, "Activity call Textactivity");
      startActivity(intent);

      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Set in onCreate from the digit and non-digit parts of the current record. The valuenum
   * parameter of Apply_function_task shadows this field.
   */
  String valuenum,valuestring;

  /**
   * Runs the task read from a tag. The type is the first character of the
   * payload and valuenum holds the digits of the payload.
   */
  public void Apply_function_task(String data, int type, String valuenum) {

    // Most cases choose among options by comparing valuenum with "0", "1" or "2" (off, on,
    // toggle). Some map a digit to a duration, the volume and brightness cases parse valuenum as
    // an integer, and an unmatched code or option does nothing. Successful paths mostly call
    // finish and then show a toast.
    Log.i(Tag, "task execution type a" + " " + type + "value name" + valuenum);
    switch (type) {
      // Flashlight. Any legacy Camera held from an earlier run is released first. On API 23 and
      // above the torch is switched on through CameraManager for the first listed camera id. Below
      // that the legacy Camera is opened and kept in the camera field with torch flash mode. Any
      // exception, including a device with no camera ids, is only printed.
      case 62:
        try {
          if(isFlashOn) {
            iscamera = false;
            if (null != camera) {
              camera.release();
            }
            if (!packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
              // device has no camera
              Log.e("err", "Device has no camera!");
              Toast.makeText(
                  getApplicationContext(),
                  "Your device doesn't have camera!",
                  Toast.LENGTH_SHORT).show();

            } else {
              if(Build.VERSION.SDK_INT >= 23)
              {
                CameraManager camManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

                String cameraId = camManager.getCameraIdList()[0];
                camManager.setTorchMode(cameraId, true);
                finish();
                utilityclass.showToast1("Flashlight on");
              }
              else{
                // The opened Camera stays in the field; a later flashlight run in the same
                // instance releases it before opening it again.
                camera = Camera.open();
                Camera.Parameters p = camera.getParameters();
                p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(p);

                finish();
                utilityclass.showToast1("Flashlight on");
              }
            }
          }

        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      // Camera. Without the CAMERA permission it only asks for it, and onRequestPermissionsResult
      // starts the capture screen once the permission is granted. With the permission it starts
      // ACTION_IMAGE_CAPTURE and closes.
      case 63:
        if(iscamera) {

          isFlashOn = false;
          if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission();
          }
          else
          {

            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivity(i);
            finish();
            utilityclass.showToast1("Camera on");
          }
        }
        break;
      // Shows the system keyboard picker; nothing happens if the input method service was not
      // obtained.
      case 105:
        if (imeManager != null)
        {
          imeManager.showInputMethodPicker();
          finish();
          utilityclass.showToast1("Input Method");
        }
        break;
      // Contact export. Every row of the phone-number table is visited, and each row's lookup key
      // becomes a vCard URI. The vCard bytes are read in 4096-byte chunks and added to
      // contact_backup.vcf in external storage. A contact with two numbers has two rows, so its
      // vCard is written twice.
      case 69:
        Cursor phones;
        utilityclass.showToast1("Contact export");
        phones= getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,null,null, null);
        phones.moveToFirst();

        for (int i = 0; i < phones.getCount(); i++) {
          String lookupKey = phones.getString(phones.getColumnIndex(
              ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY));

          Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey);

          try {
            AssetFileDescriptor fd = this.getContentResolver().openAssetFileDescriptor(uri, "r");
            FileInputStream fis = fd.createInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = fis.read(chunk)) != -1; ) {
              buf.write(chunk, 0, n);
            }
            fis.close();
            String VCard = buf.toString();
            String path = Environment.getExternalStorageDirectory().toString() + File.separator + "contact_backup.vcf";
            // The second argument, true, opens the file in append mode, so each export adds to
            // what earlier exports wrote instead of replacing it.
            FileOutputStream mFileOutputStream = new FileOutputStream(path, true);
            mFileOutputStream.write(VCard.getBytes());
            mFileOutputStream.close();

            Log.d("Vcard", VCard);

          } catch (Exception e1) {
            utilityclass.showToast1("Error on");
            e1.printStackTrace();
          }
          // The cursor moves on after the try, so a failure on one row shows a toast and the loop
          // continues with the next row.
          phones.moveToNext();
          finish();
        }
        phones.close();
        break;

      // Auto-rotate. On API 23 and above without the write-settings grant, the grant screen opens
      // and nothing changes on this pass. Otherwise "0" writes 0, "1" writes 1, and "2" reads the
      // current value (a missing value counts as 0) and writes the opposite.
      case 114:
        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this)) {
          Intent goToSettings = new Intent(
              Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:com.teldavan.mainpart"));
          startActivityForResult(goToSettings, WRITE_SETTINGS_PERMISSION_REQ_CODE);
        }
        else {
          if (valuenum.equalsIgnoreCase("0")) {
            Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
            finish();
            utilityclass.showToast1("Screen Rotate Disable");
          } else if (valuenum.equalsIgnoreCase("1")) {
            Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
            finish();
            utilityclass.showToast1("Screen Rotate Enable");
          } else if (valuenum.equalsIgnoreCase("2")) {
            int rotation = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
            if (rotation == 1) {
              Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
              finish();
              utilityclass.showToast1("Screen Rotate Toggle");
            } else {
              Settings.System.putInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
              finish();
              utilityclass.showToast1("Screen Rotate Toggle");
            }
          }
        }
        break;

      // Bluetooth visibility. The digit picks the duration in seconds: "0" 15, "1" 60, "2" 120,
      // "3" 300, "4" 600, "5" 1800, "6" 3600. For example, "4" asks for 600 seconds. Any other
      // value leaves the duration at 0 and still sends the request.
      case 118:
        // Bluetooth discoverable duration in seconds
        int visibility = 0;
        if(valuenum.equalsIgnoreCase("0"))
        {
          visibility = 15;
        }
        else if(valuenum.equalsIgnoreCase("1"))
        {
          visibility = 60;
        }
        else if(valuenum.equalsIgnoreCase("2"))
        {
          visibility=120;
        }
        else if(valuenum.equalsIgnoreCase("3"))
        {
          visibility = 300;
        }
        else if(valuenum.equalsIgnoreCase("4"))
        {
          visibility = 600;
        }

        else if(valuenum.equalsIgnoreCase("5"))
        {
          visibility = 1800;
        }
        else if(valuenum.equalsIgnoreCase("6"))
        {
          visibility = 3600;
        }
        // The system discoverability request starts with request code 8 and the activity finishes
        // at once, so the toast reports the requested duration, not the user's answer.
        try  {
          Intent discoverableIntent = new Intent
              (BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
          discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, visibility);
          startActivityForResult(discoverableIntent, 8);

          finish();
          utilityclass.showToast1("Bluetooth visibility " + visibility+"sec");
        }
        catch (Exception ex)
        {
          Toast toast = Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_LONG);
          toast.show();
        }
        break;
      // Screen timeout, behind the same write-settings check. The digit picks milliseconds: "0"
      // 15000, "1" 30000, "2" 60000, "3" 120000, "4" 300000, "5" 600000, "6" 1800000. For example,
      // "3" writes 120000 and the toast shows "2 Minute".
      case 115:
        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this)) {
          Intent goToSettings = new Intent(
              Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:com.teldavan.mainpart"));
          startActivityForResult(goToSettings, WRITE_SETTINGS_PERMISSION_REQ_CODE);
        }
        else {

          int sleep_timeout = 0;
          if (valuenum.equalsIgnoreCase("0")) {
            sleep_timeout = 15000;
            sleepvaluetime = "15 Second";
          } else if (valuenum.equalsIgnoreCase("1")) {
            sleep_timeout = 30000;
            sleepvaluetime = "30 Second";
          } else if (valuenum.equalsIgnoreCase("2")) {
            sleep_timeout = 60000;
            sleepvaluetime = "1 Minute";
          } else if (valuenum.equalsIgnoreCase("3")) {
            sleep_timeout = 120000;
            sleepvaluetime = "2 Minute";
          } else if (valuenum.equalsIgnoreCase("4")) {
            sleep_timeout = 300000;
            sleepvaluetime = "5 Minute";
          } else if (valuenum.equalsIgnoreCase("5")) {
            sleep_timeout = 600000;
            sleepvaluetime = "10 Minute";
          } else if (valuenum.equalsIgnoreCase("6")) {
            sleep_timeout = 1800000;
            sleepvaluetime = "30 Minute";
          }

          // When the digit matches none of the seven options, 0 is written, and the toast uses
          // whatever sleepvaluetime held before, which is null on a fresh instance.
          Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, sleep_timeout);
          finish();
          utilityclass.showToast1("Display Sleep" + " " + sleepvaluetime);
        }
        break;
      // Hotspot, behind the write-settings check. "1" and "0" call the hidden setWifiApEnabled
      // method through reflection with a null configuration and true or false. "2" logs
      // ApManager.isApOn and then calls ApManager.configApState.
      case 72:
        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this)) {
          Intent goToSettings = new Intent(
              Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:com.teldavan.mainpart"));
          startActivityForResult(goToSettings, WRITE_SETTINGS_PERMISSION_REQ_CODE);
        } else {
          if (valuenum.equalsIgnoreCase("1")) {
            Log.i(Tag, "hotspot disable call");
            WifiManager wifimanager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
            WifiConfiguration wificonfiguration = null;
            // Any reflection failure, such as a missing method or a rejected call, is caught here.
            // The enable path closes the activity on failure; the disable path does not.
            try {
              Method method = wifimanager.getClass()
                  .getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
              method.invoke(wifimanager, wificonfiguration, true);
              finish();
              utilityclass.showToast1("Hostpot Enable");
            } catch (Exception e) {
              e.printStackTrace();
              finish();
              utilityclass.showToast1("Hostpot Enable failed");
            }
          } else if (valuenum.equalsIgnoreCase("0")) {
            WifiManager wifimanager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
            try {
              Log.i("MainActivity", "hotspot call disable");
              wifimanager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class)
                  .invoke(wifimanager, null, false);
              finish();
              utilityclass.showToast1("Hostpot Disable");
            } catch (Exception e) {
              e.printStackTrace();
              utilityclass.showToast1("Hostpot Disable failed");
            }

          } else if (valuenum.equalsIgnoreCase("2")) {
            Log.i(Tag, "hotspot Toggle  call");
            boolean wifion = ApManager.isApOn(this);
            Log.i("Mainactivity hotspot", wifion + "");
            ApManager.configApState(this);
            finish();
            utilityclass.showToast1(" Hostpot Toggle");
          }
        }
        break;

      // Mobile data through the hidden ConnectivityManager.setMobileDataEnabled, found with
      // getDeclaredMethod. "0" passes false, "1" passes true, and "2" reads the global
      // "mobile_data" setting and passes true when it is 0, false otherwise. If the lookup fails,
      // dataMtd stays null, the next setAccessible throws, and the outer catch closes the activity
      // with the not-rooted toast.
      case 100:
      try{
        if (valuenum.equalsIgnoreCase("0")) {
          Log.i(Tag, "datanetwork disable call");
          Method dataMtd = null;
          try {
            dataMtd = ConnectivityManager.class
                .getDeclaredMethod("setMobileDataEnabled",
                    boolean.class);
          } catch (NoSuchMethodException e) {
            e.printStackTrace();
          }
          dataMtd.setAccessible(true);
          try {
            dataMtd.invoke(dataManager, false);
            finish();
            utilityclass.showToast1("Mobile Data ");
          } catch (IllegalArgumentException e) {
            finish();
            utilityclass.showToast1("Your device is not rooted");
            e.printStackTrace();
          } catch (IllegalAccessException e) {
            finish();
            utilityclass.showToast1("Your device is not rooted");
            e.printStackTrace();
          } catch (InvocationTargetException e) {
            finish();
            utilityclass.showToast1("Your device is not rooted");
            e.printStackTrace();
          }
        } else if (valuenum.equalsIgnoreCase("1")) {
          Log.i(Tag, "datanetwork enable call");
          Method dataMtd = null;
          try {
            dataMtd = ConnectivityManager.class
                .getDeclaredMethod("setMobileDataEnabled",
                    boolean.class);
          } catch (NoSuchMethodException e) {
            finish();
            utilityclass.showToast1("Your device is not rooted");
            e.printStackTrace();
          }
          dataMtd.setAccessible(true);
          try {
            dataMtd.invoke(dataManager, true);
            finish();
            utilityclass.showToast1("Mobile Data ");
          } catch (IllegalArgumentException e) {
            finish();
            utilityclass.showToast1("Your device is not rooted");
            e.printStackTrace();
          } catch (IllegalAccessException e) {
            finish();
            utilityclass.showToast1("Your device is not rooted");
            e.printStackTrace();
          } catch (InvocationTargetException e) {
            finish();
            utilityclass.showToast1("Your device is not rooted");
            e.printStackTrace();
          }
        } else if (valuenum.equalsIgnoreCase("2")) {

          Log.i(Tag, "datanetwork enable  call");
          try {
            // Settings.Global.getInt without a default throws SettingNotFoundException when
            // "mobile_data" is absent; the toggle then goes on with the earlier value of
            // mobile_data_taggle.
            mobile_data_taggle = android.provider.Settings.Global
                .getInt(getContentResolver(),
                    "mobile_data");
            Log.d("datanetwork",
                " " + mobile_data_taggle);
            finish();
            utilityclass.showToast1("Mobile Data ");
          } catch (Settings.SettingNotFoundException e) {
            finish();
            utilityclass.showToast1("Your device is not rooted");
            finish();
          }
          // A stored 0 means data is off, so this branch turns it on; any other value turns it
          // off.
          if (mobile_data_taggle == 0) {
            ConnectivityManager dataManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            Method dataMtd = null;
            try {
              dataMtd = ConnectivityManager.class
                  .getDeclaredMethod("setMobileDataEnabled",
                      boolean.class);
            } catch (NoSuchMethodException e) {
              finish();
              utilityclass.showToast1("Your device is not rooted");
              e.printStackTrace();
            }
            dataMtd.setAccessible(true);
            try {
              dataMtd.invoke(dataManager, true);
              finish();
              utilityclass.showToast1("Mobile Data ");
            } catch (IllegalArgumentException e) {
              finish();
              utilityclass.showToast1("Your device is not rooted");
              e.printStackTrace();
            } catch (IllegalAccessException e) {
              finish();
              utilityclass.showToast1("Your device is not rooted");
              e.printStackTrace();
            } catch (InvocationTargetException e) {
              finish();
              utilityclass.showToast1("Your device is not rooted");
              e.printStackTrace();
            }
          } else {
            ConnectivityManager dataManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            Method dataMtd = null;
            try {
              dataMtd = ConnectivityManager.class
                  .getDeclaredMethod("setMobileDataEnabled",
                      boolean.class);
            } catch (NoSuchMethodException e) {
              e.printStackTrace();
            }
            dataMtd.setAccessible(true);
            try {
              dataMtd.invoke(dataManager, false);
              finish();
              utilityclass.showToast1("Mobile Data ");
            } catch (IllegalArgumentException e) {
              e.printStackTrace();
            } catch (IllegalAccessException e) {
              finish();
              utilityclass.showToast1("Your device is not rooted");
              e.printStackTrace();
            } catch (InvocationTargetException e) {
              finish();
              utilityclass.showToast1("Your device is not rooted");
              e.printStackTrace();
            }
          }
        }
      } catch (Exception ex) {
        finish();
        utilityclass.showToast1("Your device is not rooted");
      }
        break;

      // Ringer mode. On API 24 and above without notification policy access, it opens the access
      // settings. After that comes the write-settings check, then "0" silent, "1" vibrate, "2"
      // normal.
      case 80:
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if(Build.VERSION.SDK_INT >= 24) {
          if (!notificationManager.isNotificationPolicyAccessGranted()) {
            Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            startActivity(intent);
            // This break ends the whole switch, so without the access grant the ringer mode is
            // left unchanged on this pass.
            break;
          }
        }

          if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this)) {
          Intent goToSettings = new Intent(
              Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:com.teldavan.mainpart"));
          startActivityForResult(goToSettings, WRITE_SETTINGS_PERMISSION_REQ_CODE);
        }
        else {

          if (valuenum.equalsIgnoreCase("0")) {
            myAudioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
            finish();
            utilityclass.showToast1("Silent mode");

          } else if (valuenum.equalsIgnoreCase("1")) {
            myAudioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
            finish();
            utilityclass.showToast1("Vibrate mode");
          } else if (valuenum.equalsIgnoreCase("2")) {
            myAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            finish();
            utilityclass.showToast1("Normal mode");

          }
      }
        break;
      // Car mode through UiModeManager. "0" disables it and goes home, and "1" enables it and goes
      // to the car home screen. "2" compares the current mode type with UI_MODE_TYPE_CAR and does
      // the opposite. A failure on the toggle path shows the exception text and leaves the
      // activity open.
      case 99:
        if (valuenum.equalsIgnoreCase("0")) {
          Log.i(Tag, "carmode disable call");
          manager_ui.disableCarMode(UiModeManager.DISABLE_CAR_MODE_GO_HOME);
          finish();
          utilityclass.showToast1(" Car Mode Disable");
        } else if (valuenum.equalsIgnoreCase("1")) {
          manager_ui.enableCarMode(UiModeManager.ENABLE_CAR_MODE_GO_CAR_HOME);
          finish();
          utilityclass.showToast1(" Car Mode Enable");

          Log.i(Tag, "carmode Enable  call");
        } else if (valuenum.equalsIgnoreCase("2")) {
          Log.i(Tag, "carmode Toggle  call");
          boolean carmode=false;
          if(manager_ui.getCurrentModeType() == Configuration.UI_MODE_TYPE_CAR)
          {
            carmode = true;
          }
          Log.i(Tag, "carmode Toggle  call" + carmode);
          if (carmode == true) {
            Log.i(Tag, "carmode Toggle  call if");
            try {
              manager_ui.disableCarMode(UiModeManager.DISABLE_CAR_MODE_GO_HOME);
              finish();
              utilityclass.showToast1(" Car Mode Toggle");
            } catch (NullPointerException e) {
              Log.i("catch if ", "catch if ");
              Toast toast = Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG);
              toast.show();
            }

          } else {
            Log.i("else", "else ");
            try {
              manager_ui.enableCarMode(UiModeManager.ENABLE_CAR_MODE_GO_CAR_HOME);

              finish();
              utilityclass.showToast1(" Car Mode Toggle");
            } catch (Exception t) {

              Log.i("catch else ", "catch else ");
              Toast toast = Toast.makeText(getApplicationContext(), t.toString(), Toast.LENGTH_LONG);
              toast.show();
            }


          }
        }
        break;
      // Airplane mode: "0", "1" and "2" call setFlightModeoff, setFlightModeon and setFlightMode.
      // The state read on the "2" path is only logged, because setFlightMode reads it again
      // itself.
      case 97:
        if (valuenum.equalsIgnoreCase("0")) {
          Log.i(Tag, "Airplane disable call");
          setFlightModeoff(this);
          finish();
          utilityclass.showToast1("Device is not rooted");
        } else if (valuenum.equalsIgnoreCase("1")) {
          Log.i(Tag, "Airplane Enable  call");
          setFlightModeon(this);
          finish();
          utilityclass.showToast1("Device is not rooted");
        } else if (valuenum.equalsIgnoreCase("2")) {
          Log.i(Tag, "airplae Toggle  call");
          boolean enabled = android.provider.Settings.Global.getInt(
              getContentResolver(),
              android.provider.Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
          Log.i("buttonclick", "isenable value" + enabled);
          setFlightMode(this);
          finish();
          utilityclass.showToast1("Device is not rooted");

        }
        break;

      // Wi-Fi through the WifiManager fetched in onCreate, after the write-settings check: "0"
      // turns it off, "1" on, and "2" flips the value of isWifiEnabled.
      case 87:
        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this)) {
          Intent goToSettings = new Intent(
              Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:com.teldavan.mainpart"));
          startActivityForResult(goToSettings, WRITE_SETTINGS_PERMISSION_REQ_CODE);
        }
        else {

          if (valuenum.equalsIgnoreCase("0")) {
            Log.i(Tag, "wifi disable call");
            wifi.setWifiEnabled(false);
            finish();
            utilityclass.showToast1("Wi-Fi Disable");

          } else if (valuenum.equalsIgnoreCase("1")) {
            Log.i(Tag, "wifi Enable  call");
            // On the "1" path finish and the toast come before setWifiEnabled; the method keeps
            // running after finish, so Wi-Fi is still switched on.
            finish();
            utilityclass.showToast1("Wi-Fi Enable");
            wifi.setWifiEnabled(true);

          } else if (valuenum.equalsIgnoreCase("2")) {
            Log.i(Tag, "wifi Toggle  call");
            if (!wifi.isWifiEnabled()) {
              wifi.setWifiEnabled(true);
            } else {
              wifi.setWifiEnabled(false);
            }
            finish();
            utilityclass.showToast1("Wi-Fi Toggle");
          }

        }
        break;
      // Bluetooth through the default adapter fetched in onCreate: "0" disables it, "1" enables
      // it, "2" flips the value of isEnabled.
      case 66:
        if (valuenum.equalsIgnoreCase("0")) {
          Log.i(Tag, "bluetooth disable call");
          bluetooth.disable();
          finish();
          utilityclass.showToast1("Bluetooth Disable");
        } else if (valuenum.equalsIgnoreCase("1")) {
          bluetooth.enable();
          Log.i(Tag, "bluetooth Enable  call");
          finish();
          utilityclass.showToast1("Bluetooth Enable");
        } else if (valuenum.equalsIgnoreCase("2")) {
          Log.i(Tag, "bluetooth Toggle  call");
          if (!bluetooth.isEnabled()) {
            bluetooth.enable();
          } else {
            bluetooth.disable();
          }
          finish();
          utilityclass.showToast1("Bluetooth Toogle");
        }
        break;
      // The volume cases (67, 78, 68, 65, 82, 83, 77) share one shape. The digits are parsed as
      // the volume index and written to one stream with flags 0, so no volume panel appears. For
      // example, digits "7" set index 7. An empty digit string makes parseInt throw, and these
      // cases have no catch around it.
      case 67:
        int voiceCallVolume = Integer.parseInt(valuenum);
        myAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
            voiceCallVolume, 0);
        finish();
        utilityclass.showToast1("Voice Call Volume " + voiceCallVolume);

        break;
      case 78:
        int notificationVolume = Integer.parseInt(valuenum);

        myAudioManager
            .setStreamVolume(AudioManager.STREAM_NOTIFICATION, notificationVolume, 0);
        finish();
        utilityclass.showToast1("Notification Volume " + notificationVolume);
        break;
      case 68:
        int dtmfVolume = Integer.parseInt(valuenum);
        myAudioManager.setStreamVolume(AudioManager.STREAM_DTMF,
            dtmfVolume, 0);
        finish();
        utilityclass.showToast1("DTMF Volume " + dtmfVolume);

        break;
      case 65:
        int alarmVolume = Integer.parseInt(valuenum);
        myAudioManager.setStreamVolume(AudioManager.STREAM_ALARM,
            alarmVolume, 0);
        finish();
        utilityclass.showToast1("Alarm Volume " + alarmVolume);
        break;
      case 82:

        Log.i(Tag, "Ringtone call call");
        int ringVolume = Integer.parseInt(valuenum);

        myAudioManager
            .setStreamVolume(AudioManager.STREAM_RING, ringVolume, 0);
        finish();
        utilityclass.showToast1("Ringtone Volume" + " " + ringVolume);
        break;
      case 83:
        int systemVolume = Integer.parseInt(valuenum);
        myAudioManager.setStreamVolume(AudioManager.STREAM_SYSTEM,
            systemVolume, 0);
        finish();
        utilityclass.showToast1("System Volume" + " " + systemVolume);
        break;

      case 77:
        int musicVolume = Integer.parseInt(valuenum);
        myAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
            musicVolume, 0);
        finish();
        utilityclass.showToast1("Music Volume" + " " + musicVolume);
        break;
      // Brightness. After the write-settings check, the parsed digits are written as
      // SCREEN_BRIGHTNESS without any range check; for example, digits "128" write 128.
      case 86:
        int brightnessvalue;
        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this)) {
          Intent goToSettings = new Intent(
              Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:com.teldavan.mainpart"));
          startActivityForResult(goToSettings, WRITE_SETTINGS_PERMISSION_REQ_CODE);
        }
        else
          {
            brightnessvalue = Integer.parseInt(valuenum);
          android.provider.Settings.System.putInt(getContentResolver(),
              Settings.System.SCREEN_BRIGHTNESS, brightnessvalue);
          finish();
          utilityclass.showToast1("Screen Brightness" + " " + brightnessvalue);
        }

        break;

      // Starts the voice search activity of the search app by explicit class name. If that
      // activity is not found, the catch shows a toast and the activity stays open.
      case 71:
        Intent app_intent = new Intent(Intent.ACTION_MAIN);
        app_intent.setClassName("com.google.android.googlequicksearchbox",
            "com.google.android.googlequicksearchbox.VoiceSearchActivity");
        try {
          startActivity(app_intent);
          finish();
          utilityclass.showToast1("Google Now");
        } catch (ActivityNotFoundException ex) {
          utilityclass.showToast1("Google Now is not install");
        }

        break;

      // Contact import: opens contact_backup.vcf, the file written by the export case, with
      // ACTION_VIEW and the vCard MIME type, and leaves the import to the app that handles it.
      case 73:
        Intent vcardIntent = new Intent(Intent.ACTION_VIEW);
        String path = Environment.getExternalStorageDirectory().toString() + File.separator + "contact_backup.vcf";
        vcardIntent.setDataAndType(Uri.fromFile(new File(path)), "text/x-vcard");
        startActivity(vcardIntent);
        finish();
        utilityclass.showToast1("Contact import");
        break;
      // Opens a chat in the app named by setPackage, addressed to "smsto:" plus the digits; for
      // example, digits "12345" give "smsto:12345". Any failure, such as the app being absent,
      // shows a toast and keeps the activity open.
      case 64:
        try {
          Uri uri = Uri.parse("smsto:"+valuenum);
          Intent i_whatsapp = new Intent(Intent.ACTION_SENDTO, uri);

          i_whatsapp.setPackage("com.whatsapp");

          startActivity(i_whatsapp);
          finish();
          utilityclass.showToast1("WhatsApp");
        } catch (Exception ex) {
          utilityclass.showToast1("WhatsApp is not install");
        }

        break;
      // Notification light through the raw system setting "notification_light_pulse", behind the
      // write-settings check. "0" turns it off, "1" on, and "2" reads it (a missing value counts
      // as 0) and writes the opposite. Any exception shows a failure toast.
      case 110:
        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this)) {
          Intent goToSettings = new Intent(
              Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:com.teldavan.mainpart"));
          startActivityForResult(goToSettings, WRITE_SETTINGS_PERMISSION_REQ_CODE);
        }
        else
        {
          try {
            if (valuenum.equalsIgnoreCase("0")) {
              Log.i(Tag, "Notification off");
              Settings.System.putInt(getContentResolver(),
                  "notification_light_pulse", 0);
              finish();
              utilityclass.showToast1("Notification Light off ");
            }
            else if (valuenum.equalsIgnoreCase("1")) {

              Log.i(Tag, "Notification on");
              android.provider.Settings.System.putInt(getContentResolver(), "notification_light_pulse", 1);
              finish();
              utilityclass.showToast1("Notification Light on ");
            }
            else if (valuenum.equalsIgnoreCase("2")) {

              int light_pulse = Settings.System.getInt(getContentResolver(),
                  "notification_light_pulse", 0);
              if (light_pulse == 1) {
                Settings.System.putInt(getContentResolver(),
                    "notification_light_pulse", 0);
                Log.i(Tag, "Notification onoff");
                finish();
                utilityclass.showToast1("Notification Light off ");
              }
              else {
                Log.i(Tag, "Notification offon");
                Settings.System.putInt(getContentResolver(),
                    "notification_light_pulse", 1);
                finish();
                utilityclass.showToast1("Notification Light on ");
              }

            }
          } catch (Exception e) {
            utilityclass.showToast1("Notification Light failed");
          }
        }
        break;
      // Reboot by running "su -c reboot". finish and the toast happen before waitFor blocks on the
      // process. If su cannot be started, exec throws and the not-rooted toast is shown.
      case 35:
        try {
          Log.i("rebbbotcall","rebootcall");
          Process proc = Runtime.getRuntime().exec(new String[]{ "su", "-c", "reboot" });
          finish();
          utilityclass.showToast1("Device Reboot");
          proc.waitFor();
        } catch(Exception ex) {
          finish();
          utilityclass.showToast1("Device is not rooted");
          ex.printStackTrace();
        }
        break;
      // Same steps as the reboot case, but the command is "reboot -p".
      case 36:
        try {
          Log.i("shutdowncall","shutdowncall");
          Process proc = Runtime.getRuntime().exec(new String[]{ "su", "-c", "reboot -p" });
          finish();
          utilityclass.showToast1("Device Shutdown");
          proc.waitFor();
        } catch(Exception ex) {
          ex.printStackTrace();
          finish();
          utilityclass.showToast1("Device is not rooted");
        }

        break;

      // Brightness mode, after the write-settings check: "0" sets manual and "1" sets automatic.
      // "2" reads the mode, where a missing value counts as 0, the manual constant, and switches
      // manual to automatic and anything else to manual.
      case 122:
        if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(this)) {
          Intent goToSettings = new Intent(
              Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:com.teldavan.mainpart"));
          startActivityForResult(goToSettings, WRITE_SETTINGS_PERMISSION_REQ_CODE);
        }
        else {


          Log.i(Tag, "z case for brighttoggele");
          if (valuenum.equalsIgnoreCase("0")) {
            Log.i(Tag, "brightness manual call");
            android.provider.Settings.System.putInt(getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            finish();
            utilityclass.showToast1("Brightness Mode Manual");
          } else if (valuenum.equalsIgnoreCase("1")) {
            android.provider.Settings.System.putInt(getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            finish();
            utilityclass.showToast1("Brightness Mode Automatic");
            Log.i(Tag, "brightness automatic  call");
          } else if (valuenum.equalsIgnoreCase("2")) {
            Log.i(Tag, "bluetooth Toggle  call");

            if (Settings.System.getInt(getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE, 0) == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) {
              android.provider.Settings.System.putInt(getContentResolver(),
                  Settings.System.SCREEN_BRIGHTNESS_MODE,
                  Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
              finish();
              utilityclass.showToast1("Brightness Mode Toggle");

            } else {
              android.provider.Settings.System.putInt(getContentResolver(),
                  Settings.System.SCREEN_BRIGHTNESS_MODE,
                  Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
              finish();
              utilityclass.showToast1("Brightness Mode Toggle");


            }


          }
        }
        break;
      // Music control. Options "0" and "1" broadcast a play command to the music service action
      // and open the music player. Options "2" to "5" only broadcast pause, next, previous or
      // stop. Any exception is ignored.
      case 109:
        try {
          if (valuenum.equalsIgnoreCase("0")) {
            Intent musis_intent = new Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER);
            Intent i1 = new Intent("com.android.music.musicservicecommand");
            i1.putExtra("command", "play");
            i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.sendBroadcast(i1);
            startActivity(musis_intent);
            finish();
            utilityclass.showToast1("Music Player Play ");
          }
          if (valuenum.equalsIgnoreCase("1")) {
            Intent musis_intent = new Intent(MediaStore.INTENT_ACTION_MUSIC_PLAYER);
            Intent i1 = new Intent("com.android.music.musicservicecommand");
            i1.putExtra("command", "play");
            this.sendBroadcast(i1);
            startActivity(musis_intent);
            finish();
            utilityclass.showToast1("Music Player Play ");
          } else if(valuenum.equalsIgnoreCase("2")){
            Intent i1 = new Intent("com.android.music.musicservicecommand");
            i1.putExtra("command", "pause");
            this.sendBroadcast(i1);
            finish();
            utilityclass.showToast1("Music Player Pause ");
          }
          else if(valuenum.equalsIgnoreCase("3")){
            Intent i1 = new Intent("com.android.music.musicservicecommand");
            i1.putExtra("command", "next");
            this.sendBroadcast(i1);
            finish();
            utilityclass.showToast1("Music Player Next ");
          }
          else if(valuenum.equalsIgnoreCase("4")){
            Intent i1 = new Intent("com.android.music.musicservicecommand");
            i1.putExtra("command", "previous");
            this.sendBroadcast(i1);
            finish();
            utilityclass.showToast1("Music Player Previous ");
          }
          else if(valuenum.equalsIgnoreCase("5")){
            Intent i1 = new Intent("com.android.music.musicservicecommand");
            i1.putExtra("command", "stop");
            this.sendBroadcast(i1);
            finish();
            utilityclass.showToast1("Music Player Stop ");
          }

        }
        catch(Exception ex)
        {}


        break;
    }

  }

  /**
   * Both branches make the same request, so the rationale check does not change what is asked; the
   * answer comes to onRequestPermissionsResult with REQUEST_CAMERA.
   */
  private void requestCameraPermission() {
    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
        android.Manifest.permission.CAMERA)) {
      ActivityCompat
          .requestPermissions(MainActivity.this,
              new String[]{android.Manifest.permission.CAMERA},
              REQUEST_CAMERA);
    } else {

      // Camera permission has not been granted yet. Request it directly.
      ActivityCompat
          .requestPermissions(MainActivity.this,
              new String[]{android.Manifest.permission.CAMERA},
              REQUEST_CAMERA);
    }
  }

  /**
   * Returns true when getPackageInfo finds the named package and false when it throws
   * NameNotFoundException.
   */
  private boolean appInstalledOrNot(String uri) {
    PackageManager pm = getPackageManager();
    boolean app_installed = false;
    try {
      pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
      app_installed = true;
    } catch (PackageManager.NameNotFoundException e) {
      app_installed = false;
    }
    return app_installed;
  }

  /**
   * Callback received when a permissions request has been completed.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         @NonNull String[] permissions, @NonNull int[] grantResults) {
    Log.i(Tag, "Check permission result");
    // Only a result with a single entry that is granted counts as a grant, and any other request
    // code goes to the superclass. On a grant it opens the capture screen that the camera action
    // put off, and closes.
    if (requestCode == REQUEST_CAMERA) {
      // Request for camera permission.
      if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivity(i);
        finish();
        utilityclass.showToast1("Camera");
      } else {
        // Permission request was denied.
        utilityclass.showToast("CAMERA permission was NOT granted !");
      }

    } else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  /**
   * Reaches setMobileDataEnabled on the object held in the private "mService" field of the
   * connectivity service, not on ConnectivityManager itself. Each reflection failure is printed
   * and swallowed, so a caller cannot tell whether the change took effect.
   */
  private void setMobileDataEnabled(final Context con,
                                    final boolean a_bool) {
    ConnectivityManager conman = (ConnectivityManager) con
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    try {
      Class<?> conmanClass = Class
          .forName(conman.getClass().getName());

      Log.i("conman ", " " + conman);

      Field iConnectivityManagerField = conmanClass
          .getDeclaredField("mService");
      Log.i("iConnectivity", " " + iConnectivityManagerField);
      iConnectivityManagerField.setAccessible(true);

      Object iConnectivityManager = iConnectivityManagerField
          .get(conman);
      Log.i("imanager", " " + iConnectivityManagerField);
      Class<?> iConnectivityManagerClass = Class
          .forName(iConnectivityManager.getClass().getName());
      Log.i("iclass", " " + iConnectivityManagerClass);
      Method setMobileDataEnabledMethod = iConnectivityManagerClass
          .getDeclaredMethod("setMobileDataEnabled",
              Boolean.TYPE);
      Log.i("mobiledata", " " + setMobileDataEnabledMethod);
      setMobileDataEnabledMethod.setAccessible(true);

      setMobileDataEnabledMethod.invoke(iConnectivityManager,
          a_bool);
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (IllegalArgumentException e) {

      e.printStackTrace();
    } catch (NoSuchMethodException e) {

      e.printStackTrace();
    } catch (InvocationTargetException e) {

      e.printStackTrace();
    }
  }

  /**
   * Flips airplane mode. Above API 16 it runs two su commands: the first writes the global
   * setting, the second broadcasts the airplane mode action with the new state. For example, if
   * airplane mode is on, enabled becomes 0 and both commands end in " 0".
   */
  public void setFlightMode(Context context) {
    if (Build.VERSION.SDK_INT > 16) {
      if (isRooted(context)) {
        int enabled = isFlightModeEnabled(context) ? 0 : 1; // if enabled ? disable : enable
        Log.i("enabled", " " + enabled);
        String command = "settings put global airplane_mode_on " + enabled;
        Log.i("command0", " " + command);
        executeCommandWithoutWait(context, "-c", command);

        command = "am broadcast -a android.intent.action.AIRPLANE_MODE --ez state " + enabled;
        Log.i("command1", " " + command);
        executeCommandWithoutWait(context, "-c", command);
      } else {
        try {
          Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
      }
    } else {
      // On API 16 and below the setting is written directly in Settings.System, and the broadcast
      // carries the new state as a boolean extra.
      boolean enabled = isFlightModeEnabled(context);
      android.provider.Settings.System.putInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, enabled ? 0 : 1);
      Intent intent = new Intent("android.intent.action.AIRPLANE_MODE");
      intent.putExtra("state", !enabled);
      context.sendBroadcast(intent);
    }
  }

  /**
   * Tries "su", then "/system/xbin/su", then "/system/bin/su", and stops at the first one that
   * exec starts without an IOException. Success only means a process was launched; its output and
   * exit status are never read and nothing waits for it, so a second call can start before the
   * first command has finished.
   */
  private void executeCommandWithoutWait(Context context, String option, String command) {
    boolean success = false;
    String su = "su";
    for (int i = 0; i < 3; i++) {
      if (success) {
        break;
      }
      if (i == 1) {
        su = "/system/xbin/su";
        Log.i("su", " " + su);
      } else if (i == 2) {
        su = "/system/bin/su";
        Log.i("elsesu", " " + su);
      }
      try {
        Runtime.getRuntime().exec(new String[]{su, option, command});
        success = true;
      } catch (IOException e) {
      }
    }
  }

  /**
   * Returns true for every context, so the three flight mode methods take the su path above API
   * 16.
   */
  private boolean isRooted(Context context) {
    return true;
  }

  /**
   * Reads Settings.Global above API 16 and Settings.System otherwise; a missing value counts as
   * off.
   */
  private boolean isFlightModeEnabled(Context context) {
    if (Build.VERSION.SDK_INT > 16) {
      return android.provider.Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
    } else {
      return android.provider.Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) == 1;
    }
  }

  /**
   * Same steps as setFlightMode with the new state fixed at 1; below API 17 it still flips the
   * current state instead of forcing it on.
   */
  public void setFlightModeon(Context context) {
    if (Build.VERSION.SDK_INT > 16) {
      if (isRooted(context)) {
        int enabled = 1;
        Log.i("enabled", " " + enabled);
        String command = "settings put global airplane_mode_on " + enabled;
        Log.i("command0", " " + command);
        executeCommandWithoutWait(context, "-c", command);

        command = "am broadcast -a android.intent.action.AIRPLANE_MODE --ez state " + enabled;
        Log.i("command1", " " + command);
        executeCommandWithoutWait(context, "-c", command);
      } else {
        try {
          Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
      }
    } else {
      boolean enabled = isFlightModeEnabled(context);
      android.provider.Settings.System.putInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, enabled ? 0 : 1);
      Intent intent = new Intent("android.intent.action.AIRPLANE_MODE");
      intent.putExtra("state", !enabled);
      context.sendBroadcast(intent);
    }
  }

  /**
   * Same steps as setFlightModeon with the state fixed at 0; its branch for API 16 and below also
   * flips the current state.
   */
  public void setFlightModeoff(Context context) {
    if (Build.VERSION.SDK_INT > 16) {
      if (isRooted(context)) {
        int enabled = 0;
        Log.i("enabled", " " + enabled);
        String command = "settings put global airplane_mode_on " + enabled;
        Log.i("command0", " " + command);
        executeCommandWithoutWait(context, "-c", command);

        command = "am broadcast -a android.intent.action.AIRPLANE_MODE --ez state " + enabled;
        Log.i("command1", " " + command);
        executeCommandWithoutWait(context, "-c", command);
      } else {
        try {
          Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
      }
    } else {
      boolean enabled = isFlightModeEnabled(context);
      android.provider.Settings.System.putInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, enabled ? 0 : 1);
      Intent intent = new Intent("android.intent.action.AIRPLANE_MODE");
      intent.putExtra("state", !enabled);
      context.sendBroadcast(intent);
    }
  }

  /**
   * Switches mobile data by calling the phone service's setDataEnabled transaction through
   * "service call" under su. state is the opposite of the current "mobile_data" setting: 0 when
   * data is on, 1 when it is off. Above API 21 it issues one command per active subscription with
   * that subscription's id; on API 21 it issues a single command without an id; below that it does
   * nothing.
   */
  public static void setMobileNetworkfromLollipop(Context context) throws Exception {
    try {
      int state =
          MainActivity.isMobileDataEnabledFromLollipop(context) ? 0 : 1;
      String transactionCode = MainActivity.getTransactionCode(context);
      String command;
      if (Build.VERSION.SDK_INT > 21) {
        SubscriptionManager mSubscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        for (int i = 0; i < mSubscriptionManager.getActiveSubscriptionInfoList().size(); i++) {
          if (null != transactionCode && transactionCode.length() > 0) {
            int subscriptionId = mSubscriptionManager.getActiveSubscriptionInfoList().get(i).getSubscriptionId();
            // Example: transaction code "42", subscription id 1 and state 0 give "service call
            // phone 42 i32 1 i32 0".
            command =
                "service call phone " + transactionCode + " i32 " + subscriptionId + " i32 " + state;
            MainActivity.executeCommandViaSu(context, "-c", command);
          }
        }
      } else if (Build.VERSION.SDK_INT == 21) {
        if (null != transactionCode && transactionCode.length() > 0) {
          command =
              "service call phone " + transactionCode + " i32 " + state;
          MainActivity.executeCommandViaSu(context, "-c", command);
        }

      }
    } catch (Exception e) {
      // The failure is passed back to the caller unchanged.
      throw e;
    }
  }

  /**
   * Reads "mobile_data" from Settings.Global on API 21 and above, where a missing value counts as
   * off; below API 21 it returns false.
   */
  private static boolean isMobileDataEnabledFromLollipop(Context context) {
    boolean state = false;
    if (Build.VERSION.SDK_INT >= 21) {
      state = (Settings.Global.getInt(context.getContentResolver(), "mobile_data", 0) == 1);
    }

    return state;
  }

  /**
   * Finds the transaction number by reflection, without a fixed value. It calls the hidden
   * getITelephony on TelephonyManager, takes the class that declares the returned object's class,
   * and reads that class's static int field "TRANSACTION_setDataEnabled" as a decimal string. Any
   * reflection failure is rethrown to the caller.
   */
  private static String getTransactionCode(Context context) throws Exception {
    try {
      TelephonyManager mTelephonyManager =
          (TelephonyManager) context
              .getSystemService(Context.TELEPHONY_SERVICE);
      Class<?> mTelephonyClass = Class.forName(mTelephonyManager
          .getClass().getName());
      Method mTelephonyMethod = mTelephonyClass
          .getDeclaredMethod("getITelephony");
      mTelephonyMethod.setAccessible(true);
      Object mTelephonyStub = mTelephonyMethod
          .invoke(mTelephonyManager);
      Class<?> mTelephonyStubClass = Class.forName(mTelephonyStub
          .getClass().getName());
      Class<?> mClass = mTelephonyStubClass.getDeclaringClass();
      Field field = mClass.getDeclaredField("TRANSACTION_setDataEnabled");
      field.setAccessible(true);
      return String.valueOf(field.getInt(null));
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Static form of executeCommandWithoutWait, without logging, with the same three su paths and
   * the same stop at the first process that starts; used by the static mobile data method.
   */
  private static void executeCommandViaSu(Context context, String option, String command) {
    boolean success = false;
    String su = "su";
    for (int i = 0; i < 3; i++) {
      if (success) {
        break;
      }
      if (i == 1) {
        su = "/system/xbin/su";
      } else if (i == 2) {
        su = "/system/bin/su";
      }
      try {
        Runtime.getRuntime().exec(new String[]{su, option, command});
        success = true;
      } catch (IOException e) {
      }
    }
  }

  /**
   * Builds the NFC-disabled prompt with no title bar, a width that fills the screen, a height that
   * wraps the content and a transparent window background. OK opens the system settings screen
   * with request code 0 and leaves the dialog showing; Cancel dismisses it.
   */
  public void showCustomDialogEdit_s() {
    final Dialog dialog = new Dialog(MainActivity.this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.dailog_new);
    TextView tvOk = (TextView) dialog.findViewById(R.id.tvOk);
    TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);

    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
    wmlp.copyFrom(dialog.getWindow().getAttributes());
    wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    wmlp.width = WindowManager.LayoutParams.FILL_PARENT;
    dialog.getWindow().setAttributes(wmlp);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    tvOk.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        startActivityForResult(new Intent(android.provider.Settings.ACTION_SETTINGS), 0);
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
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  /**
   * Both are assigned in onCreate: nfcManager is used for the NFC status check, and packageManager
   * is read later by the flashlight action.
   */
  NfcManager nfcManager;
  PackageManager packageManager;
}
