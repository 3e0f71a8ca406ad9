/*
 * Builds the PIN keypad screen as a fragment and may show a full-screen ad when it opens.
 * onCreateView inflates one of two layouts by screen height, finds the digit and slot buttons and
 * hands them to a Buttonclick in "LayoutOne" mode. It also wires a clear action that empties the
 * slots and starts over with a fresh Buttonclick. The last ad time sits in the static lastTime,
 * loaded from and saved to the "ChatFullAdd" preferences; an ad is requested only after more than
 * four hours.
 */
package com.solvitro.nafiz.custom.slider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pridenor.iphonelockscreen.R;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.Random;

public class LayoutOne extends Fragment {
	Button button0, button1, button2, button3, button4, button5, button6,
	button7, button8, button9;
	TextView emergencycall, cleartext;
	Button pinButton1, pinButton2, pinButton3, pinButton4;
	/**
	 * Mirror of the stored last-ad time in milliseconds; getLastFullAdsTime and
	 * saveLastFullAdsTime keep it equal to the stored value.
	 */
	public static long lastTime;
	    Buttonclick buttonclick ;
	ViewGroup root;
	/**
	 * The context argument is not used.
	 */
	public static Fragment newInstance(Context context) {
	    return new LayoutOne();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {
		
		Display display = getActivity().getWindowManager().getDefaultDisplay(); 
		display.getWidth();  // deprecated
		int height = display.getHeight();  // deprecated
		
		// Screens shorter than 800 pixels get keyphtc, others keypad; both layouts must define
		// every view id looked up below.
		if(height<800)
		   root = (ViewGroup) inflater.inflate(R.layout.keyphtc, null);
		else
		   root = (ViewGroup) inflater.inflate(R.layout.keypad, null);
		
		getActivity().getActionBar().hide();

		StartAppSDK.init(getActivity(), "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		new StartAppAd(getActivity());

		
		buttonclick = new Buttonclick();

		button0 = (Button) root.findViewById(R.id.pin_btn0);
		button1 = (Button) root.findViewById(R.id.pin_btn1);
		button2 = (Button) root.findViewById(R.id.pin_btn2);
		button3 = (Button) root.findViewById(R.id.pin_btn3);
		button4 = (Button) root.findViewById(R.id.pin_btn4);
		button5 = (Button) root.findViewById(R.id.pin_btn5);
		button6 = (Button) root.findViewById(R.id.pin_btn6);
		button7 = (Button) root.findViewById(R.id.pin_btn7);
		button8 = (Button) root.findViewById(R.id.pin_btn8);
		button9 = (Button) root.findViewById(R.id.pin_btn9);

		pinButton1 = (Button) root.findViewById(R.id.pin_1);
		pinButton2 = (Button) root.findViewById(R.id.pin_2);
		pinButton3 = (Button) root.findViewById(R.id.pin_3);
		pinButton4 = (Button) root.findViewById(R.id.pin_4);
		

		// The mode string "LayoutOne" makes Buttonclick save or check the PIN once four digits are
		// in.
		buttonclick.allbuttonclick(button0, button1, button2, button3, button4, button5, button6, button7, button8, button9,
				pinButton1, pinButton2, pinButton3, pinButton4 ,getActivity().getApplicationContext(),"LayoutOne");

		cleartext = (TextView) root.findViewById(R.id.clear);

		emergencycall = (TextView) root.findViewById(R.id.emergencycall);
		emergencycall.setVisibility(View.INVISIBLE);
		// Empty slot text is what the digit listeners read as free; the new Buttonclick restarts
		// pass from empty, and re-registering replaces the old instance's listeners.
		cleartext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				pinButton1.setBackgroundResource(R.drawable.pin_normal);
				pinButton2.setBackgroundResource(R.drawable.pin_normal);
				pinButton3.setBackgroundResource(R.drawable.pin_normal);
				pinButton4.setBackgroundResource(R.drawable.pin_normal);
				pinButton1.setText("");
				pinButton2.setText("");
				pinButton3.setText("");
				pinButton4.setText("");
				 buttonclick = new Buttonclick();
				 buttonclick.allbuttonclick(button0, button1, button2, button3, button4, button5, button6, button7, button8, button9,
								pinButton1, pinButton2, pinButton3, pinButton4,getActivity().getApplicationContext(),"LayoutOne" );
			}
		});
		emergencycall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Opens the dialer with the number prefilled rather than placing the call; the
				// view starts invisible.
				Intent intent = new Intent(Intent.ACTION_DIAL);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_NO_USER_ACTION);
				intent.setData(Uri.parse("tel:" + "911"));
				startActivity(intent);
			}
		});
		
		
		
		getLastFullAdsTime(getActivity());
		// On the first run nothing is stored, so the current time is saved and no ad is requested
		// until more than four hours later.
		if (lastTime == 0)
			saveLastFullAdsTime(getActivity(), System.currentTimeMillis());
		else {

			// minimum interval between full-screen ads (4 hours)
			long fourHoursMillis = 4 * DateUtils.HOUR_IN_MILLIS;
			long currentTime = System.currentTimeMillis();
			// Example: last ad at 10:00 and now 14:30 gives 4.5 hours, above the limit, so an ad
			// is requested; at 13:59 nothing happens.
			if ((currentTime - lastTime) > fourHoursMillis) {
				System.out.println("ssss" + (lastTime));
				int ra = random(0, 15);
				boolean istype = true;
				// random(0, 15) returns 0 to 14, so 0–7 (8 of 15 values) pick the StartAppAd
				// branch and 8–14 the InterstitialAd branch.
				if (ra >= 8)
				{
					istype = false;
					
				}
				else
					istype = true;
				showFullScreenAd(istype, getActivity());
				
			}
		}
		
	
		
		return root;
	 
	}
	public static void getLastFullAdsTime(Context context) {

		SharedPreferences pref;
		pref = context.getSharedPreferences("ChatFullAdd", Context.MODE_PRIVATE);
		lastTime = pref.getLong("lastTime", 0);

	}
	
	public static void saveLastFullAdsTime(Context context,
			long mlastTime) {	SharedPreferences sharedpreferences = context.getSharedPreferences(
				"ChatFullAdd", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putLong("lastTime", mlastTime);
		editor.commit();
		getLastFullAdsTime(context);
	}
	/**
	 * Both branches save the current time only once an ad has loaded, so a failed load leaves
	 * lastTime unchanged and the next opening tries again.
	 */
	public void showFullScreenAd(boolean istype,Activity activity) {
		if (istype) {
			final StartAppAd startAppAd = new StartAppAd(activity);
			startAppAd.loadAd(new AdEventListener() {
				@Override
				public void onReceiveAd(Ad arg0) {

					startAppAd.showAd();
					saveLastFullAdsTime(activity, System.currentTimeMillis());
				}

				@Override
				public void onFailedToReceiveAd(Ad arg0) {
				}
			});

		} else {
			final InterstitialAd interstitial = new InterstitialAd(activity);
			interstitial.setAdUnitId(activity.getResources().getString(
					R.string.addmoveFullID));

			AdRequest adRequest = new AdRequest.Builder().build();

			interstitial.loadAd(adRequest);
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					if (interstitial.isLoaded()) {
						saveLastFullAdsTime(activity, System.currentTimeMillis());
						interstitial.show();
					}
				}
			});
		}
	}
	public static int random(int low, int high) {
		Random rand = new Random();
		int no = Math.abs(rand.nextInt());
		// The remainder lies in 0 to high - low - 1, so the result ranges from low to high - 1,
		// e.g. 0 to 14 for random(0, 15).
		return low + (no % (high - low));
	}}
