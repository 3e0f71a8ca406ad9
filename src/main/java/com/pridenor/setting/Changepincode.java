/*
 * Runs the passcode keypad activity that sets, confirms, changes or verifies the four-digit
 * passcode. Buttonclick.allbuttonclick hooks up the digit keys and pin dots, and the handlers here
 * read the typed digits from its pass field. onCreate picks the step from
 * Buttonclick.getpendingpassword and the static Setting flags ischangepass, isofflockscreen and
 * ispasscodecurrenttext. The two text views act as buttons whose handlers branch on their current
 * label, so the labels set in onCreate decide what each tap does. A successful step either starts
 * another Changepincode instance for the next step or returns to Setting with splashAd cleared.
 */
package com.pridenor.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvitro.nafiz.custom.slider.Buttonclick;
import com.pridenor.iphonelockscreen.R;
import com.pridenor.wall.Thememainactivity;

/**
 * Keypad screen for entering, confirming and changing the four-digit passcode. The step it shows
 * depends on Buttonclick.getpendingpassword and on the static flags in Setting.
 */
public class Changepincode extends Activity {
	Button  button1, button2, button3, 
	button4, button5, button6, button7, button8, button9, button0, p1, p2, p3,
	p4;
	
     Buttonclick buttonclick;
     
     /**
      * Backgrounds indexed by Thememainactivity.get_wallpaper, so that value must be in 0 to 9 to
      * pick one of the ten entries.
      */
     public static int wallpapers[] = {R.drawable.th1,R.drawable.th2,
 		R.drawable.th3,R.drawable.th4,R.drawable.th5,R.drawable.th6,
 		R.drawable.th7,R.drawable.th8,R.drawable.th9,R.drawable.th10};
     
     /**
      * Holds this activity so the click listeners can pass it to Setting.showFullScreenAd.
      */
     Changepincode changepincode;

	TextView title;

	TextView cleartext,emergencycall;
	

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		
		// Screens shorter than 800 pixels get the compact keyphtc layout; for example a 480x800
		// display uses keypad and a 480x760 display uses keyphtc.
		if (height<800) {
			setContentView(R.layout.keyphtc);
		} else {
			setContentView(R.layout.keypad);
		}
		
		getActionBar().hide();
		
		changepincode = this;
		
		LinearLayout keypad = (LinearLayout) findViewById(R.id.keypad);
		keypad.setBackgroundResource(wallpapers[Thememainactivity.get_wallpaper(getApplicationContext())]);
		
		buttonclick = new Buttonclick();
		
		button0 = (Button) findViewById(R.id.pin_btn0);
		button1 = (Button) findViewById(R.id.pin_btn1);
		button2 = (Button) findViewById(R.id.pin_btn2);
		button3 = (Button) findViewById(R.id.pin_btn3);
		button4 = (Button) findViewById(R.id.pin_btn4);
		button5 = (Button) findViewById(R.id.pin_btn5);
		button6 = (Button) findViewById(R.id.pin_btn6);
		button7 = (Button) findViewById(R.id.pin_btn7);
		button8 = (Button) findViewById(R.id.pin_btn8);
		button9 = (Button) findViewById(R.id.pin_btn9);

		p1 = (Button) findViewById(R.id.pin_1);
		p2 = (Button) findViewById(R.id.pin_2);
		p3 = (Button) findViewById(R.id.pin_3);
		p4 = (Button) findViewById(R.id.pin_4);
		
		// The string "Changepincode" is passed to Buttonclick along with the ten keys and the four
		// pin dots p1 to p4; clearpassword repeats this exact call.
		buttonclick.allbuttonclick(button0, button1, button2, button3, button4,
				button5, button6, button7, button8, button9, p1, p2, p3, p4,
				getApplicationContext(), "Changepincode");
		
		 title = (TextView) findViewById(R.id.pin_title);
		
		 cleartext =(TextView) findViewById(R.id.clear);
		 emergencycall =(TextView) findViewById(R.id.emergencycall);
		 
		// A non-zero pending value from getpendingpassword makes this instance the confirm step, with
		// Cancel and Done.
		if (Buttonclick.getpendingpassword(getApplicationContext()) != 0) {
			//setpassword
			
			
			emergencycall.setText("Cancel");
			cleartext.setText("Done");
			title.setText("Confirm Passcode");
		} else {

			// First-entry step: Next moves on once four digits are typed, and Clear resets them.
			if (Setting.ischangepass != true) {
				cleartext.setText("Next");
				emergencycall.setText("Clear");

			} else {
				//passwordchange
				cleartext.setText("Done");
				emergencycall.setText("Clear");
				
				// Change or verify step: only the title varies here, while Done checks the typed
				// digits against the stored passcode below.
				if (Setting.isofflockscreen) {
					title.setText("Passcode Current");
				} else {
					
					if (Setting.ispasscodecurrenttext) {
						// The flag is consumed here, so only the first instance after Setting sets
						// it shows Passcode Current.
						Setting.ispasscodecurrenttext=false;
						title.setText("Passcode Current");
					}else {
						title.setText("Enter Passcode");
					}
				}
				
			}
		}
		
		cleartext.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Both actions of this view are chosen by its label text, matched without case.
				String  label=cleartext.getText().toString();
				
