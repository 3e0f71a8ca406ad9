/*
 * Shows one animated cross-promotion panel. A tap anywhere on the panel opens the store page of
 * one fixed package and closes the screen. The skip image closes the screen and asks the Setting
 * instance held in Setting.setting to show its time-format dialog.
 */
package com.pridenor.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pridenor.iphonelockscreen.R;

public class Addpromation extends Activity{
	RelativeLayout RelativeLayout01;
	ImageView skipbutton;
	ImageView addclick;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.croesspromation);
		RelativeLayout01=(RelativeLayout)findViewById(R.id.RelativeLayout01);
		skipbutton=(ImageView) findViewById(R.id.crossbutton);
		Animation animation = AnimationUtils
				.loadAnimation(getApplicationContext(), R.anim.animationpoup);
				// The popup animation runs once, when the screen is created.
				RelativeLayout01.startAnimation(animation);
				RelativeLayout01.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse("market://details?id="+"com.appphobia.fakegirlfriendcallprank"));
						startActivity(intent);
						finish();
						
					}
				});
				skipbutton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// finish only marks the activity for closing, so the dialog call after it
						// still runs; it goes through the static Setting.setting reference, which
						// must already be set.
						finish();
						Setting.setting.showTimeFormatDialog();
						
					}
				});
	}
	

}
