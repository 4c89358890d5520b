/*
 * Presents the "Networks" submenu of four rows: Wi-Fi, hotspot, Bluetooth and Bluetooth
 * visibility. Each row opens its own configuration activity, chosen by a switch on the tapped
 * position. Rows come from three index-aligned static arrays given to Taskadpter_new. The tracker
 * taken from the application object logs a screen view on each resume, and the up button returns
 * to Mimetask.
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

public class Network extends ActionBarActivity {
    ListView listview;
    ActionBar actionBar;
    private Tracker mtracker;
    /**
     * Row titles. task, image and task_brief must stay the same length and order, and the switch
     * cases in onItemClick follow this order: position 3 is the visibility row and opens
     * BluevisiActivity.
     */
    public static String task[]={
        "Wi-Fi",
        "Wi-Fi Hotspot",
        "Bluetooth",
        "Bluetooth visibility"
        
    };
    public static Integer image[]={
        R.drawable.network_wifi,
        R.drawable.network_hotspot,
        R.drawable.network_bluetooth,
        R.drawable.network_bluetoothvisibility
    };
    /**
     * Subtitles. The first three rows share the same text, so only the title tells them apart.
     */
    public static String task_brief[]={
        "Enable/Disable/Toggle",
        "Enable/Disable/Toggle",
        "Enable/Disable/Toggle",
        "Time allowing the Bluetooth connection"
        
    };
	/**
	 * Log tag used by the lifecycle log calls below.
	 */
	String Tag = "taskwriteActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(Tag, "oncreate");
		setContentView(R.layout.task_list);
        listview=(ListView)findViewById(R.id.list);
        /********* get Tracker object ********************/
        GoogleAnalyticNFC application=  (GoogleAnalyticNFC) getApplication();
        // The cast throws ClassCastException if the application object is not a GoogleAnalyticNFC.
        // The tracker stored here is read in onResume, which Android calls only after onCreate.
        mtracker=application.getDefaultTracker();
        
        actionBar=getSupportActionBar();
        
        // Assign action bar
        
        actionBar.show();

        // set the top title
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Networks");
        getSupportActionBar().setElevation(0);
        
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
                // position is the zero-based row index. Values 0 to 3 each start one activity, and
                // any other value matches no case and does nothing.
                switch (position){
                case 0:
                Intent wifi_intent=new Intent(Network.this,WifiActivity.class);
                // CLEAR_TOP makes Android reuse WifiActivity if it is already in the back stack
                // and finish the activities above it. The other cases use the same flag.
                wifi_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(wifi_intent);
                break;
                case 1: 
                    Intent hotspot_intent=new Intent(Network.this,Wifihotspot.class);
                    hotspot_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(hotspot_intent);
                    break;
                case 2: 
                    Intent bluetooth_intent=new Intent(Network.this,BluetoothActivity.class);
                    bluetooth_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(bluetooth_intent);
                    break;
                case 3: 
                    Intent visibility_intent=new Intent(Network.this,BluevisiActivity.class);
                    visibility_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(visibility_intent);
                    break;
                }
            }
        });
	}

	@Override
	protected void onResume() {
		super.onResume();
        // Send screen view.
        mtracker .setScreenName("Network Activity");
        // Sent on each resume, not only the first, so every return to this screen counts as a
        // "Network Activity" view.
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
                // Up starts Mimetask instead of finishing, and CLEAR_TOP brings back an existing
                // Mimetask lower in the stack.
                Intent inttent_cancel = new Intent(Network.this,Mimetask.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);
                break;
            default:
        }
        // true is returned for any item, so the superclass's default menu handling is skipped even
        // for items the switch ignores.
        return true;
    }

}
