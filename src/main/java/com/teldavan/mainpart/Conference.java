/*
 * Collects a conference room name, turns it into a room page URL and records it as a new entry for
 * Tab2Activity. On OK, a blank name only shows a toast. Otherwise the URL is stored in
 * Tab2Activity's static fields and appended to its task lists before Tab2Activity is brought
 * forward. Cancel and Up return to MainActivity, and each resume reports a screen view to the
 * analytics tracker set up in onCreate.
 */
package com.teldavan.mainpart;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.selrito.getset.Taskdetail;

public class Conference extends ActionBarActivity {
    EditText ed_writedata;
    Button ln_ok, ln_cancel;
    UtilsClass utilityclass;
    String current_line;
    String textvalue = null;
    ActionBar actionBar;
    private WebView webView;
    /**
     * Taken from the application object in onCreate, which always runs before onResume uses it.
     */
    private Tracker mtracker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conference);
        ed_writedata = (EditText) findViewById(R.id.ed_write);
        ln_ok = (Button) findViewById(R.id.ok);
        ln_cancel = (Button) findViewById(R.id.cancel);
        utilityclass = new UtilsClass(this);
        // The cast requires the app's Application class to be GoogleAnalyticNFC; any other class
        // would throw ClassCastException here.
        GoogleAnalyticNFC ga = (GoogleAnalyticNFC) getApplication();
        /***** google tracking ******/

        mtracker = ga.getDefaultTracker();
        actionBar = getSupportActionBar();
        getSupportActionBar().setElevation(0);
        actionBar.show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Add a record");
        getSupportActionBar().setIcon(R.drawable.my_icon);
        ln_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Trimmed, so input made only of spaces counts as empty.
                textvalue = ed_writedata.getText().toString().trim();

                if (textvalue.equalsIgnoreCase("")) {
                    utilityclass.showToast("Your Room name is empty!");
                } else {

                    Intent intent1 = new Intent(Conference.this,
                            Tab2Activity.class);
                    // The extra carries the same trimmed name; the room URL itself reaches
                    // Tab2Activity through its static urlstring field, not through the intent.
                    intent1.putExtra("text", ed_writedata.getText().toString()
                            .trim());
                    current_line = ed_writedata.getText().toString().trim();
                    String httpvalue = "https://";
                    // The trimmed name is appended as the roomid query value, so entering team1
                    // yields a URL ending in roomid=team1.
                    String room_url = httpvalue
                            .concat("conference.example/chat.html?roomid="
                                    + textvalue);

                    Tab2Activity.urlstring = room_url;

                    // Besides the three parallel lists below, the entry is also kept as a
                    // Taskdetail in list_add_new, holding the URL, type, size label and icon.
                    Taskdetail taskdetail = new Taskdetail();
                    taskdetail.setType_task("Conference");
                    taskdetail.setValue_task(room_url);
                    taskdetail.setValue_size("10mb");
                    taskdetail.setImage(R.drawable.url);

                    Tab2Activity.list_add_new.add(taskdetail);

                    Tab2Activity.urltyp = "Conference";

                    Tab2Activity.list_add.add(room_url);
                    Tab2Activity.list_add_image
                            .add(R.drawable.confrence);
                    Tab2Activity.list_add_type.add("Conference");
                    // CLEAR_TOP returns to an existing Tab2Activity in the back stack and closes
                    // the screens above it, instead of adding another copy.
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);

                }
            }
        });
        ln_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent inttent_cancel = new Intent(Conference.this,
                        MainActivity.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, so each return to this screen counts as another screen view.
        mtracker.setScreenName("Conference Activity");
        mtracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /* **** html link ********* */
    public void link(View v) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.BROWSABLE");
        intent.setData(Uri.parse("http://faq-site.example/faq.html"));
        startActivity(intent);

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                Intent inttent_cancel = new Intent(Conference.this,
                        MainActivity.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);
                break;

            default:
                break;
        }
        // Returns true even for items it does not handle.
        return true;
    }

}