				if (label.equalsIgnoreCase("Next")) {
				
					// More than three characters means a full four-digit entry; the new instance
					// re-reads the pending value in its onCreate to choose its step.
					if (buttonclick.pass.length() > 3 ) {
						Intent intent = new Intent(Changepincode.this, Changepincode.class);
						startActivity(intent);
						
						
					}else
					{
						Toast.makeText(getApplicationContext(),
						"plase enter 4 digit passcode", Toast.LENGTH_LONG)
						.show();
						clearpassword();
					}
				} else if(label.equalsIgnoreCase("Done")) {
					if (Setting.isofflockscreen) {
						if (!Buttonclick.passset_offscreen.equalsIgnoreCase("")) {
							// Stored passcodes carry a leading 1 so leading zeros survive as an
							// int: typed 0427 becomes 10427 and must equal getpassword.
							if (Buttonclick.getpassword(getApplicationContext()) == Integer.parseInt("1" + Buttonclick.passset_offscreen)) {
								
								// Saving 0 clears the stored passcode, then control returns to
								// Setting.
								Buttonclick.savepassword(getApplicationContext(), 0);
								Intent intent = new Intent(Changepincode.this, Setting.class);
								startActivity(intent);
								// Clearing splashAd keeps Setting.onCreate from showing its splash
								// ad again.
								Setting.splashAd=false;
								finish();
								
							} else {
								Buttonclick.passset_offscreen="";
								Toast.makeText(getApplicationContext(),"Passcode dose not match",Toast.LENGTH_LONG).show();
								clearpassword();
							}
						}else {

							// An empty passset_offscreen fails the check without resetting the pin
							// dots.
							Toast.makeText(getApplicationContext(),"passcode dose not match",Toast.LENGTH_LONG).show();
						}
						
					} else if (!Setting.ischangepass) {
						
						// Confirm step: the second entry must equal the pending value. On a match
						// it is saved with savepassword, and the pending value is reset to 0 so the
						// next visit starts as a first entry.
						if (buttonclick.pass.length() > 3
								&& Buttonclick.getpendingpassword(getApplicationContext()) == Integer
										.parseInt("1" + buttonclick.pass)) {
							Buttonclick.savepassword(getBaseContext(), Buttonclick.getpendingpassword(getApplicationContext()));
							// true selects the StartApp full screen ad on a match; a mismatch
							// below uses the AdMob interstitial instead.
							Setting.showFullScreenAd(true, changepincode);
							Intent intent = new Intent(Changepincode.this,Setting.class);
							startActivity(intent);
							Setting.splashAd=false;
							buttonclick.savependingpassword(getApplicationContext(), 0);

						} else {
							Setting.showFullScreenAd(false, changepincode);
							Toast.makeText(getApplicationContext(),"passcode dose not match",Toast.LENGTH_LONG).show();
							clearpassword();
						}
					} else if(Setting.ischangepass) {
						
						if (!buttonclick.pass.equalsIgnoreCase("")) {

							// Verifying the current passcode: on a match ischangepass is cleared
							// and the pending value set to 0, so the new instance opens as a
							// first-entry step for the new passcode.
							if (Buttonclick.getpassword(getApplicationContext()) == Integer.parseInt("1" + buttonclick.pass)) {
								Setting.ischangepass=false;
								Buttonclick buttonclick = new Buttonclick();
								buttonclick.savependingpassword(getApplicationContext(), 0);
								Intent intent = new Intent(Changepincode.this,Changepincode.class);
	
								startActivity(intent);
								
								buttonclick.savependingpassword(getApplicationContext(), 0);
	
							} else {

								Toast.makeText(getApplicationContext(),"passcode dose not match",Toast.LENGTH_LONG).show();
								
								clearpassword();
							}
						} else {

							Toast.makeText(getApplicationContext(),"enter passcode",Toast.LENGTH_LONG).show();
							clearpassword();
						}
					}
				}
			}
		});
		
		emergencycall.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String  label=emergencycall.getText().toString();
				// Clear drops the typed digits; Cancel, shown only in the confirm step, returns to
				// Setting without its splash ad.
				if (label.equalsIgnoreCase("Clear")) {
					clearpassword();
				} else if (label.equalsIgnoreCase("Cancel")) {
					
					
					Intent intent = new Intent(Changepincode.this,Setting.class);
					Setting.splashAd=false;

					startActivity(intent);
				}
				
			}
		});
	}
	/**
	 * Resets the four pin dots and discards the typed digits by replacing buttonclick with a fresh
	 * instance and re-registering the keys, since pass belongs to the old instance;
	 * passset_offscreen is emptied as well.
	 */
	private void clearpassword() {
		p1.setBackgroundResource(R.drawable.pin_normal);
		p2.setBackgroundResource(R.drawable.pin_normal);
		p3.setBackgroundResource(R.drawable.pin_normal);
		p4.setBackgroundResource(R.drawable.pin_normal);
		p1.setText("");
		p2.setText("");
		p3.setText("");
		p4.setText("");
		Buttonclick.passset_offscreen = "";
		buttonclick = new Buttonclick();
		buttonclick.allbuttonclick(button0, button1, button2, button3,
				button4, button5, button6, button7, button8, button9, p1, p2,
				p3, p4, getApplicationContext(), "Changepincode");
	}
	@Override
	public void onBackPressed() {
		// super finishes this activity; Setting is then started with splashAd cleared so its
		// onCreate skips the splash ad.
		super.onBackPressed();
		Intent intent = new Intent(this,Setting.class);
		startActivity(intent);
		Setting.splashAd=false;
		finish();
	}
	
}
