/*
 * Shows the "Sound & Media" submenu, a list of seven volume streams in which each row opens its
 * own screen for that stream. Three static arrays, aligned by index, give each row its title, icon
 * and subtitle through Taskadpter_new, and a switch on the tapped position picks the activity to
 * start. The Google Analytics tracker taken from the application object in onCreate logs a screen
 * view on each resume, and the up button returns to Mimetask.
 */
package com.teldavan.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.teldavan.adpter.Taskadpter_new;

public class MediaActivity extends ActionBarActivity {
    ListView listview;
    ActionBar actionBar;
    private Tracker mtracker;
    /**
     * Row titles. task, image and task_brief are read by the same position, so all three must keep
     * the same length and order. The switch in onItemClick relies on that order too: position 2 is
     * the alarm row and opens Volumealarm.
     */
    public static String task[]={
        "Volume : Ringtones",
        "Volume : Media",
        "Volume : Alarm",
        "Volume : System",
        "Volume : Notification",
        "Volume : DTMF",
        "Volume : Phone Calls"

    };
    public static Integer image[]={
            R.drawable.sound_volume_system,
            R.drawable.sound_volume_media,
            R.drawable.sound_volume_alarm,
            R.drawable.sound_volume_system,
            R.drawable.sound_volume_notification,
            R.drawable.sound_volume_dtmf,
            R.drawable.sound_volume_phonecall

    };
    public static String task_brief[]={
        "Set volume for ringtones",
        "Set Volume for media",
        "Set Volume for alarms",
        "Set Volume for system",
        "Set Volume for Notification",
        "Set Volume for DTMF",
        "Set Volume for phone calls"

    };
	/**
	 * Log tag shared by the lifecycle log calls in this class.
	 */
	String Tag = "MediaActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(Tag, "oncreate");
		setContentView(R.layout.task_list);
        listview=(ListView)findViewById(R.id.list);
        actionBar=getSupportActionBar();

        /********* get Tracker object ********************/
        GoogleAnalyticNFC application=  (GoogleAnalyticNFC) getApplication();
        // The cast throws ClassCastException if the running application object is not a
        // GoogleAnalyticNFC. onCreate runs before onResume, so the tracker that onResume uses is
        // set by then.
        mtracker=application.getDefaultTracker();
        // Assign action bar
        actionBar.show();
        // set the top title
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        actionBar.setTitle("Sound & Media");
        // set the top icon
        getSupportActionBar().setIcon(R.drawable.my_icon);
        // perform the user specific operation
        Taskadpter_new adpt=new Taskadpter_new(this, task, task_brief, image);
        listview.setAdapter(adpt);
        adpt.notifyDataSetChanged();
        // perform item click listener
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                Log.i("position value",""+position);
                // position is the zero-based row index in the array order above. A value outside 0
                // to 6 matches no case and nothing starts. For example, tapping the fifth row
                // gives 4, which opens Volumenotification.
                switch(position){
                case 0:
                Intent ring_intent=new Intent(MediaActivity.this,RingActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP makes Android reuse RingActivity if it is already in the
                // back stack and finish the activities above it, instead of stacking another copy.
                // Every branch here sets the same flag.
                ring_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(ring_intent);
                break;
                case 1: 
                    Intent media_intent=new Intent(MediaActivity.this,Volumemedia.class);
                    media_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(media_intent);
                    break;
                case 2: 
                    Intent alarm_intent=new Intent(MediaActivity.this,Volumealarm.class);
                    alarm_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(alarm_intent);
                    break;
                case 3: 
                    Intent system_intent=new Intent(MediaActivity.this,Volumesystem.class);
                    system_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(system_intent);
                    break;
                case 4: 
                    Intent notification_intent=new Intent(MediaActivity.this,Volumenotification.class);
                    notification_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(notification_intent);
                    break;
                case 5: 
                    Intent dtmf_intent=new Intent(MediaActivity.this,Volumedtmf.class);
                    dtmf_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(dtmf_intent);
                    break;
                case 6: 
                    Intent phone_intent=new Intent(MediaActivity.this,VolumePhone.class);
                    phone_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(phone_intent);
                    break;
                }
            }
        });
	}

	@Override
	protected void onResume() {
		super.onResume();
        // Send screen view.
        mtracker .setScreenName("Media Activity");
        // This runs on every resume, not only the first, so coming back from a volume screen
        // counts as a new "Media Activity" view. setScreenName must come before send because the
        // hit carries the tracker's current screen name.
        mtracker .send(new HitBuilders.ScreenViewBuilder().build());
		Log.i(Tag, "onResume method");
	}

	@Override
	protected void onStart() {
		super.onStart();
		Log.i(Tag, "onStart method");
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.i(Tag, "onPause method");
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.i(Tag, "onstop method");
	}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up starts Mimetask instead of finishing this screen. CLEAR_TOP brings back an
                // existing Mimetask lower in the stack rather than adding a duplicate.
                Intent inttent_cancel = new Intent(MediaActivity.this,Mimetask.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);
                break;
            default:
        }
        // true is returned for every item, including any the switch skips, so the superclass's
        // menu handling never runs.
        return true;
    }   
	

}
