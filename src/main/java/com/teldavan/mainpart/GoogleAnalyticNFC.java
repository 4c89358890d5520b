package com.teldavan.mainpart;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application: holds the one analytics tracker that every screen sends its hits to.
 */
public class GoogleAnalyticNFC extends Application {

	private Tracker mTracker;

	public synchronized Tracker getDefaultTracker() {
		if (mTracker == null) {
			mTracker = GoogleAnalytics.getInstance(this).newTracker(getPackageName());
		}
		return mTracker;
	}
}
