/*
 * Keeps a launch counter and a dontshowagain flag in the "apprater" preferences file. Each call of
 * app_launched adds one to the counter, and from LAUNCHES_UNTIL_PROMPT on it shows the dialog
 * again on every call. Rate and No thanks set the flag, which makes later calls return before
 * counting; Later sets nothing.
 */
package com.solvitro.nafiz.custom.slider;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the user to rate the app from the third call of app_launched on, until the user rates it
 * or declines for good.
 */
public class AppRater {
	private final static int LAUNCHES_UNTIL_PROMPT = 3;

	public static void app_launched(final Context context) {
		final SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}
		// Counted and stored before the check: the third call reads 2, stores 3 and shows the
		// dialog.
		int launch_count = prefs.getInt("launch_count", 0) + 1;
		prefs.edit().putInt("launch_count", launch_count).commit();

		if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
			// Needs a context that can host a dialog, such as an activity.
			new AlertDialog.Builder(context)
			.setTitle("Rate this app")
			.setMessage("If you enjoy the lock screen, please take a moment to rate it.")
			.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					prefs.edit().putBoolean("dontshowagain", true).commit();
					// Without an app that handles market links, the tap does nothing.
					try {
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + context.getPackageName())));
					} catch (ActivityNotFoundException e) {
					}
				}
			})
			.setNeutralButton("Later", null)
			.setNegativeButton("No thanks", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					prefs.edit().putBoolean("dontshowagain", true).commit();
				}
			}).show();
		}
	}
}
