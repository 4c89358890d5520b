/*
 * Shows nine networks from the arrays task, task_brief and image, and maps a tapped row to the
 * screen class at the same position in screens. All four arrays must keep the same length and
 * order, since position alone links a row to its screen.
 */
package com.teldavan.mainpart;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.selrito.socail.Facebooksocail;
import com.selrito.socail.Githubsocail;
import com.selrito.socail.Googlesocail;
import com.selrito.socail.Instagramsocail;
import com.selrito.socail.Linkedinsocail;
import com.selrito.socail.Pinterestsocail;
import com.selrito.socail.Skypesocail;
import com.selrito.socail.Tumblrsocail;
import com.selrito.socail.Twittersocail;
import com.teldavan.adpter.Taskadpter_new;

/**
 * Lists the social networks; each row opens the screen that makes that network's profile record.
 */
public class SocialActivity extends UpActivity {

	public static String task[] = { "Facebook", "Twitter", "Google+", "LinkedIn", "Instagram",
			"Pinterest", "Tumblr", "GitHub", "Skype" };
	public static String task_brief[] = { "Add a Facebook profile", "Add a Twitter profile",
			"Add a Google+ profile", "Add a LinkedIn profile", "Add an Instagram profile",
			"Add a Pinterest profile", "Add a Tumblr blog", "Add a GitHub profile", "Add a Skype call" };
	public static Integer image[] = { R.drawable.facebook, R.drawable.twitter, R.drawable.gplus,
			R.drawable.linkedin, R.drawable.instagram, R.drawable.pinterest, R.drawable.tumblr,
			R.drawable.github, R.drawable.skype };
	/**
	 * Order matches task: row 0, Facebook, opens Facebooksocail, and row 8, Skype, opens
	 * Skypesocail.
	 */
	static Class<?>[] screens = { Facebooksocail.class, Twittersocail.class, Googlesocail.class,
			Linkedinsocail.class, Instagramsocail.class, Pinterestsocail.class, Tumblrsocail.class,
			Githubsocail.class, Skypesocail.class };
	ListView listview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.task_list);
		listview = (ListView) findViewById(R.id.list);
		showActionBar("Social networks");
		listview.setAdapter(new Taskadpter_new(this, task, task_brief, image));
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Only navigation happens here; nothing is queued from this screen.
				goTo(screens[position]);
			}
		});
	}
}
