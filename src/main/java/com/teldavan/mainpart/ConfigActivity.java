/*
 * Lists configuration tasks and turns a tap into either a follow-up screen or a directly queued
 * task. The three static arrays feed Taskadpter_new and are indexed by list position, and the
 * click switch uses the same positions. Sound profile and car mode open their own selection
 * screens, while input method is appended straight to TasksActivity's lists. Up leads to Mimetask,
 * and each resume reports a screen view.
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

public class ConfigActivity extends ActionBarActivity {

    /**
     * Row titles. task, image and task_brief must stay the same length and order, since one
     * position selects an entry in each array and a case in the click switch.
     */
    public static String task[] = {"Sound profile", "Car mode",

    "Input method" };
    public static Integer[] image = { R.drawable.configuration_sound_profile,
            R.drawable.configuration_car_mode,
            R.drawable.configuration_sound_profile };
    public static String task_brief[] = { "Mute/Vibrate/Normal",

    "Enable/Disable", "Select input method" };

    ListView listview;
    ActionBar actionBar;

    String Tag = "ConfigActivity";
    private Tracker mtracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Log.i(Tag, "oncreate");
        setContentView(R.layout.task_list);

        listview = (ListView) findViewById(R.id.list);
        actionBar = getSupportActionBar();
        actionBar.show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        GoogleAnalyticNFC ga = (GoogleAnalyticNFC) getApplication();
        /***** google tracking ******/

        mtracker = ga.getDefaultTracker();
        actionBar.setTitle("Configuration");
        getSupportActionBar().setIcon(R.drawable.my_icon);
        getSupportActionBar().setElevation(0);

        Taskadpter_new adpt = new Taskadpter_new(this, task, task_brief, image);
        listview.setAdapter(adpt);
        adpt.notifyDataSetChanged();

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                String s;
                Log.i("position value", "" + position);

                // Cases follow the order of task; a position with no case, such as a row added to
                // the arrays without a matching case here, does nothing.
                switch (position) {
                case 0:
                    Intent profile_intent = new Intent(ConfigActivity.this,
                            SoundprofileActivity.class);
                    profile_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(profile_intent);

                    break;

                case 1:
                    Intent carmode_intent = new Intent(ConfigActivity.this,
                            CcarmodeActivity.class);
                    carmode_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(carmode_intent);
                    break;

                case 2:
                    // Input method needs no further choice, so its task is added here with fixed
                    // text and icon, one entry in each of the four parallel lists.
                    s = "input method";
                    TasksActivity.task_add.add(s);
                    TasksActivity.task_add_image.add(R.drawable.configuration_input_method);
                    TasksActivity.task_add_type.add("Input method");
                    TasksActivity.task_add_action.add("Select input method");

                    Intent input_intent = new Intent(ConfigActivity.this,
                            TasksActivity.class);
                    // CLEAR_TOP brings back an existing TasksActivity and closes the screens above
                    // it, rather than opening a second copy.
                    input_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(input_intent);
                    break;

                }

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reported on every resume, including returns from the screens this one opens.
        mtracker.setScreenName("Config Activity");
        mtracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        case android.R.id.home:
            // Up goes to Mimetask here, not to the previous screen.
            Intent inttent_cancel = new Intent(ConfigActivity.this,
                    Mimetask.class);
            inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(inttent_cancel);
            break;

        default:
            break;
        }
        // Every item, handled or not, is reported as consumed.
        return true;
    }

}
