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

import com.teldavan.adpter.Taskadpter_new;

/**
 * Menu of utilities that can be added to a task. Rows 0 to 2 append an entry to TasksActivity's
 * shared static lists directly; rows 3 to 9 open a sub-screen instead.
 */
public class Mimetask extends ActionBarActivity {
    ListView listview;
    ActionBar actionBar;
    /**
     * task, image and task_brief are parallel arrays indexed by row. The switch in onItemClick
     * uses the same indices, so a row change must be made in all four places.
     */
    public static String task[] = {
            "Open Camera",
            "Flashlight",
            "Google search",
            "WhatsApp",
            "Music",
            "Networks",
            "Sound & Media",
            "Display",
            "Configuration",
            "Root"
    };
    public static Integer image[] = {
            R.drawable.camera,
            R.drawable.flashlight,
            R.drawable.googleok,
            R.drawable.whatsapp,
            R.drawable.music,
            R.drawable.network,
            R.drawable.sound,
            R.drawable.display,
            R.drawable.configuration,
            R.drawable.root
    };
    public static String task_brief[] = {
        "Open Camera",
        "Flashlight",
        "GoogleNow",
        "WhatsApp",
        "Music",
        "Manage your networks",
        "Sound controls and media",
        "Set display setting",
        "Manage the configuration of your device",
        "Task that require root access"
        
    };
	String Tag = "Mimetask";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(Tag, "oncreate");
		setContentView(R.layout.task_list);
        listview=(ListView)findViewById(R.id.list);
        actionBar=getSupportActionBar();
        // Assign action bar
        actionBar.show();
        // set the top title
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Add a utility");
        // set the top icon
        getSupportActionBar().setIcon(R.drawable.my_icon);
        getSupportActionBar().setElevation(0);
        // perform the user specific operation
        Taskadpter_new adpt=new Taskadpter_new(this,task,task_brief,image);
        listview.setAdapter(adpt);
        adpt.notifyDataSetChanged();
        // perform item click listener
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                Log.i("position value",""+position);
                // Positions 0 to 9 each have a case; any other position does nothing.
                switch (position){
                case 0:
                    // user define list
                    String s="?Camera";
                    TasksActivity.task_add.add(s);
                    TasksActivity.task_add_image.add(R.drawable.camera);
                    TasksActivity.task_add_type.add("Camera");
                    TasksActivity.task_add_action.add("Open your Camera");
                    // value for task list
                    TasksActivity.task_header_h="Task - Camera";
                    // This must stay identical to the string appended to task_add above.
                    TasksActivity.taskvalue_h="?Camera";
                    TasksActivity.tasktype_h="";
                    Intent int4=new Intent(Mimetask.this,TasksActivity.class);
                    int4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(int4);
                    break;
                case 1: 
                    // user define list
                    String s_flash=">flashlight";
                    TasksActivity.task_add.add(s_flash);
                    TasksActivity.task_add_image.add(R.drawable.flashlight);
                    TasksActivity.task_add_type.add("Flashlight");
                    TasksActivity.task_add_action.add("Open your flashlight");
                    // value for task list
                    TasksActivity.task_header_h="Task - Flashlight";
                    // This must match s_flash, the value appended to task_add.
                    TasksActivity.taskvalue_h=">flashlight";
                    TasksActivity.tasktype_h="";
                    Intent int1=new Intent(Mimetask.this,TasksActivity.class);                               
                    int1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(int1);                            
                    break;
                case 2: 
                    // user define list
                    String google_ok="Googleok";
                    TasksActivity.task_add.add(google_ok);
                    TasksActivity.task_add_image.add(R.drawable.googleok);
                    TasksActivity.task_add_type.add("Google Now");
                    TasksActivity.task_add_action.add("Open your Google Now");
                    // value for task list
                    TasksActivity.task_header_h="Task - Google Now";
                    // This must match google_ok, the value appended to task_add.
                    TasksActivity.taskvalue_h="Googleok";
                    TasksActivity.tasktype_h="";
                    Intent int2=new Intent(Mimetask.this,TasksActivity.class);
                    int2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(int2);
                    break;
                // Cases 3 to 9 only navigate. The opened screen decides what, if anything, is
                // added to TasksActivity.
                case 3: 
                    Intent int3=new Intent(Mimetask.this,WhatsApp.class);
                    int3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Log.i(Tag,"Activity call Textactivity");
                    startActivity(int3);
                    break;
                case 4: 
                    Intent int31=new Intent(Mimetask.this,Musicplayer.class);
                    int31.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Log.i(Tag,"Activity call Textactivity");
                    startActivity(int31);
                    break;
                case 5: 
                    Intent int9=new Intent(Mimetask.this,Network.class);
                    int9.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Log.i(Tag,"Activity call Textactivity");
                    startActivity(int9);
                    break;
                case 6:
                    Intent int0=new Intent(Mimetask.this,MediaActivity.class);
                    int0.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Log.i(Tag,"Activity call Textactivity");
                    startActivity(int0);
                    break;
                case 7: 
                    Intent int11=new Intent(Mimetask.this,DisplayActivity.class);
                    int11.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Log.i(Tag,"Activity call Textactivity");
                    startActivity(int11);
                    break;
                case 8: 
                    Intent int21=new Intent(Mimetask.this,ConfigActivity.class);
                    int21.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Log.i(Tag,"Activity call Textactivity");
                    startActivity(int21);
                    break;
                case 9: 
                    Intent int5=new Intent(Mimetask.this,RootActivity.class);
                    int5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(int5);
                    break;
                }
            }
        });
	}

	@Override
	protected void onResume() {
		super.onResume();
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
                // Up returns to TasksActivity. CLEAR_TOP finishes anything above an existing
                // instance instead of adding another.
                Intent inttent_cancel = new Intent(Mimetask.this,TasksActivity.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);
                break;
            default:
        }
        // Returns true for every item, so unhandled menu events are consumed too.
        return true;
    }

}
