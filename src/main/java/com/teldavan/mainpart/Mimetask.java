/*
 * Acts as the "Add a utility" picker, a ten-row list. Its first three rows record a task directly,
 * and the other rows open submenus such as Musicplayer, Network and MediaActivity. To record a
 * task, the code appends one entry to each of four static collections on TasksActivity (value,
 * icon, type label and action text) and sets TasksActivity's static header fields, then starts it.
 * Those static members are state shared across screens. Rows are built from three index-aligned
 * static arrays handed to Taskadpter_new, and the up button leads to TasksActivity.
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

import com.teldavan.adpter.Taskadpter_new;

public class Mimetask extends ActionBarActivity {
    ListView listview;
    ActionBar actionBar;
    /**
     * Row titles. Entries in task, image and task_brief must line up with each other and with the
     * switch cases in onItemClick, so inserting a row means renumbering the cases after it.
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
	/**
	 * Log tag for this class's lifecycle and navigation messages.
	 */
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
                // Positions 0 to 2 write a task into TasksActivity and open it. Positions 3 to 9
                // only navigate, and this class writes nothing to TasksActivity for them. Any
                // other position matches no case and does nothing.
                switch (position){
                case 0:
                    // user define list
                    String s="?Camera";
                    // Each of the four add calls grows one TasksActivity collection by one entry,
                    // which keeps them aligned by index. Nothing checks for duplicates, so tapping
                    // this row twice appends the camera task twice.
                    TasksActivity.task_add.add(s);
                    TasksActivity.task_add_image.add(R.drawable.camera);
                    TasksActivity.task_add_type.add("Camera");
                    TasksActivity.task_add_action.add("Open your Camera");
                    // value for task list
                    TasksActivity.task_header_h="Task - Camera";
                    TasksActivity.taskvalue_h="?Camera";
                    TasksActivity.tasktype_h="";
                    Intent camera_intent=new Intent(Mimetask.this,TasksActivity.class);
                    // If TasksActivity is already in the back stack, CLEAR_TOP finishes the
                    // activities above it, this picker included, and reuses that instance. The
                    // user therefore lands on the existing task list instead of a new copy.
                    camera_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(camera_intent);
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
                    TasksActivity.taskvalue_h=">flashlight";
                    TasksActivity.tasktype_h="";
                    Intent flash_intent=new Intent(Mimetask.this,TasksActivity.class);                               
                    flash_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(flash_intent);                            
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
                    TasksActivity.taskvalue_h="Googleok";
                    TasksActivity.tasktype_h="";
                    Intent googleok_intent=new Intent(Mimetask.this,TasksActivity.class);
                    googleok_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(googleok_intent);
                    break;
                case 3: 
                    // From this case on, each branch only starts a submenu activity, and the
                    // TasksActivity collections stay unchanged.
                    Intent whatsapp_intent=new Intent(Mimetask.this,WhatsApp.class);
                    whatsapp_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Log.i(Tag,"Activity call Textactivity");
                    startActivity(whatsapp_intent);
                    break;
                case 4: 
                    Intent music_intent=new Intent(Mimetask.this,Musicplayer.class);
                    music_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Log.i(Tag,"Activity call Textactivity");
                    startActivity(music_intent);
                    break;
                case 5: 
                    Intent network_intent=new Intent(Mimetask.this,Network.class);
                    network_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Log.i(Tag,"Activity call Textactivity");
                    startActivity(network_intent);
                    break;
                case 6:
                    // The Sound & Media submenu, whose up button comes back to this picker.
                    Intent media_intent=new Intent(Mimetask.this,MediaActivity.class);
                    media_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Log.i(Tag,"Activity call Textactivity");
                    startActivity(media_intent);
                    break;
                case 7: 
                    Intent display_intent=new Intent(Mimetask.this,DisplayActivity.class);
                    display_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Log.i(Tag,"Activity call Textactivity");
                    startActivity(display_intent);
                    break;
                case 8: 
                    Intent config_intent=new Intent(Mimetask.this,ConfigActivity.class);
                    config_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Log.i(Tag,"Activity call Textactivity");
                    startActivity(config_intent);
                    break;
                case 9: 
                    Intent root_intent=new Intent(Mimetask.this,RootActivity.class);
                    root_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(root_intent);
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
                // Up leads to TasksActivity instead of finishing this screen. CLEAR_TOP reuses an
                // existing TasksActivity lower in the stack and finishes everything above it.
                Intent inttent_cancel = new Intent(Mimetask.this,TasksActivity.class);
                inttent_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(inttent_cancel);
                break;
            default:
        }
        // Returning true for every item marks all menu selections as handled, including any the
        // switch ignores.
        return true;
    }

}
