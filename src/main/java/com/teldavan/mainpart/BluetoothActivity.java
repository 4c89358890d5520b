/*
 * Lets the user choose Disable, Enable or Toggle for Bluetooth and adds the choice as a task to
 * TasksActivity's static lists. The spinner listener combines type with the selected position's
 * code into spinner_value and keeps the label in value_show. OK appends one entry to each of the
 * four task lists, which keeps them index-aligned, and opens TasksActivity. Cancel and the home
 * button both go to Network with FLAG_ACTIVITY_CLEAR_TOP.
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

public class BluetoothActivity extends ActionBarActivity
{
    String Tag="WifiActivity";

    /**
     * codes gives the code suffix for each spinner position and must match labels in length
     * and order.
     */
    String[] labels,codes={"0","1","2"};
    Button ok_button,cancel_button;
    /**
     * For position 1, spinner_value becomes "Bluetooth1" and value_show becomes "Enable".
     */
    String spinner_value,value_show,type="Bluetooth";
    ActionBar actionBar;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bluetooth);


        Spinner spin=(Spinner)findViewById(R.id.spinner1);
        ok_button=(Button)findViewById(R.id.ok);
        cancel_button=(Button)findViewById(R.id.cancel);

        // Three labels, one for each code, so the spinner's positions 0 to 2 index both arrays
        // safely.
        labels=new String[]{"Disable","Enable","Toggle"};



        actionBar=getSupportActionBar();
        actionBar.show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        actionBar.setTitle("Add a utility");
        getSupportActionBar().setIcon(R.drawable.my_icon);

        ArrayAdapter aa=new ArrayAdapter(this,android.R.layout.simple_spinner_item,labels);

        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spin.setAdapter(aa);


        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The same position picks both the code here and the label below, so both arrays
                // must stay in the same order.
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

                // Appends whatever the listener stored last. All four lists grow by one together,
                // so a task's value, icon, type and label share one index.
                TasksActivity.task_add.add(spinner_value);
                TasksActivity.task_add_image.add(R.drawable.network_bluetooth);
                TasksActivity.task_add_type.add("Bluetooth");
                TasksActivity.task_add_action.add(value_show);



                Intent intent_call=new Intent(BluetoothActivity.this,TasksActivity.class);
                intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_call);

            }
        });
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent_call=new Intent(BluetoothActivity.this,Network.class);
                intent_call.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent_call);
            }
        });
    }
    /**
     * Returns true for every item, so every selection is reported as handled; only home starts a
     * navigation.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:


                Intent inttent_cancel = new Intent(BluetoothActivity.this, Network.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);
                break;
        }
        return true;
    }
}
