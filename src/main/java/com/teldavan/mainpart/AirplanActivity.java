/*
 * Lets the user choose Disable, Enable or Toggle for airplane mode and adds that choice as a task
 * to the static lists on TasksActivity. The spinner listener builds spinner_value by appending the
 * selected position's code to type, and it stores the matching label in value_show. OK appends one
 * entry to each of task_add, task_add_image, task_add_type and task_add_action, which keeps the
 * four lists aligned by index, and then opens TasksActivity. Cancel and home both return to
 * RootActivity with FLAG_ACTIVITY_CLEAR_TOP.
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

public class AirplanActivity extends ActionBarActivity
{
    String Tag="WifiActivity";

    /**
     * codes holds the code suffix for each spinner position, so it must match labels in
     * length and order.
     */
    String[] labels,codes={"0","1","2"};

    /**
     * spinner_value is type followed by a code, e.g. position 2 gives "airplane mode2"; value_show
     * holds the label for the same position, here "Toggle".
     */
    String spinner_value,value_show,type="airplane mode";
    Button ok_button,cancel_button;
    ActionBar actionBar;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.airplanemode);

        Spinner spin=(Spinner)findViewById(R.id.spinner1);
        ok_button=(Button)findViewById(R.id.ok);
        cancel_button=(Button)findViewById(R.id.cancel);

        // Three labels, matching the three entries in codes, so any spinner position is a valid
        // index into both arrays.
        labels=new String[]{"Disable","Enable","Toggle"};



        actionBar=getSupportActionBar();
        actionBar.show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Add a utility");
        getSupportActionBar().setIcon(R.drawable.my_icon);
        getSupportActionBar().setElevation(0);

        ArrayAdapter aa=new ArrayAdapter(this,android.R.layout.simple_spinner_item,labels);

        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spin.setAdapter(aa);


        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The same position indexes codes and labels: position 0 yields code "0" and label
                // "Disable".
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

                // Reads the values the spinner listener stored most recently. The four appends
                // must stay together so each index refers to one task across all four lists.
                TasksActivity.task_add.add(spinner_value);
                TasksActivity.task_add_image.add(R.drawable.root_airplane_mode);
                TasksActivity.task_add_type.add("Airplane mode");
                TasksActivity.task_add_action.add(value_show);



                Intent intent_call=new Intent(AirplanActivity.this,TasksActivity.class);
                intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_call);

            }
        });
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_call=new Intent(AirplanActivity.this,RootActivity.class);
                intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_call);
            }
        });
    }
    /**
     * Returns true for every item; only home starts a navigation.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:

                Intent inttent_cancel = new Intent(AirplanActivity.this, RootActivity.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);
                break;
        }
        return true;
    }
}
