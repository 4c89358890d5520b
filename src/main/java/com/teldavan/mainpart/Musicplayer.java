/*
 * Lets the user pick one of six music-player commands and adds it as a task. The tapped position
 * selects a digit from codes, which is appended to "music" to form the stored value, and the row
 * title becomes the action text. The four entries go onto TasksActivity's shared static
 * collections before TasksActivity starts; no header fields are set here. A screen view goes to
 * the analytics tracker on each resume, and up returns to Mimetask.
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

public class Musicplayer extends ActionBarActivity {
    ListView listview;
    ActionBar actionBar;
    private Tracker mtracker;
    public static String task[]={
        "Play/Pause",
        "play",
        "Pause",
        "Next",
        "Previous",
        "Stop"
    };
    public static Integer image[]={
            R.drawable.play_pause,
            R.drawable.play,
            R.drawable.pause,
            R.drawable.next,
            R.drawable.previous,
            R.drawable.stop
    };
    public static String task_brief[]={
        "Play/Pause",
        "play",
        "Pause",
        "Next",
        "Previous",
        "Stop"
    };
    // creating string value
    String[] codes = {"0","1","2","3","4","5"};
    /**
     * spinner_value holds the last task value built and value_show the matching title. A tap
     * overwrites both.
     */
    String spinner_value;
    /**
     * Prefix joined with a digit from codes. For example, position 4 (Previous) gives "music" +
     * "4" = "music4".
     */
    String type = "music";
    String value_show;
	String Tag = "taskwriteActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(Tag, "oncreate");
		setContentView(R.layout.list_taskmusic);
        listview=(ListView)findViewById(R.id.list);
        /********* get Tracker object ********************/
        GoogleAnalyticNFC application=  (GoogleAnalyticNFC) getApplication();
        mtracker=application.getDefaultTracker();
        actionBar=getSupportActionBar();
        // Assign action bar
        actionBar.show();
        // set the top title
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Music");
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
                // A position past the last code would throw ArrayIndexOutOfBoundsException. That
                // cannot happen while codes and task both have six entries.
                String spinnerval=codes[position];
                // concat returns a new string and leaves type unchanged, so every tap starts again
                // from "music".
                spinner_value = type.concat(spinnerval);
                value_show= task[position];
                // user define list
                TasksActivity.task_add.add(spinner_value);
                TasksActivity.task_add_image.add(R.drawable.music);
                TasksActivity.task_add_type.add("Music player");
                TasksActivity.task_add_action.add(value_show);
                Intent intent_call=new Intent(Musicplayer.this,TasksActivity.class);
                // If TasksActivity is already in the back stack, it is reused and this screen
                // above it is finished.
                intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_call);         
            }
        });
	}

	@Override
	protected void onResume() {
		super.onResume();
        // Send screen view.
        mtracker .setScreenName("MusicPlayer");
        // Runs on every resume, so returning to this screen records another "MusicPlayer" view.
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
                // Up starts Mimetask with CLEAR_TOP rather than finishing, which reuses a Mimetask
                // already in the stack.
                Intent inttent_cancel = new Intent(Musicplayer.this,Mimetask.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);
                break;
            default:
        }
        return true;
    }

}
