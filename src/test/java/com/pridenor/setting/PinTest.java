/*
 * Each test taps a Setting row and walks the Changepincode screens it starts, typing digits and
 * pressing the key with id clear, which acts as Next and submit. A step that succeeds starts a
 * fresh Changepincode, read with next; one that fails shows a toast, empties the boxes and stays.
 * Pins are stored as the four digits after a leading 1, and 0 means no pin.
 */
package com.pridenor.setting;

import static com.pridenor.setting.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.view.View;

import com.pridenor.iphonelockscreen.R;
import com.solvitro.nafiz.custom.slider.Buttonclick;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Set Pin (row 2), Change Pin (row 3) and the set-pin prompt of Enable Screen Lock (row 1). */
@RunWith(RobolectricTestRunner.class)
public class PinTest {
	Application app = RuntimeEnvironment.getApplication();

	@Before
	public void freshProcess() {
		// Static fields outlive a test in the same JVM, unlike Robolectric's preferences, so they
		// are reset by hand before each test.
		Setting.ischangepass = false;
		Setting.isofflockscreen = false;
		Buttonclick.passset_offscreen = "";
	}

	@Test
	public void setPinTakesFourDigitsAndAMatchingConfirmation() {
		Setting setting = setting();
		row(setting, 2).findViewById(R.id.off).performClick();
		Changepincode first = next(setting, Changepincode.class);
		assertEquals("Next", text(first, R.id.clear));
		type(first, "000");
		click(first, R.id.clear);
		assertEquals("plase enter 4 digit passcode", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(first, R.id.pin_1));
		type(first, "0000");
		click(first, R.id.clear);

		Changepincode confirm = next(first, Changepincode.class);
		assertEquals("Confirm Passcode", text(confirm, R.id.pin_title));
		type(confirm, "0001");
		click(confirm, R.id.clear);
		assertEquals("passcode dose not match", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(confirm, R.id.pin_4));
		// A mismatch saves nothing, so 0 here still means no pin.
		assertEquals(0, Buttonclick.getpassword(app));
		type(confirm, "0000");
		click(confirm, R.id.clear);
		// 0000 is kept as 10000, so a pin of all zeros still differs from 0.
		assertEquals(10000, Buttonclick.getpassword(app));
		next(confirm, Setting.class);
	}

	@Test
	public void setPinOnRemovesPinWithTheCurrentOne() {
		Buttonclick.savepassword(app, 12468);
		Setting setting = setting();
		// With a pin set, the Set Pin row shows its on button; tapping it asks for the current
		// pin, and a match removes the pin.
		row(setting, 2).findViewById(R.id.onbtn).performClick();
		Changepincode current = next(setting, Changepincode.class);
		assertEquals("Passcode Current", text(current, R.id.pin_title));
		type(current, "1111");
		click(current, R.id.clear);
		assertEquals("Passcode dose not match", ShadowToast.getTextOfLatestToast());
		assertEquals(12468, Buttonclick.getpassword(app));
		type(current, "1");
		// emergencycall must erase the stray 1 here, or the entry that follows would not match
		// 2468.
		click(current, R.id.emergencycall);
		type(current, "2468");
		click(current, R.id.clear);
		assertEquals(0, Buttonclick.getpassword(app));
	}

	@Test
	public void changePinAsksCurrentThenSavesNewOne() {
		Buttonclick.savepassword(app, 12468);
		Setting setting = setting();
		// Change Pin takes three screens: the current pin, the new pin, then its confirmation.
		click(list(setting), 3);
		Changepincode current = next(setting, Changepincode.class);
		assertEquals("Passcode Current", text(current, R.id.pin_title));
		type(current, "2468");
		click(current, R.id.clear);
		Changepincode entry = next(current, Changepincode.class);
		type(entry, "9753");
		click(entry, R.id.clear);
		Changepincode confirm = next(entry, Changepincode.class);
		type(confirm, "9753");
		click(confirm, R.id.clear);
		assertEquals(19753, Buttonclick.getpassword(app));
	}

	@Test
	public void withoutPinLockToggleAndChangePinAskToSetOne() {
		Setting setting = setting();
		click(list(setting), 3);
		assertEquals("Plase set pin", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		View toggle = row(setting, 1);
		toggle.findViewById(R.id.off).performClick();
		// Without a pin the toggle stays off, and the prompt's positive button leads to the
		// set-pin entry, whose key reads Next.
		assertEquals(View.VISIBLE, toggle.findViewById(R.id.off).getVisibility());
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Plase set pin", shadowOf(prompt).getMessage());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("Next", text(next(setting, Changepincode.class), R.id.clear));
	}

	@Test
	public void lockToggleWithPinTurnsOnAndOff() {
		Buttonclick.savepassword(app, 12468);
		View toggle = row(setting(), 1);
		toggle.findViewById(R.id.off).performClick();
		assertTrue(Setting.get_enablelock_Button(app));
		// Once the lock is on, the row swaps buttons: onbtn is the one shown, and it turns the
		// lock off.
		assertEquals(View.VISIBLE, toggle.findViewById(R.id.onbtn).getVisibility());
		toggle.findViewById(R.id.onbtn).performClick();
		assertEquals(false, Setting.get_enablelock_Button(app));
	}
}
