/*
 * Takes an address typed by the user, stores it as a geo URI in the static record lists on
 * Tab2Activity, and then opens Tab2Activity. When OK is clicked with non-blank text, one entry is
 * appended to each of list_add, list_add_image and list_add_type, and addressstring and urltyp are
 * set. Cancel and the action bar's home button both return to MainActivity. onResume reports a
 * screen view through the tracker that onCreate fetched, so onCreate must have run first.
 */
package com.teldavan.mainpart;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AddressActivity extends ActionBarActivity
{
    String Tag = "AddressActivity";

    EditText ed_text;
    String textvalue = null;
    /**
     * Set once in onCreate from the application object and used on every onResume to send a
     * screen-view hit.
     */
    private Tracker mtracker;
    Button l_ok, l_cancel;
    UtilsClass utilityclass;
    String current_line;
    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address);
        getSupportActionBar().setElevation(0);
        ed_text = (EditText) findViewById(R.id.ed_write);
        l_ok = (Button) findViewById(R.id.ok);
        l_cancel = (Button) findViewById(R.id.cancel);

        utilityclass = new UtilsClass(AddressActivity.this);

        actionBar = getSupportActionBar();
        // The cast requires the running application class to be GoogleAnalyticNFC; any other class
        // throws ClassCastException here.
        GoogleAnalyticNFC application = (GoogleAnalyticNFC) getApplication();
        mtracker = application.getDefaultTracker();

        actionBar.show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Add a record");

        getSupportActionBar().setIcon(R.drawable.my_icon);

        l_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(Tag,"ok click");


                // Trimming makes whitespace-only input count as empty: "   " becomes "", so the
                // toast is shown and no record is added.
                textvalue = ed_text.getText().toString().trim();
                if (textvalue.equalsIgnoreCase(""))
                {

                    utilityclass.showToast("Text field id empty!");
                    return;
                }
               else
                {

                    Intent intent = new Intent(AddressActivity.this, Tab2Activity.class);
                    Log.i(Tag,"MainActivity call");
                    intent.putExtra("text", ed_text.getText().toString().trim());
                    // A static field, so the value is shared state that Tab2Activity can read
                    // after it starts, instead of being passed in the intent.
                    Tab2Activity.addressstring = textvalue;

                        current_line = ed_text.getText().toString().trim();
                        // Builds a geo URI whose q parameter carries the typed text, encoded; for
                        // input "a b" the stored entry is "geo:0,0?q=a%20b".
                        String nameVcard = "geo:0,0?q="+Uri.encode(current_line);
                    Log.i("alex",""+nameVcard);
                        // These three appends run together, so index i in list_add, list_add_image
                        // and list_add_type always describes the same record; adding to only one
                        // list would misalign them.
                        Tab2Activity.list_add.add(nameVcard);
                        Tab2Activity.list_add_image.add(R.drawable.address);
                        Tab2Activity.list_add_type.add("address");
                        Tab2Activity.urltyp = "Address";

                    // If Tab2Activity is already in the task, the activities above it are cleared
                    // instead of a new copy being stacked on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);


                }

            }
        });
        l_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                Intent inttent_cancel = new Intent(AddressActivity.this, MainActivity.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen name is set on the tracker before send, so the hit that follows carries
        // "Adress Activity".
        mtracker.setScreenName("Adress Activity");
        mtracker.send(new HitBuilders.ScreenViewBuilder().build());
        Log.i(Tag,"onResume method");

    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i(Tag,"onStart method");

    }
    /**
     * Returns true for every item, so every menu selection counts as handled, including ids other
     * than home.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:

                Intent inttent_cancel = new Intent(AddressActivity.this, MainActivity.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);
                break;
        }
        return true;
    }


    @Override
    protected void onPause() {
        super.onPause();

        Log.i(Tag,"onPause method");

    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(Tag,"onstop method");

    }
}
