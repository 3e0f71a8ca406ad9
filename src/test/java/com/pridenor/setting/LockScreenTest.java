/*
 * Each test saves a passcode or none through Buttonclick, opens Setting with the Screens helpers
 * and taps as a user would. The lock screen is reached in two ways. One is a screen-off broadcast
 * through UpdateService, which the first test builds itself. The other is a tap on the Enable
 * Screen Lock row, which the keypad and clock tests use. Passcodes are stored as the four digits
 * after a leading 1, as 11234 for 1234.
 */
package com.pridenor.setting;

import static com.pridenor.setting.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.support.v4.view.ViewPager;

import com.pridenor.iphonelockscreen.R;
import com.solvitro.nafiz.custom.slider.Buttonclick;
import com.solvitro.nafiz.custom.slider.UpdateService;
import com.solvitro.nafiz.custom.slider.ViewPagerStyle1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Enable Screen Lock and the lock screen that the screen going off brings up. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
	/**
	 * Robolectric gives each test a fresh application with empty preferences, so no pin or flag
	 * carries over between tests.
	 */
	Application app = RuntimeEnvironment.getApplication();

	@Test
	public void screenOffShowsLockScreenOnlyWhileLockIsOn() {
		Buttonclick.savepassword(app, 11234);
		Setting setting = setting();
		// With a pin saved, tapping the row's off button turns the lock on and starts
		// UpdateService.
		row(setting, 1).findViewById(R.id.off).performClick();
		assertTrue(Setting.get_enablelock_Button(app));
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
		// Robolectric records a started service without running it, so the service is built here
		// from the recorded intent to register its receiver.
		Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);

		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		idle();
		assertEquals(ViewPagerStyle1Activity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		row(setting, 1).findViewById(R.id.onbtn).performClick();
		assertFalse(Setting.get_enablelock_Button(app));
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		idle();
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void keypadUnlocksWithSavedPinAndShakesOnWrongOne() {
		Buttonclick.savepassword(app, 11234);
		Setting setting = setting();
		click(list(setting), 1);
		ViewPagerStyle1Activity lock = next(setting, ViewPagerStyle1Activity.class);
		Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);

		type(lock, "1234");
		// 1234 is the stored 11234 without its leading 1, so it unlocks without vibrating; 4321 is
		// wrong and starts the vibrator.
		assertFalse(shadowOf(vibrator).isVibrating());
		click(lock, R.id.clear);
		// Joining the first and last boxes checks that both are empty in one assertion.
		assertEquals("", text(lock, R.id.pin_1) + text(lock, R.id.pin_4));
		type(lock, "4321");
		assertTrue(shadowOf(vibrator).isVibrating());
		assertEquals(11234, Buttonclick.getpassword(app));
	}

	@Test
	public void keypadKeepsFirstPinWhenNoneIsSet() {
		Setting setting = setting();
		click(list(setting), 1);
		ViewPagerStyle1Activity lock = next(setting, ViewPagerStyle1Activity.class);
		type(lock, "0000");
		click(lock, R.id.clear);
		type(lock, "5555");
		// With no pin stored, the lock keypad saves the first four digits it gets, 0000 as 10000,
		// and later digits do not replace it.
		assertEquals(10000, Buttonclick.getpassword(app));
	}

	@Test
	public void clockPageShowsDateAndSlideText() {
		Setting setting = setting();
		setting.save_texttitle("Swipe me", app);
		click(list(setting), 1);
		ViewPagerStyle1Activity lock = next(setting, ViewPagerStyle1Activity.class);
		// The lock opens on page 1, whose views show today's date and the slide text saved above.
		assertEquals(1, ((ViewPager) lock.findViewById(R.id.pager)).getCurrentItem());
		assertEquals(new SimpleDateFormat("EEEE, d MMM").format(new Date()), text(lock, R.id.date));
		assertEquals("Swipe me", text(lock, R.id.shimmer_tv));
	}
}
