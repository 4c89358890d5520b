/*
 * Turns a typed name into a profile URL and adds it as one entry in Tab2Activity's shared static
 * state before showing that screen. onCreate wires up the action bar, the two buttons, the text
 * field and a UtilsClass helper. Only the OK path changes shared state: it writes urlstring and
 * urltyp, then appends to three parallel lists. Cancel and Up return to SocialActivity with
 * nothing added.
 */
package com.selrito.socail;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.teldavan.mainpart.R;
import com.teldavan.mainpart.SocialActivity;
import com.teldavan.mainpart.Tab2Activity;
import com.teldavan.mainpart.UtilsClass;

public class Googlesocail extends ActionBarActivity {

    String Tag = "Googlesocail";
    ActionBar actionbar;

    String textvalue;


    Button l_ok, l_cancel;

    EditText ed_writedata;

    UtilsClass utilityclass;
    String current_line;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.googlesocail);
        // The action bar is used without a null check, so the theme must provide one.
        actionbar = getSupportActionBar();
        actionbar.show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        actionbar.setTitle("Add a record");
        getSupportActionBar().setIcon(R.drawable.my_icon);
        getSupportActionBar().setElevation(0);

        l_ok = (Button) findViewById(R.id.ok);

        l_cancel = (Button) findViewById(R.id.cancel);

        ed_writedata = (EditText) findViewById(R.id.ed_write);

        utilityclass = new UtilsClass(Googlesocail.this);

        l_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Log.i(Tag, "ok click");
                // For example, " abc " becomes "abc", and current_line becomes startLine followed
                // by abc. The plus sign is already part of startLine, so the user types only the
                // name.
                textvalue=ed_writedata.getText().toString().trim();
                String startLine ="http://plus.google.com/+";
                current_line =  startLine.concat(textvalue);
                // Whitespace-only input trims to empty and gets the toast; no list or static is
                // written.
                if (textvalue.equalsIgnoreCase("")) {
                    utilityclass.showToast("Text field id empty!");
                } else
                {
                    Intent inte = new Intent(Googlesocail.this, Tab2Activity.class);
                    Log.i(Tag, "MainActivity call");
                    inte.putExtra("text",ed_writedata.getText().toString().trim());
                    // Set before startActivity so that Tab2Activity reads this entry's values when
                    // it comes up. urlstring holds only the name, not the full URL.
                    Tab2Activity.urlstring=textvalue;
                    // urltyp is "Googlesocial", while the label added to list_add_type below is
                    // "Google +". Any code that reads one of them must compare against that
                    // string.
                    Tab2Activity.urltyp="Googlesocial";
                    // Builds a one-record NDEF message from the full URL only so its encoded
                    // length can be logged; the message is not kept.
                    NdefRecord uriRecord= NdefRecord.createUri(current_line);
                    NdefMessage data = new NdefMessage(new NdefRecord[]{uriRecord});
                    int messSize = data.toByteArray().length;
                    Log.i("size",messSize+"");
                    // One URL, one drawable id and one label are added per tap, so a single index
                    // lines up across all three lists.
                    Tab2Activity.list_add.add(current_line);
                    Tab2Activity.list_add_image.add(R.drawable.gplus);
                    Tab2Activity.list_add_type.add("Google +");
                    // CLEAR_TOP finishes the activities above an existing Tab2Activity, this form
                    // included.
                    inte.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(inte);

                }
            }
        });


        l_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel returns without writing any of Tab2Activity's statics or lists.
                Intent inttent_cancel = new Intent(Googlesocail.this,SocialActivity.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);

            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up mirrors Cancel. True is returned for every item, so nothing reaches the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent inttent_cancel = new Intent(Googlesocail.this,SocialActivity.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);

                break;

            default:
                break;
        }
        return true;
    }
}
