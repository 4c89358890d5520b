/*
 * Starts the main screen with the same launcher intent the tests use. It prints the NFC status
 * line and then, under a heading per list, every row's title and brief.
 */
package com.teldavan.mainpart;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): does the launcher's part on Robolectric, starting MainActivity with
 * the launcher's intent, and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class, AppTestBase.launcherIntent())
				.setup().get();
		System.out.println(((TextView) main.findViewById(R.id.tvtypetext)).getText());
		int[] lists = { R.id.listView1, R.id.listView2, R.id.listView3, R.id.listView_utility,
				R.id.listView_automate };
		// The headings go in the same order as the list ids, so heading l is printed above list l.
		String[] headers = { "Web & App", "Communication", "Map & Social Network", "Utility", "Automate" };
		for (int l = 0; l < lists.length; l++) {
			System.out.println("\n" + headers[l]);
			ListView list = (ListView) main.findViewById(lists[l]);
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				// Each row is made fresh by the adapter with no view to reuse, so the output does
				// not depend on the list having laid out.
				android.view.View row = list.getAdapter().getView(i, null, list);
				System.out.println("  " + ((TextView) row.findViewById(R.id.title)).getText() + " - "
						+ ((TextView) row.findViewById(R.id.brief)).getText());
			}
		}
	}
}
