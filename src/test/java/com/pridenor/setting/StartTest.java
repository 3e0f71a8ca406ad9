/*
 * Takes the launcher intent that the package manager builds from the manifest, then loads and sets
 * up the activity class it names, so the test follows the manifest rather than assuming Setting.
 * It then reads each row's title from the adapter.
 */
package com.pridenor.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.pridenor.iphonelockscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher intent opens the settings list with its 11 rows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherIntentOpensSettingWithItsRows() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.pridenor.iphonelockscreen");
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		assertEquals(Setting.class, activity.getClass());

		ListView list = (ListView) activity.findViewById(R.id.listView1);
		// The other tests tap rows by these positions, with "space" at 4 and 8.
		String[] titles = { "Preview", "Enable Screen Lock", "Set Pin", "Change Pin", "space",
				"Wallpapers", "Date Format", "Set Text Slide", "space", "Rate us", "Share" };
		assertEquals(titles.length, list.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			// getView builds each row anew, so rows below the visible part are checked too.
			TextView title = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.txtTitle);
			assertEquals(titles[i], title.getText().toString());
		}
	}
}
