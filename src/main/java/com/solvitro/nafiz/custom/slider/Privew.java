/*
 * Activity that previews the lock-screen layout over the wallpaper the user picked. onCreate sets
 * the background from the wallpapers table, then fills the title, date and time the same way the
 * lock-screen fragment does. The title and the 12- or 24-hour choice come from Setting, and the
 * formatted time is split at its commas. The shimmer started in onCreate runs until onDestroy
 * cancels it, and the camera image opens the still-image camera.
 */
package com.solvitro.nafiz.custom.slider;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridenor.iphonelockscreen.R;
import com.pridenor.setting.Setting;
import com.pridenor.wall.Thememainactivity;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Privew extends Activity {
	SimpleDateFormat sdf;
	public Shimmer shimmer;
	Typeface face;
	RelativeLayout relativeLayout;
	ShimmerTextView tv;
	ImageView cameraopen;
	/**
	 * Indexed by the value from Thememainactivity.get_wallpaper, so that value must lie in 0..9 to
	 * pick one of these ten drawables.
	 */
	public static int[] wallpapers={	 R.drawable.th1,
										R.drawable.th2,R.drawable.th3,R.drawable.th4,R.drawable.th5,
										R.drawable.th6,R.drawable.th7,R.drawable.th8,R.drawable.th9,
										R.drawable.th10};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_two);
		getActionBar().hide();
		face=Typeface.createFromAsset(getApplicationContext().getAssets(),"fonts/iosmain.otf");
		relativeLayout = (RelativeLayout)findViewById(R.id.privewac);
		relativeLayout.setBackgroundResource(wallpapers[Thememainactivity.get_wallpaper(getApplicationContext())]);
		TextView timetext=(TextView)findViewById(R.id.Timetext);
		TextView datetext=(TextView)findViewById(R.id.date);
		cameraopen=(ImageView) findViewById(R.id.cameraoption);
		timetext.setTypeface(face);
		datetext.setTypeface(face);
		tv = (ShimmerTextView) findViewById(R.id.shimmer_tv);
		tv.setTypeface(face);
		tv.setText(Setting.get_TextTitle(getApplicationContext()));
		Calendar cal = Calendar.getInstance();
		// As in the fragment, only "12" or "24" assigns sdf before it formats the time.
		if(Setting.get_Timeformat(getApplicationContext()).equalsIgnoreCase("12"))
         {
         sdf = new SimpleDateFormat("EEEE, d MMM, hh:mm a");
         }
		else if(Setting.get_Timeformat(getApplicationContext()).equalsIgnoreCase("24"))
         {
         sdf = new SimpleDateFormat("EEEE, d MMM, HH:mm");
         }
		String formatted = sdf.format(cal.getTime());
		String[] separated = formatted.split(",");
	
		// separated[1] still begins with the space that followed the first comma, so "Monday" and
		// " 5 Mar" join to "Monday, 5 Mar".
		String date = separated[0]+","+separated[1]; 
		String time =separated[2];
		timetext.setText(""+time);
		datetext.setText(""+date);
	    // The parse results are only printed, and any failure is caught, so the labels keep the
	    // text set above.
	    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
	    SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm a");
	    try {

	        Date date24 = sdf.parse(time);
	        sdf2.parse(time);

	        System.out.println(date24);
	        System.out.println(sdf2.format(date24));
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
		   shimmer = new Shimmer();
		   shimmer.start(tv);
		   cameraopen.setOnClickListener(new View.OnClickListener() {
			   
			   @Override
			   public void onClick(View v) {
				   startCamera();
			   }
		   });
		
	}
	@Override
	protected void onDestroy() {
		shimmer.cancel();
		super.onDestroy();
	}
	public void startCamera(){
		// Opens the camera app in still-image mode; no result is awaited.
		Intent cameraIntent=new Intent(android.provider.MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
		startActivity(cameraIntent);
	}
}
