/*
 * Runs the main settings list of the lock screen app and holds the static state that the passcode
 * keypad reads. onCreate fills a ListView with Weather rows through WeatherAdapter, starts the
 * StartApp SDK, an optional splash ad, the advertiser start report and an AdMob banner, then maps
 * list positions to actions. The static flags ischangepass, isofflockscreen, ispasscodecurrenttext
 * and splashAd are set here or by Changepincode before one starts the other. The static setting
 * field lets static helpers such as showSetPinAlert reach the live instance. Time format, slide
 * text and the lock enable flag share one preferences file through paired getters and savers.
 */
package com.pridenor.setting;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.solvitro.nafiz.custom.slider.AppRater;
import com.solvitro.nafiz.custom.slider.Buttonclick;
import com.solvitro.nafiz.custom.slider.Privew;
import com.solvitro.nafiz.custom.slider.ViewPagerStyle1Activity;
import com.pridenor.iphonelockscreen.R;
import com.pridenor.wall.Thememainactivity;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;
import com.supersonicads.sdk.SSAAdvertiser;
import com.supersonicads.sdk.SSAFactory;

public class Setting extends Activity {
	/**
	 * Id passed to showDialog and matched in onCreateDialog and onPrepareDialog for the slide text
	 * dialog.
	 */
	private static final int DIALOG_SLIDE_TEXT = 1;
	/**
	 * Set when Change Pin is chosen; Changepincode reads it to run the verify-current step and
	 * clears it once the current passcode matches.
	 */
	public static boolean ischangepass = false;
	/**
	 * Starts true so the first onCreate shows the splash ad; screens that return here set it false
	 * first.
	 */
	public static boolean splashAd =true;

	/**
	 * When true, Changepincode's Done compares passset_offscreen with the stored passcode and
	 * clears the stored passcode on a match.
	 */
	public static boolean isofflockscreen = false;
	public static boolean ispasscodecurrenttext = false;
	/**
	 * Assigned in onCreate. showSetPinAlert and the ad calls use it, so they need an instance
	 * created first.
	 */
	public static Setting setting;
	private ListView listView1;

	/**
	 * true loads a StartApp full screen ad and shows it once received; false builds an AdMob
	 * interstitial from the addmoveFullID string and shows it when loaded. A failed load shows
	 * nothing in either case.
	 */
	public static void showFullScreenAd(boolean type, Activity activity) {
		
		if (type) {
			final StartAppAd startAppAd = new StartAppAd(activity);
			startAppAd.loadAd(new AdEventListener() {
				@Override
				public void onReceiveAd(Ad arg0) {
					startAppAd.showAd();
				}

				@Override
				public void onFailedToReceiveAd(Ad arg0) {
				}
			});

		} else {
			final InterstitialAd interstitial;
			interstitial = new InterstitialAd(activity);
			interstitial.setAdUnitId(activity.getResources().getString(
					R.string.addmoveFullID));
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
			// onAdLoaded shows the interstitial, checking isLoaded first.
			interstitial.setAdListener(new AdListener() {

				@Override
				public void onAdLoaded() {
					if (interstitial.isLoaded()) {
						interstitial.show();
					}
				}
			});
		}
	}

