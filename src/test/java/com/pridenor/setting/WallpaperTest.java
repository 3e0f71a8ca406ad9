/*
 * Drives the Wallpapers row through Screens. The first test picks a grid cell and reads Privew's
 * background, and the second taps the row four times and counts the dialogs shown.
 */
package com.pridenor.setting;

import static com.pridenor.setting.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.GridView;

import com.pridenor.iphonelockscreen.R;
import com.pridenor.wall.Thememainactivity;
import com.solvitro.nafiz.custom.slider.Privew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Wallpapers (row 5) and the rate prompt that the same tap runs. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	@Test
	public void chosenWallpaperIsPreviewBackground() {
		Setting setting = setting();
		click(list(setting), 5);
		Thememainactivity themes = next(setting, Thememainactivity.class);
		click((GridView) themes.findViewById(R.id.wallpapergrid), 3);
		assertTrue(themes.isFinishing());

		click(list(setting), 0);
		Privew privew = next(setting, Privew.class);
		// getCreatedFromResId gives the drawable resource that the background came from: cell 3 is
		// th4.
		assertEquals(R.drawable.th4,
				shadowOf(privew.findViewById(R.id.privewac).getBackground()).getCreatedFromResId());
	}

	@Test
	public void ratePromptShowsFromThirdTapUntilNoThanks() {
		Setting setting = setting();
		for (int tap = 1; tap <= 4; tap++) {
			click(list(setting), 5);
			// Runs main-looper tasks due within the next 100 ms, a step beyond idle, which runs
			// only those due now.
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			// Taps 1 and 2 count to 1 and 2, so no dialog appears; tap 3 reaches 3 and shows one;
			// after No thanks, tap 4 returns early and the total stays 1.
			assertEquals(tap < 3 ? 0 : 1, ShadowDialog.getShownDialogs().size());
			if (tap == 3) {
				ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			}
		}
	}
}
