/*
 * Turns taps on ten digit buttons into a four-digit PIN and acts on it once four digits are in.
 * allbuttonclick must be called first. It stores the four slot buttons, the context and a mode
 * name, then gives each digit button a listener that writes its digit into the first empty slot
 * and passes it to passwordcode. passwordcode appends each digit to the instance field pass and
 * the static passset_offscreen. In "LayoutOne" mode it saves or checks the PIN under "PASSWORD",
 * and in "Changepincode" mode it records it under "PASSWORDcon" and in static passset; both keys
 * live in the "PROJECT_NAME" preferences, stored as the digits with a "1" in front.
 */
package com.solvitro.nafiz.custom.slider;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.pridenor.iphonelockscreen.R;

/**
 * Holds the state of one PIN entry; LayoutOne makes a new instance whenever the entry is cleared,
 * which is how a fresh entry begins.
 */
public class Buttonclick  {

	/**
	 * The four slot buttons that show the entered digits; passwordcode animates these fields,
	 * while the listeners reach the same objects through the final parameters of allbuttonclick.
	 */
	Button pinButton1,pinButton2,pinButton3,pinButton4;
	Context context;
	/**
	 * Digits entered through this instance, in tap order; it starts empty for each new instance.
	 */
	public String pass = "";
	  /**
	   * Static, so it outlives any one instance; set to the four entered digits only in
	   * "Changepincode" mode, and only while no pending value is stored.
	   */
	  public static String passset = "";
	  /**
	   * Static and appended to on every digit in either mode, so it keeps growing across
	   * instances; nothing in this class empties it.
	   */
	  public static String passset_offscreen = "";
	/**
	 * Mode name compared case-insensitively in passwordcode; any value other than "LayoutOne" or
	 * "Changepincode" means digits are collected but nothing is saved or checked.
	 */
	String activityName = "";
	public Buttonclick (){
		super();
	}
	