	/**
	 * Offers to start setting a passcode; Yes clears both mode flags and the pending value, so
	 * Changepincode opens in its first-entry step with Next and Clear.
	 */
	public static void showSetPinAlert() {

		new AlertDialog.Builder(setting)
		.setMessage("Plase set pin")
		.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(
							DialogInterface dialog,
							int which) {
						Setting.ischangepass = false;
						Setting.isofflockscreen = false;
						Buttonclick buttonclick = new Buttonclick();
						buttonclick.savependingpassword(setting, 0);
						Intent intent = new Intent(
								setting,Changepincode.class);
						setting.startActivity(intent);
					}
				}).setNegativeButton("No", null).show();
	}

	/**
	 * Every preference here shares the file "PROJECT_NAME" in private mode. The keys are
	 * ON_OFF_OUTG, FORMAT and NAME.
	 */
	public static void save_enablelock_Button(Boolean onoff, Context context) {
		SharedPreferences preferences = context.getSharedPreferences(
				"PROJECT_NAME", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("ON_OFF_OUTG", onoff);
		editor.commit();
	}

	/**
	 * Returns false when the key was never saved.
	 */
	public static boolean get_enablelock_Button(Context context) {
		SharedPreferences shared = context.getSharedPreferences("PROJECT_NAME",
				Context.MODE_PRIVATE);
		return shared.getBoolean("ON_OFF_OUTG", false);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.contactnumber);
		setting = this;

		new AppRater();

		actionbardesign();

		// List order is the position mapping used by the click listener below; the "space" rows
		// sit at 4 and 8, and positions 2, 4 and 8 have no branch there.
		Weather[] weather_data = new Weather[] {
				new Weather(R.drawable.ic_preview, "Preview"),
				new Weather(R.drawable.ic_enable, "Enable Screen Lock"),
				new Weather(R.drawable.ic_password, "Set Pin"),
				new Weather(R.drawable.ic_changepin, "Change Pin"),
				new Weather(R.drawable.ic_changewall, "space"),
				new Weather(R.drawable.ic_changewall, "Wallpapers"),
				new Weather(R.drawable.ic_dateformat, "Date Format"),
				new Weather(R.drawable.ic_settextslide, "Set Text Slide"),
				new Weather(R.drawable.ic_changewall, "space"),
				new Weather(R.drawable.ic_rateus, "Rate us"),
				new Weather(R.drawable.ic_sharefriend, "Share") };

		WeatherAdapter adapter = new WeatherAdapter(setting, this,
				R.layout.listview_item_row, weather_data);

		listView1 = (ListView) findViewById(R.id.listView1);

		StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
		startAppAd = new StartAppAd(setting);
		// Shown only while splashAd is still true; Changepincode and its back handling set it
		// false before starting this activity.
		if (splashAd) {
			StartAppAd.showSplash(this, savedInstanceState,
					new SplashConfig().setTheme(SplashConfig.Theme.GLOOMY)
					.setLogo(R.drawable.icon)
					.setAppName("Lock Screen-IPhone"));
		}
		SSAAdvertiser mSSAAdvertiser = SSAFactory.getAdvertiserInstance();

		// Report the app start to the advertiser SDK
		mSSAAdvertiser.reportAppStarted(this);

		admobbanner();
		
		listView1.setAdapter(adapter);
		



		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

					// Positions index weather_data: 5 Wallpapers, 1 Enable Screen Lock, 6 Date
					// Format, 7 Set Text Slide, 9 Rate us, 0 Preview, 10 Share, 3 Change Pin.
					if (position == 5) {
					showFullScreenAd(false, setting);
					Intent intent = new Intent(Setting.this,
							Thememainactivity.class);
					
					// callreview posts the rating check to run 100 ms later, while the wallpaper
					// screen is being started.
					callreview();

					startActivity(intent);

				} else if (position == 1) {
					Intent intent = new Intent(Setting.this,	ViewPagerStyle1Activity.class);
					startActivity(intent);
				} else if (position == 6) {
					// Date Format opens Addpromation unless the named package is installed, and
					// only then offers the time format dialog.
					boolean installed = isPackageInstalled("com.appphobia.fakegirlfriendcallprank",getApplicationContext());
					if (installed == false) {
						Intent intent = new Intent(Setting.this,
								Addpromation.class);

						startActivity(intent);
					} else {
						showTimeFormatDialog();
					}
				} else if (position == 7) {
					showDialog(DIALOG_SLIDE_TEXT);
				} else if (position == 9) {
					rateapp();
				} else if (position == 0) {
					Setting.showFullScreenAd(true, setting);
					Intent intent = new Intent(Setting.this,	Privew.class);
					startActivity(intent);
				} else if (position == 10) {
					shareapp();
				} else if (position == 3) {
					// A stored passcode of 0 means none is set, so Change Pin falls back to the
					// set-pin prompt. Otherwise the flags make Changepincode ask for the current
					// passcode first, with the offscreen entry and pending value cleared.
					if (Buttonclick.getpassword(getApplicationContext())!=0) {
						ispasscodecurrenttext=true;
						ischangepass = true;
						Buttonclick.passset_offscreen="";
						Buttonclick buttonclick = new Buttonclick();
						buttonclick.savependingpassword(getApplicationContext(),0);
						Intent intent = new Intent(Setting.this,	Changepincode.class);

						startActivity(intent);
					} else {
						showSetPinAlert();
					}
				}

			}
		});

	}

	@SuppressLint("NewApi")
	private void actionbardesign() {
		// The action bar styling runs only on API 11 or later; older versions keep the default
		// bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ActionBar actionbar = getActionBar();
			actionbar.setIcon(android.R.color.transparent);
			getActionBar().setTitle(
					Html.fromHtml("<font color='#ffffff'>Lock Screen-IPhone</font>"));

			BitmapDrawable background = new BitmapDrawable(
					BitmapFactory.decodeResource(getResources(),
							R.drawable.acbg));
			actionbar.setBackgroundDrawable(background);
		}
	}

	public void showTimeFormatDialog() {

		CharSequence[] formats = { 
				"12 Hours Format", "24 Hours Format" };
		// Preselects 12 hours unless the stored format is "24"; any other stored text also leaves
		// index 0 selected.
		int tick = 0;

		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		if (get_Timeformat(getApplicationContext()).equalsIgnoreCase("12")) {
			tick = 0;
		} else if (get_Timeformat(getApplicationContext())
				.equalsIgnoreCase("24")) {
			tick = 1;
		}
		alert.setTitle("Date & Time");
		alert.setSingleChoiceItems(formats, tick,
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,
					int which) {
				// Picking an item saves it and closes the dialog, each choice showing a different
				// ad type.
				if (which == 0) {
					showFullScreenAd(false, Setting.setting);
					save_Timeformat("12",
							getApplicationContext());
					dialog.cancel();
				} else if (which == 1) {
					showFullScreenAd(true, Setting.setting);
					save_Timeformat("24",
							getApplicationContext());
					dialog.cancel();
				}
			}
		});
		// Non-cancelable, so the dialog closes only through an item or the Cancel button.
		alert.setCancelable(false);

		alert.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,
					int which) {

				dialog.cancel();

			}
		});
		alert.show();
	}

	public static String get_Timeformat(Context context) {
		SharedPreferences shared = context.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
		// Defaults to "12" when FORMAT was never saved, matching the dialog's first item.
		return shared.getString("FORMAT", "12");
	}

	public void save_Timeformat(String format, Context context) {
		SharedPreferences preferences = context.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("FORMAT", format);
		editor.commit();
	}

	public static String get_TextTitle(Context context) {
		SharedPreferences shared = context.getSharedPreferences("PROJECT_NAME",
				Context.MODE_PRIVATE);
		// Default slide text when NAME was never saved.
		return shared.getString("NAME", ">Slide to unlock");
	}

	public void save_texttitle(String text, Context context) {
		SharedPreferences preferences = context.getSharedPreferences(
				"PROJECT_NAME", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("NAME", text);
		editor.commit();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		AlertDialog dialogDetails = null;

		// Built once for DIALOG_SLIDE_TEXT and any other id returns null; onPrepareDialog fills it
		// on every show.
		switch (id) {
		case DIALOG_SLIDE_TEXT:
			LayoutInflater inflater = LayoutInflater.from(this);
			View dialogview = inflater.inflate(R.layout.comment_layout, null);
			AlertDialog.Builder dialogbuilder = new AlertDialog.Builder(this);
			dialogbuilder.setView(dialogview);
			dialogDetails = dialogbuilder.create();
			break;
		}
		return dialogDetails;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case DIALOG_SLIDE_TEXT:
			final AlertDialog alertDialog = (AlertDialog) dialog;

			final Button okbutton = (Button) alertDialog.findViewById(
					R.id.btn_ok1);
			final Button cancelbutton = (Button) alertDialog.findViewById(
					R.id.btn_cancel1);

			final TextView slidetext = (TextView) alertDialog.findViewById(
					R.id.commetedittext);

			// Reloads the saved text on each show, so the field shows the stored value rather than
			// an earlier unsaved edit.
			slidetext.setText(get_TextTitle(getApplicationContext()));

			
			// btn_ok1 only shows an interstitial and dismisses; it saves nothing.
			okbutton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showFullScreenAd(false,setting );
					alertDialog.dismiss();

				}
			});
			cancelbutton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// btn_cancel1 saves the field unless it is empty, so an empty entry keeps the
					// previous text.
					String text = slidetext.getText().toString();

					if (!text.equalsIgnoreCase(""))
						save_texttitle(text,getApplicationContext());
					alertDialog.dismiss();
				}
			});
			break;
			
		}
	}

	/**
	 * Opens the store page for this package through a market URI only when a network is up; if no
	 * app handles the URI the exception is caught and nothing happens.
	 */
	private void rateapp() {
		if (isNetworkAvailable(getApplicationContext())) {

			Uri uri = Uri.parse("market://details?id=" + getPackageName());
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
			}
		} else {
			Toast.makeText(getApplicationContext(),"check your internet connection", Toast.LENGTH_SHORT).show();
		}
	}

	public static boolean isNetworkAvailable(Context ctx) {
		// Starts true and is set false only in the else branch, so any exception thrown while
		// checking leaves the result true.
		boolean networkAvailable = true;
		try {
			ConnectivityManager cm = (ConnectivityManager) ctx
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Either one connected is enough.
			if (((cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null)
					&& (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
					.getState() == NetworkInfo.State.CONNECTED))
					|| ((cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null)
							&& (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
							.getState() == NetworkInfo.State.CONNECTED))) {
			} else {
				networkAvailable = false;
			}
		} catch (Exception ex) {
		}
		return networkAvailable;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main, menu);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retvalue;

		// rate and moreapp are handled here and return true; any other item goes to the base
		// class.
		switch (item.getItemId()) {
		case R.id.rate:
			rateapp();
			retvalue = true;
			break;

		case R.id.moreapp:
			try {
				Intent myIntent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/developer?id=Play%20Slide&hl=en"));
				startActivity(myIntent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(
						this,
						"No application can handle this request. Please install a webbrowser",
						Toast.LENGTH_LONG).show();
				e.printStackTrace();
			}
			retvalue = true;
			break;


		default:
			retvalue = super.onOptionsItemSelected(item);
			break;
		}

		return retvalue;
	}

	public void callreview() {
		// The Handler is bound to the calling thread's looper, so app_launched runs on the UI
		// thread 100 ms after the list click.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				AppRater.app_launched(Setting.this);
			}
		}, 100);
	}

	@Override
	public void onBackPressed() {
		// Back opens AddActivity without calling super, so this activity is not finished by the
		// back key.
		Intent i = new Intent(this, AddActivity.class);

		startActivity(i);
	}

	private void shareapp() {


		final PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo(getPackageName(), 0);
		} catch (final PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		final String applicationName = getString(R.string.app_name);

		// Shares a plain text store link for this package through a chooser titled with the app
		// name.
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String shareBody = "Download the app for free and enjoy "+"https://play.google.com/store/apps/details?id="
				+ getPackageName();
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, applicationName));

	}

	/**
	 * A missing package throws NameNotFoundException, which becomes false.
	 */
	private boolean isPackageInstalled(String packagename, Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	/**
	 * Created in onCreate with the live instance.
	 */
	StartAppAd startAppAd;

	public void admobbanner() {
		

		// Needs the adViewtop view from the contactnumber layout, so it must run after
		// setContentView in onCreate.
		AdView adView = (AdView) this.findViewById(R.id.adViewtop);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

}
