/*
 * Shows a full-screen list of other apps and leaves only two ways out of the screen. onCreate
 * builds one map per row from the parallel arrays and binds the maps to the list through a
 * SimpleAdapter. Tapping a row opens that app's store page by its package name. The exit button
 * brings up the home screen and then ends the process, and the cancel button clears
 * Setting.splashAd and opens Setting. Back presses are swallowed, so these two buttons are the
 * only exits.
 */
package com.pridenor.setting;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.pridenor.iphonelockscreen.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddActivity extends Activity{
	/**
	 * moreapps, names, icons and descriptions are parallel arrays. Row i uses element i of each,
	 * so their order must match and all must have at least as many entries as the loop bound of 9.
	 */
	String[] moreapps={"com.pridenor.batterysaverbatterydoctor",
	                    "com.appphobia.lasersimulator",
	                    "com.pridenor.bloodpressuresugartestprank",
	                    "com.funhome.ultrasoundscanner",
			        "com.appphobia.fackcallgirlsms",
			        "com.appphobia.Crackscreenprank",
			        "com.appphobia.xrayscanner",
			        "com.pridenor.girlvoicechanger",
			        "com.appphobia.solarbatterychargingprank"};
	Button exitButton,cancelButton;
	String[] names = { "Battery Saver","Laser Simulator" ,"Blood Sugar","Ultrasound Scanner",
			"Fake Call GirlFriend & SMS", "Crack My SCREEN", "Xray Scanner","Girl Voice Changer",
			"Solar Battery Charger"};
	  
	 
	int[] icons = new int[] { 
			R.drawable.ram,
			R.drawable.lazer, 
			R.drawable.chatghack,
			R.drawable.girlvoice, 
			R.drawable.gfsmscall,
			R.drawable.crackscreen, 
			R.drawable.xray, 
			R.drawable.wifibl,
			R.drawable.battery,
			  };
	 
	String[] descriptions = {
            "Battery Saver is a Mobile Battery Doctor. This Battery Saver  app has a lot of feature beside it shows the battery status.",
			"This application is a laser pointer simulator.Also a great Flashlight application.",
			"Blood Pressure & Sugar Checker prank is really a prank application which calculates your blood pressure and sugar.",
			"This is a complete fun gag free ultrasound app which will shock your friends for sure,the main thing is that you can trick your girlfriend that she is pregnant ",
			"With Best Fake Call & SMS application, you can create fake incoming calls to avoid any intolerable situation of your life.",
			"Very funny prank app,Perfect way to fool your friends and girlfriends with this amazing prank app!",
			"If you lover of joke and Prank,then sure you will love X-ray Scanner!",
			"Girl voice changer is an entertainment App. This app Changes your voice into Different tone girl voice",
			" Solar Battery Charging Prank behaves like generating electricity and you will see the power of this solar battery charging" };
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainadd);
		// Fullscreen and the hidden action bar are applied only from Honeycomb on, the API level
		// at which getActionBar is available.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		    getWindow().setFlags(
		        WindowManager.LayoutParams.FLAG_FULLSCREEN,
		        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		    ActionBar actionBar = getActionBar();
		    actionBar.hide();
		}
		 
		exitButton = (Button)findViewById(R.id.exit);
		cancelButton = (Button)findViewById(R.id.cancle);
		
		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

		// Rows are added in array order, so a row's list position equals its index i, which is
		// what the click handler below relies on to pick the package from moreapps.
		for (int i = 0; i < 9; i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("txt", names[i]);
			hm.put("cur", descriptions[i]);
			// The maps hold only strings, so the drawable id is stored as text; when SimpleAdapter
			// binds a string to an ImageView, it parses the text back to an int and uses it as the
			// image resource.
			hm.put("flag", Integer.toString(icons[i]));
			
			aList.add(hm);
		}
		 
		// from and to pair by position: "flag" fills R.id.flag, "txt" fills R.id.txt and "cur"
		// fills R.id.cur in listview_layout.
		String[] from = { "flag", "txt", "cur"};

		int[] to = { R.id.flag, R.id.txt, R.id.cur};

		SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList, R.layout.listview_layout, from, to);
		ListView listView = (ListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				 // position is the tapped row, so tapping row 2 opens the store page for
				 // moreapps[2], the same index that supplied that row's name and icon.
				 Intent intent = new Intent(Intent.ACTION_VIEW);
                 // The market scheme needs a store app; without one, the tap does nothing.
                 intent.setData(Uri.parse("market://details?id="+moreapps[position]));
                 try {
                     startActivity(intent);
                 } catch (ActivityNotFoundException e) {
                 }
				
			}
		});
		exitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The home activity is started first, so the launcher is already in front when the
				// calls below end the process.
				Intent homeIntent = new Intent(Intent.ACTION_MAIN);  
				homeIntent.addCategory( Intent.CATEGORY_HOME );  
				homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
				startActivity(homeIntent);
				System.runFinalizersOnExit(true);
				System.exit(0);
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
		
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// splashAd is a static field on Setting and is cleared here, before Setting is
				// started, so it is already false when that activity runs.
				Setting.splashAd = false;
				Intent i = new Intent(AddActivity.this ,Setting.class);
				startActivity(i);
			}
		});
	}
	/**
	 * The empty override consumes the back key, so this activity is never finished by pressing
	 * back.
	 */
	@Override
	public void onBackPressed() {}
			
}
