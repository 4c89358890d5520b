/*
 * Starts the main screen from the launcher intent and checks the row titles of each of its five
 * lists, in order. It also checks that the last list was given a fixed height.
 */
package com.teldavan.mainpart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class MainScreenTest extends AppTestBase {

	static String rows(ListView list) {
		// Joins each row's trimmed title with a trailing bar, so three rows read "A|B|C|".
		StringBuilder shown = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			shown.append(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.title))
					.getText().toString().trim()).append("|");
		}
		return shown.toString();
	}

	@Test
	public void launcherStartShowsTheFiveListsWithTheirRows() {
		MainActivity main = startMain();
		assertEquals("Web & App", ((TextView) main.findViewById(R.id.tx_web)).getText().toString());
		assertEquals("Open a webpage|Conference|Application|", rows((ListView) main.findViewById(R.id.listView1)));
		assertEquals("Mail|Contact|Phone call|Visting card|SMS|", rows((ListView) main.findViewById(R.id.listView2)));
		assertEquals("Location|Address|Social networks|Skype|Video|",
				rows((ListView) main.findViewById(R.id.listView3)));
		assertEquals("Open camera|Flashlight|Google Now|WhatsApp|Music|",
				rows((ListView) main.findViewById(R.id.listView_utility)));
		assertEquals("Networks|Sound & Media|Display|Configuration|Root|",
				rows((ListView) main.findViewById(R.id.listView_automate)));
		// each list is as tall as its rows, so all five show in the one scrolling screen
		ListView automate = (ListView) main.findViewById(R.id.listView_automate);
		// MATCH_PARENT and WRAP_CONTENT are negative constants, so a positive height means a size
		// in pixels was set on the list.
		assertTrue(automate.getLayoutParams().height > 0);
	}
}