	/**
	 * Each call replaces the stored slots, context and mode, and sets a new listener on every
	 * digit button, which drops the listener an earlier call set on that button.
	 */
	public void allbuttonclick(final Button button0,final Button button1,final Button button2,final Button button3,final Button button4,final Button button5,final Button button6,final Button button7,final Button button8,final Button button9,
			final Button pinButton1,final Button pinButton2,final Button pinButton3,final Button pinButton4,final Context appContext,String activityname  ){
		this.pinButton1 = pinButton1;
		this.pinButton2 = pinButton2;
		this.pinButton3 = pinButton3;
		this.pinButton4 = pinButton4;
		// Used by passwordcode for the preferences, the shake animation and the vibrator service.
		this.context = appContext;
		this.activityName = activityname;
		
		// Each digit listener tests the slots left to right and fills only the first whose text is
		// empty, so digits land in tap order; with all four slots filled a tap changes nothing and
		// passwordcode is not called.
		button0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (pinButton1.getText().toString().length() == 0) {
					pinButton1.setBackgroundResource(R.drawable.pin_press);
					pinButton1.setText("0");
					String s = pinButton1.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton2.getText().toString().length() == 0) {
					pinButton2.setBackgroundResource(R.drawable.pin_press);
					pinButton2.setText("0");
					String s = pinButton2.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton3.getText().toString().length() == 0) {
					pinButton3.setBackgroundResource(R.drawable.pin_press);
					pinButton3.setText("0");
					String s = pinButton3.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton4.getText().toString().length() == 0) {
					pinButton4.setBackgroundResource(R.drawable.pin_press);
					pinButton4.setText("0");
					String s = pinButton4.getText().toString();
					passwordcode(s, appContext);
				}
			}
		});
		// Same slot-filling pattern as for 0, with the digit 1; the remaining listeners differ
		// only in the digit they write.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pinButton1.getText().toString().length() == 0) {
					pinButton1.setBackgroundResource(R.drawable.pin_press);
					pinButton1.setText("1");
					String s = pinButton1.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton2.getText().toString().length() == 0) {
					pinButton2.setBackgroundResource(R.drawable.pin_press);
					pinButton2.setText("1");
					String s = pinButton2.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton3.getText().toString().length() == 0) {
					pinButton3.setBackgroundResource(R.drawable.pin_press);
					pinButton3.setText("1");
					String s = pinButton3.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton4.getText().toString().length() == 0) {
					pinButton4.setBackgroundResource(R.drawable.pin_press);
					pinButton4.setText("1");
					String s = pinButton4.getText().toString();
					passwordcode(s, appContext);
				}
			}
		});
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pinButton1.getText().toString().length() == 0) {
					pinButton1.setBackgroundResource(R.drawable.pin_press);
					pinButton1.setText("2");
					String s = pinButton1.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton2.getText().toString().length() == 0) {
					pinButton2.setBackgroundResource(R.drawable.pin_press);
					pinButton2.setText("2");
					String s = pinButton2.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton3.getText().toString().length() == 0) {
					pinButton3.setBackgroundResource(R.drawable.pin_press);
					pinButton3.setText("2");
					String s = pinButton3.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton4.getText().toString().length() == 0) {
					pinButton4.setBackgroundResource(R.drawable.pin_press);
					pinButton4.setText("2");
					String s = pinButton4.getText().toString();
					passwordcode(s, appContext);
				}
			}
		});
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pinButton1.getText().toString().length() == 0) {
					pinButton1.setBackgroundResource(R.drawable.pin_press);
					pinButton1.setText("3");
					String s = pinButton1.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton2.getText().toString().length() == 0) {
					pinButton2.setBackgroundResource(R.drawable.pin_press);
					pinButton2.setText("3");
					String s = pinButton2.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton3.getText().toString().length() == 0) {
					pinButton3.setBackgroundResource(R.drawable.pin_press);
					pinButton3.setText("3");
					String s = pinButton3.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton4.getText().toString().length() == 0) {
					pinButton4.setBackgroundResource(R.drawable.pin_press);
					pinButton4.setText("3");
					String s = pinButton4.getText().toString();
					passwordcode(s, appContext);
				}
			}
		});
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pinButton1.getText().toString().length() == 0) {
					pinButton1.setBackgroundResource(R.drawable.pin_press);
					pinButton1.setText("4");
					String s = pinButton1.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton2.getText().toString().length() == 0) {
					pinButton2.setBackgroundResource(R.drawable.pin_press);
					pinButton2.setText("4");
					String s = pinButton2.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton3.getText().toString().length() == 0) {
					pinButton3.setBackgroundResource(R.drawable.pin_press);
					pinButton3.setText("4");
					String s = pinButton3.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton4.getText().toString().length() == 0) {
					pinButton4.setBackgroundResource(R.drawable.pin_press);
					pinButton4.setText("4");
					String s = pinButton4.getText().toString();
					passwordcode(s, appContext);
				}
			}
		});
		button5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pinButton1.getText().toString().length() == 0) {
					pinButton1.setBackgroundResource(R.drawable.pin_press);
					pinButton1.setText("5");
					String s = pinButton1.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton2.getText().toString().length() == 0) {
					pinButton2.setBackgroundResource(R.drawable.pin_press);
					pinButton2.setText("5");
					String s = pinButton2.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton3.getText().toString().length() == 0) {
					pinButton3.setBackgroundResource(R.drawable.pin_press);
					pinButton3.setText("5");
					String s = pinButton3.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton4.getText().toString().length() == 0) {
					pinButton4.setBackgroundResource(R.drawable.pin_press);
					pinButton4.setText("5");
					String s = pinButton4.getText().toString();
					passwordcode(s, appContext);
				}
			}
		});
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pinButton1.getText().toString().length() == 0) {
					pinButton1.setBackgroundResource(R.drawable.pin_press);
					pinButton1.setText("6");
					String s = pinButton1.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton2.getText().toString().length() == 0) {
					pinButton2.setBackgroundResource(R.drawable.pin_press);
					pinButton2.setText("6");
					String s = pinButton2.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton3.getText().toString().length() == 0) {
					pinButton3.setBackgroundResource(R.drawable.pin_press);
					pinButton3.setText("6");
					String s = pinButton3.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton4.getText().toString().length() == 0) {
					pinButton4.setBackgroundResource(R.drawable.pin_press);
					pinButton4.setText("6");
					String s = pinButton4.getText().toString();
					passwordcode(s, appContext);
				}
			}
		});
		button7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pinButton1.getText().toString().length() == 0) {
					pinButton1.setBackgroundResource(R.drawable.pin_press);
					pinButton1.setText("7");
					String s = pinButton1.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton2.getText().toString().length() == 0) {
					pinButton2.setBackgroundResource(R.drawable.pin_press);
					pinButton2.setText("7");
					String s = pinButton2.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton3.getText().toString().length() == 0) {
					pinButton3.setBackgroundResource(R.drawable.pin_press);
					pinButton3.setText("7");
					String s = pinButton3.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton4.getText().toString().length() == 0) {
					pinButton4.setBackgroundResource(R.drawable.pin_press);
					pinButton4.setText("7");
					String s = pinButton4.getText().toString();
					passwordcode(s, appContext);
				}
			}
		});
		button8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pinButton1.getText().toString().length() == 0) {
					pinButton1.setBackgroundResource(R.drawable.pin_press);
					pinButton1.setText("8");
					String s = pinButton1.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton2.getText().toString().length() == 0) {
					pinButton2.setBackgroundResource(R.drawable.pin_press);
					pinButton2.setText("8");
					String s = pinButton2.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton3.getText().toString().length() == 0) {
					pinButton3.setBackgroundResource(R.drawable.pin_press);
					pinButton3.setText("8");
					String s = pinButton3.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton4.getText().toString().length() == 0) {
					pinButton4.setBackgroundResource(R.drawable.pin_press);
					pinButton4.setText("8");
					String s = pinButton4.getText().toString();
					passwordcode(s, appContext);
				}
			}
		});
		// Last of the ten listeners, which are identical apart from the digit, so a change to slot
		// handling has to be made in all ten.
		button9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pinButton1.getText().toString().length() == 0) {
					pinButton1.setBackgroundResource(R.drawable.pin_press);
					pinButton1.setText("9");
					String s = pinButton1.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton2.getText().toString().length() == 0) {
					pinButton2.setBackgroundResource(R.drawable.pin_press);
					pinButton2.setText("9");
					String s = pinButton2.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton3.getText().toString().length() == 0) {
					pinButton3.setBackgroundResource(R.drawable.pin_press);
					pinButton3.setText("9");
					String s = pinButton3.getText().toString();
					passwordcode(s, appContext);
				} else if (pinButton4.getText().toString().length() == 0) {
					pinButton4.setBackgroundResource(R.drawable.pin_press);
					pinButton4.setText("9");
					String s = pinButton4.getText().toString();
					passwordcode(s, appContext);
				}
			}
		});
	
	
	}public static void savepassword(Context context,int pass) {

		// Stores the PIN under "PASSWORD" in the "PROJECT_NAME" preferences; commit writes
		// synchronously, so a getpassword call right after, as in passwordcode, already sees the
		// new value.
		SharedPreferences pref = context
				.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();

		editor.putInt("PASSWORD", pass);

		editor.commit(); // commit changes
	}
	/**
	 * Returns 0 when nothing is stored; passwordcode treats 0 as no PIN set, and the "1" prefix
	 * keeps that apart from any real PIN, e.g. 0000 is stored as 10000.
	 */
	public static int getpassword(Context context) {
		SharedPreferences pref;
		pref = context.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
		return pref.getInt("PASSWORD", 0);

	}
	/**
	 * Same storage as savepassword but under the key "PASSWORDcon", used by "Changepincode" mode;
	 * unlike savepassword it needs an instance.
	 */
	public void savependingpassword(Context context,int pass) {

		SharedPreferences pref = context
				.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();

		editor.putInt("PASSWORDcon", pass);

		editor.commit(); // commit changes
	}
	/**
	 * Returns 0 when no pending value is stored, which passwordcode reads as leave to record a new
	 * one.
	 */
	public static int getpendingpassword(Context context) {
		SharedPreferences pref;
		pref = context.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
		return pref.getInt("PASSWORDcon", 0);

	}
	  
	
	/**
	 * Called once per digit from the listeners; the saving and checking below run only when pass
	 * holds more than three digits.
	 */
	private void passwordcode(String s,Context context)
	{
	       // pass and passset_offscreen grow together here, one digit per call, in both modes.
	       pass = pass + s ;
		  passset_offscreen = passset_offscreen + s ;
		  if (activityName.equalsIgnoreCase("LayoutOne")) {
			// With four digits such as "0427" the value saved and compared is
			// Integer.parseInt("10427") = 10427; the leading "1" keeps the zero that parsing
			// "0427" alone would drop.
			if(pass.length()>3)
		  {
				// the first PIN entered becomes the stored password
				if(getpassword(context)==0)
				savepassword(context, Integer.parseInt("1" + pass));
			
			
			// When no PIN existed it was saved from this entry just above, so the first four-digit
			// entry always matches and ends the app's process; later entries match only if they
			// equal the saved digits.
			if (getpassword(context) == Integer.parseInt("1" + pass))
				android.os.Process.killProcess(android.os.Process.myPid());
		  
			else if (pass.length() > 3) {
				// Mismatch path: the same shake animation runs on all four slots and the device
				// vibrates for 500 ms; the slots keep their digits until the clear action in
				// LayoutOne resets them.
				final Animation animFadein;

				animFadein = AnimationUtils.loadAnimation(context,
						R.anim.shake);
				

				Vibrator vb = (Vibrator) context
						.getSystemService(Context.VIBRATOR_SERVICE);
				
				pinButton1.startAnimation(animFadein);
				pinButton2.startAnimation(animFadein);
				pinButton3.startAnimation(animFadein);
				pinButton4.startAnimation(animFadein);
				vb.vibrate(500);
			}
		}
		  }else if (activityName.equalsIgnoreCase("Changepincode")) {
			    // Only the first four-digit entry is recorded: once "PASSWORDcon" holds a non-zero
			    // value, later entries in this mode change neither it nor passset.
			    if (getpendingpassword(context)==0&&pass.length() > 3) {
			    	savependingpassword(context, Integer.parseInt("1" + pass));
					// passset keeps the digits without the "1" prefix, e.g. "0427" rather than
					// 10427.
					passset = pass;
				}
		  }
	} 
	}
