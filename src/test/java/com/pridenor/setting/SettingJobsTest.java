/*
 * Each test opens Setting, taps a row, a menu item or Back, and then checks the Intent, toast,
 * dialog or saved value that follows. Robolectric records started activities without running them,
 * so store and web links are checked as data strings. Rows are numbered as StartTest lists them.
 * Through its Config annotation, ShadowShowDialog replaces Robolectric's showDialog for the
 * slide-text test only.
 */
package com.pridenor.setting;

import static com.pridenor.setting.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;

import com.pridenor.iphonelockscreen.R;
import com.solvitro.nafiz.custom.slider.Privew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The settings rows other than the PIN ones, the menu, and the apps screen that Back opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
	Application app = RuntimeEnvironment.getApplication();

	@Test
	public void previewShowsTimeSlideTextAndOpensCamera() {
		Setting setting = setting();
		click(list(setting), 0);
		Privew privew = next(setting, Privew.class);
		// With no saved choice the time is shown 12-hour with a leading space, and with no saved
		// slide text the default text shows.
		assertEquals(" " + new SimpleDateFormat("hh:mm a").format(new Date()), text(privew, R.id.Timetext));
		assertEquals(">Slide to unlock", text(privew, R.id.shimmer_tv));
		click(privew, R.id.cameraoption);
		assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, shadowOf(privew).getNextStartedActivity().getAction());
	}

	@Test
	public void dateFormatPromotesAppThenSavesTheChoiceThatPreviewFollows() {
		Setting setting = setting();
		click(list(setting), 6);
		// While the promoted app is not installed, the Date Format row first starts this popup;
		// the format list is a dialog on Setting behind it.
		Addpromation popup = next(setting, Addpromation.class);
		click(popup, R.id.RelativeLayout01);
		assertEquals("market://details?id=com.appphobia.fakegirlfriendcallprank",
				shadowOf(popup).getNextStartedActivity().getDataString());
		click(popup, R.id.crossbutton);
		assertTrue(popup.isFinishing());
		// Item 1 saves "24" and item 0 saves "12"; Privew then formats the time as HH:mm or hh:mm
		// a.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("24", Setting.get_Timeformat(app));
		click(list(setting), 0);
		assertEquals(" " + new SimpleDateFormat("HH:mm").format(new Date()),
				text(next(setting, Privew.class), R.id.Timetext));

		PackageInfo promoted = new PackageInfo();
		promoted.packageName = "com.appphobia.fakegirlfriendcallprank";
		// Once the promoted package is installed, the row shows the format list without the popup.
		shadowOf(app.getPackageManager()).installPackage(promoted);
		click(list(setting), 6);
		// null proves something only because every earlier start from Setting was already read by
		// next.
		assertEquals(null, shadowOf(setting).getNextStartedActivity());
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("12", Setting.get_Timeformat(app));
	}

	/** Robolectric's showDialog prepares a new dialog before its onCreate; this keeps Android's order. */
	@Implements(Activity.class)
	public static class ShadowShowDialog extends ShadowActivity {
		/**
		 * Robolectric fills this with the activity that the shadow belongs to.
		 */
		@RealObject Activity activity;

		@Implementation
		protected boolean showDialog(int id, Bundle args) {
			// @Direct makes the reflector call Activity's own showDialog instead of the
			// ShadowActivity version, so the framework's creation and preparation steps run in
			// their usual order.
			return reflector(ActivityDialogs.class, activity).showDialog(id, args);
		}

		@ForType(Activity.class)
		interface ActivityDialogs {
			@Direct
			boolean showDialog(int id, Bundle args);
		}
	}

	@Test
	@Config(shadows = ShadowShowDialog.class)
	public void slideTextSavesOnlyNonEmptyTextFromSaveButton() {
		Setting setting = setting();
		String[] typed = { "Hello", "", "Ignored" };
		// btn_cancel1 is the button that saves, and btn_ok1 closes without saving. Round one saves
		// Hello, round two's empty text is refused, and round three's text is discarded, so Hello
		// stays each time.
		int[] button = { R.id.btn_cancel1, R.id.btn_cancel1, R.id.btn_ok1 };
		for (int i = 0; i < typed.length; i++) {
			click(list(setting), 7);
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			((EditText) dialog.findViewById(R.id.commetedittext)).setText(typed[i]);
			dialog.findViewById(button[i]).performClick();
			// Every button closes the dialog, whatever the text.
			assertFalse(dialog.isShowing());
			assertEquals("Hello", Setting.get_TextTitle(app));
		}
	}

	@Test
	public void rateOpensStoreOnlyWithNetwork() {
		Setting setting = setting();
		click(list(setting), 9);
		// Robolectric's network starts out connected, so nothing is set up before this tap.
		assertEquals("market://details?id=com.pridenor.iphonelockscreen",
				shadowOf(setting).getNextStartedActivity().getDataString());

		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Types 0 and 1 are ConnectivityManager's TYPE_MOBILE and TYPE_WIFI; both are marked
		// disconnected before the menu's rate item is tried.
		for (int type = 0; type < 2; type++) {
			shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
					type, 0, true, NetworkInfo.State.DISCONNECTED));
		}
		shadowOf(setting).clickMenuItem(R.id.rate);
		assertEquals(null, shadowOf(setting).getNextStartedActivity());
		assertEquals("check your internet connection", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareAndMoreAppsOpenTheirIntents() {
		Setting setting = setting();
		click(list(setting), 10);
		Intent chooser = shadowOf(setting).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the send intent as its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("https://play.google.com/store/apps/details?id=com.pridenor.iphonelockscreen"));

		shadowOf(setting).clickMenuItem(R.id.moreapp);
		assertEquals("https://play.google.com/store/apps/developer?id=Play%20Slide&hl=en",
				shadowOf(setting).getNextStartedActivity().getDataString());
	}

	@Test
	public void backOpensAppsScreenWhoseCancelReturnsWithoutSplash() {
		Setting setting = setting();
		setting.onBackPressed();
		AddActivity apps = next(setting, AddActivity.class);
		ListView list = (ListView) apps.findViewById(R.id.listview);
		// The apps screen lists nine entries, and entry 2 opens its store page.
		assertEquals(9, list.getAdapter().getCount());
		click(list, 2);
		assertEquals("market://details?id=com.pridenor.bloodpressuresugartestprank",
				shadowOf(apps).getNextStartedActivity().getDataString());
		apps.onBackPressed();
		// Back is swallowed here; only the cancle button leaves, and it starts Setting again with
		// splashAd false.
		assertFalse(apps.isFinishing());
		click(apps, R.id.cancle);
		next(apps, Setting.class);
		assertFalse(Setting.splashAd);
	}
}
