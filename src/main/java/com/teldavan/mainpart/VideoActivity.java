package com.teldavan.mainpart;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * Takes a video site and a video id and queues the video's link as a record for Tab2Activity.
 */
public class VideoActivity extends UpActivity {

	/** The sites, as the types Tab2Activity writes, and the link each puts before the id. */
	String[] site = { "Youtube", "Vimeo", "Dailymotion" };
	String[] link = { "https://www.youtube.com/watch?v=", "https://vimeo.com/",
			"https://www.dailymotion.com/video/" };
	Spinner spin;
	EditText ed_id;
	Button l_ok;
	UtilsClass utilityclass;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video);
		spin = (Spinner) findViewById(R.id.spinner1);
		ed_id = (EditText) findViewById(R.id.ed_write);
		l_ok = (Button) findViewById(R.id.ok);
		utilityclass = new UtilsClass(this);

		showActionBar("Add a record");

		ArrayAdapter<String> aa = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, site);
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spin.setAdapter(aa);

		l_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String id = ed_id.getText().toString().trim();
				if (id.equalsIgnoreCase("")) {
					utilityclass.showToast("Your video id is empty!");
					return;
				}
				int position = spin.getSelectedItemPosition();
				String url = link[position] + id;
				Tab2Activity.urlstring = url;
				queueRecord(url, R.drawable.video, site[position], site[position]);
			}
		});
		cancelWith(R.id.cancel);
	}
}
