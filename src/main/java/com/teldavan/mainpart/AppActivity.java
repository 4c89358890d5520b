/*
 * Captures an application package name and adds it as a record to Tab2Activity's static lists. The
 * text field is filled in from the "key_text_packge" extra of the launching intent. The import
 * image opens AppshowActivity. OK rejects blank input with a toast; otherwise it sets urltyp and
 * appstring, appends the text to list_add, list_add_image and list_add_type, and opens
 * Tab2Activity. Cancel and home return to MainActivity, and onResume sends an analytics screen
 * view through the tracker set up in onCreate.
 */
package com.teldavan.mainpart;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.teldavan.adpter.Adpter_package;
import com.teldavan.adpter.PInfo;

import java.util.ArrayList;

public class AppActivity extends ActionBarActivity
{


    String textvalue,packagename;

    EditText ed_app;
    UtilsClass utilityclass;
    Button ln_ok,ln_cancel;
    ImageView IV_imp ;
    ActionBar actionBar;
    private Tracker mtracker;
    String package_s_value="";
    Adpter_package adpt;
    ListView listView;

    public static ArrayList<PInfo> act_list = new ArrayList<PInfo>();
    private ProgressDialog mprogressdialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appli_task);

        utilityclass =new UtilsClass(AppActivity.this);
        actionBar =getSupportActionBar();
        GoogleAnalyticNFC application = (GoogleAnalyticNFC) getApplication();
        // The tracker is set here and used in onResume, so it must be assigned before the first
        // onResume runs.
        mtracker = application.getDefaultTracker();

        getSupportActionBar().setElevation(0);
        actionBar.show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Add a record");
        getSupportActionBar().setIcon(R.drawable.my_icon);

        ed_app =(EditText) findViewById(R.id.ed_write);
        IV_imp =(ImageView) findViewById(R.id.importapp);
        ln_ok =(Button) findViewById(R.id.ok);
        ln_cancel =(Button)findViewById(R.id.cancel);
        Intent intent_s= getIntent();

        // getStringExtra returns null when the intent has no such extra, which replaces the ""
        // default.
        package_s_value =intent_s.getStringExtra("key_text_packge");

        ed_app.setText(package_s_value);

        IV_imp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent_s = new Intent(AppActivity.this, AppshowActivity.class);
                // With CLEAR_TOP, an AppshowActivity already in the task has the activities above
                // it removed instead of a second copy being stacked.
                intent_s.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_s);





            }
        });

        ln_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                textvalue = ed_app.getText().toString().trim();

                // The text is trimmed before the check, so a field of only spaces is rejected just
                // like an empty one.
                if (textvalue.equalsIgnoreCase(""))
                {
                    utilityclass.showToast("Your App package is empty!");
                    return;
                }



                else
                {
                    Intent intent1 = new Intent(AppActivity.this, Tab2Activity.class);
                    // The "text" extra carries the same trimmed value as textvalue.
                    intent1.putExtra("text", ed_app.getText().toString().trim());

                    Tab2Activity.urltyp = "Application";
                    Tab2Activity.appstring = textvalue;

                    // The three appends happen together so index i in each list belongs to the
                    // same record.
                    Tab2Activity.list_add.add(textvalue);
                    Tab2Activity.list_add_image.add(R.drawable.external);
                    Tab2Activity.list_add_type.add("Application");
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                }

            }
        });

        ln_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inttent_cancel = new Intent(AppActivity.this, MainActivity.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);
            }
        });



    }

    @Override
    protected void onResume() {
        super.onResume();
        mtracker.setScreenName("App Activity");
        mtracker.send(new HitBuilders.ScreenViewBuilder().build());


    }
       /**
        * Returns true for all items; only home navigates, going back to MainActivity.
        */
       public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                Intent inttent_cancel = new Intent(AppActivity.this, MainActivity.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);
                break;
        }
        return true;
    }

}
