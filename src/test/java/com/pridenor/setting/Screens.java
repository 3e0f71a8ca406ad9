/*
 * Each action helper idles the main looper after tapping, so dialogs, broadcasts and activity
 * starts posted by the tap have run before the test checks them. next reads the next unread start
 * recorded for an activity and builds that screen from the same intent.
 */
package com.pridenor.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pridenor.iphonelockscreen.R;

import org.robolectric.Robolectric;

/** Drives the app's screens as a user does: rows, buttons and the screens that they start. */
class Screens {

	static Setting setting() {
		return Robolectric.buildActivity(Setting.class).setup().get();
	}

	static ListView list(Setting setting) {
		return (ListView) setting.findViewById(R.id.listView1);
	}

	/** The row on screen at a position of Setting's list. */
	static View row(Setting setting, int position) {
		idle();
		// getChildAt counts only laid-out rows, so this works while the list sits unscrolled at
		// its top.
		return list(setting).getChildAt(position);
	}

	static void click(AdapterView<?> list, int position) {
		// A fresh row from the adapter stands in for the tapped view, and the position doubles as
		// the row id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** Opens the screen that the given one started last, after checking that it is of that type. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Taps the keypad's digit keys. */
	static void type(Activity keypad, String digits) {
		int[] keys = { R.id.pin_btn0, R.id.pin_btn1, R.id.pin_btn2, R.id.pin_btn3, R.id.pin_btn4,
				R.id.pin_btn5, R.id.pin_btn6, R.id.pin_btn7, R.id.pin_btn8, R.id.pin_btn9 };
		for (char digit : digits.toCharArray()) {
			// The digit minus '0' picks the key, so "12" taps 1 then 2; a non-digit falls outside
			// the array and throws.
			click(keypad, keys[digit - '0']);
		}
	}

	static String text(Activity activity, int id) {
		return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
