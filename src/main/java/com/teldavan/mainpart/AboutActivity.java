/*
 * Shows the app name followed by the versionName that the package manager reports for this app's
 * own package.
 */
package com.teldavan.mainpart;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

/**
 * Shows the app's name and version.
 */
public class AboutActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message);
		getSupportActionBar().setTitle("ABOUT");
		// Stays empty if the lookup fails, so the text then ends with "Version " and no number.
		String version = "";
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		((TextView) findViewById(R.id.text)).setText(getString(R.string.app_name) + "\nVersion " + version);
	}
}
