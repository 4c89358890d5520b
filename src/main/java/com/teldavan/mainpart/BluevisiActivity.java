/*
 * Lets the user choose one of seven durations for Bluetooth visibility and adds it as a task to
 * TasksActivity's static lists. On each spinner selection, spinner_value is built from type plus
 * the position's code and value_show gets the matching label. OK appends one entry to each of
 * task_add, task_add_image, task_add_type and task_add_action, keeping them aligned by index, and
 * opens TasksActivity. Cancel and home both return to Network with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.teldavan.mainpart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

public class BluevisiActivity extends ActionBarActivity
{
    String Tag="DsleepActivity";

    /**
     * codes maps each of the seven spinner labels to its code suffix, so both arrays need the
     * same length and order.
     */
    String[] labels,codes={"0","1","2","3","4","5","6"};

    /**
     * Position 3, for example, gives spinner_value "visibility3" and value_show "5 minute".
     */
    String spinner_value,value_show,type="visibility";
    Button ok_button,cancel_button;
    ActionBar actionBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bluevisi);

        Spinner spin=(Spinner)findViewById(R.id.spinner1);
        ok_button=(Button)findViewById(R.id.ok);
        cancel_button=(Button)findViewById(R.id.cancel);
        actionBar=getSupportActionBar();
        actionBar.show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        actionBar.setTitle("Add a utility");

        getSupportActionBar().setIcon(R.drawable.my_icon);
        // Seven labels, matching the seven codes, so positions 0 to 6 are valid indexes into both
        // arrays.
        labels=new String[]{"15 seconds","1 minute","2 minute","5 minute","10 minute","30 minute","60 minutes"};



        ArrayAdapter aa=new ArrayAdapter(this,android.R.layout.simple_spinner_item,labels);

        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spin.setAdapter(aa);
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position selects both the code and the label below; reordering one array without
                // the other would pair a duration with the wrong code.
                String s=codes[position];


                spinner_value=type.concat(s);
                value_show=labels[position];
                Log.i(Tag,"s"+s);
                Log.i(Tag,"spinner_value"+spinner_value);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The four lists grow together, so the stored code, the visibility icon, the type
                // "Bluetooth visibility" and the chosen duration label share one index.
                TasksActivity.task_add.add(spinner_value);
                TasksActivity.task_add_image.add(R.drawable.network_bluetoothvisibility);
                TasksActivity.task_add_type.add("Bluetooth visibility");
                TasksActivity.task_add_action.add(value_show);



                Intent intent_call=new Intent(BluevisiActivity.this,TasksActivity.class);
                intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_call);

            }
        });
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_call=new Intent(BluevisiActivity.this,Network.class);
                intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_call);
            }
        });
    }
    /**
     * Returns true for all items; only home navigates, going back to Network.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:

                Intent inttent_cancel = new Intent(BluevisiActivity.this, Network.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);
                break;
        }
        return true;
    }
    }
