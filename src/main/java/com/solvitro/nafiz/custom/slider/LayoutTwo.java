/*
 * Fragment that draws a lock-screen page: a clock, a date and a shimmering title in a font loaded
 * from assets, plus a camera shortcut. onCreateView reads the title text and the 12- or 24-hour
 * choice from Setting, formats the current time once, and splits the result into the date and time
 * labels. The shimmer started there is cancelled in onDestroyView. The root view takes focus so
 * that its key listener receives the back, menu and home keys.
 */
package com.solvitro.nafiz.custom.slider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pridenor.iphonelockscreen.R;
import com.pridenor.setting.Setting;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LayoutTwo extends Fragment {
	
	ViewGroup root;
	SimpleDateFormat sdf;
	public Shimmer shimmer;
	Typeface face;
	ShimmerTextView tv;
	ImageView cameraopen;
	private static float BLUR_RADIUS = 7.5f;
	private static float BITMAP_SCALE = 0.4f;
	
	/**
	 * The context argument is not used; each call returns a new fragment.
	 */
	public static Fragment newInstance(Context context) {
		return new LayoutTwo();
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
		
		// Inflated with a null parent, so the layout's root is not given layout params from a
		// container.
		root = (ViewGroup)inflater.inflate(R.layout.layout_two, null);
		getActivity().getActionBar().hide();
		face=Typeface.createFromAsset(getActivity().getAssets(),"fonts/iosmain.otf");
		TextView timetext=(TextView)root.findViewById(R.id.Timetext);
		TextView datetext=(TextView)root.findViewById(R.id.date);
		cameraopen=(ImageView) root.findViewById(R.id.cameraoption);
		tv = (ShimmerTextView) root.findViewById(R.id.shimmer_tv);
		 timetext.setTypeface(face);
		datetext.setTypeface(face);
		tv.setTypeface(face);
		tv.setText(Setting.get_TextTitle(getActivity()));
		Calendar cal = Calendar.getInstance();
		 
		
		// Only the values "12" and "24" assign sdf, and the format call below needs one of them to
		// have matched.
		if(Setting.get_Timeformat(getActivity()).equalsIgnoreCase("12"))
         {
         sdf = new SimpleDateFormat("EEEE, d MMM, hh:mm a");
         }
		else if(Setting.get_Timeformat(getActivity()).equalsIgnoreCase("24"))
         {
         sdf = new SimpleDateFormat("EEEE, d MMM, HH:mm");
         }
		String formatted = sdf.format(cal.getTime());
		// Both patterns contain exactly two commas, so the split yields three parts. For example,
		// "Monday, 5 Mar, 09:30 PM" becomes "Monday", " 5 Mar" and " 09:30 PM". The first two are
		// rejoined as the date, and the third, with its leading space kept, becomes the time.
		String[] separated = formatted.split(",");
		String date = separated[0]+","+separated[1]; 
		String time =separated[2];
		timetext.setText(""+time);
		datetext.setText(""+date);
	    // These locals shadow the field sdf. The block below only prints parse results, and any
	    // parse exception is caught and printed, so the labels set above are left unchanged.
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
		   
		// Focus in touch mode lets the root receive key events for the listener set below.
		root.setFocusableInTouchMode(true);
		root.requestFocus();
		root.setOnKeyListener( new View.OnKeyListener()
		{
		    @Override
		    public boolean onKey( View v, int keyCode, KeyEvent event )
		    {
		        // Back and menu show a toast and return true, which consumes the key; home and
		        // every other key return false, so normal handling continues.
		        if( keyCode == KeyEvent.KEYCODE_BACK )
		        {
		            Toast.makeText( getActivity(), "Back Pressed",                 
		         Toast.LENGTH_SHORT ).show();
		        }
		        else if (keyCode == KeyEvent.KEYCODE_MENU) {

		            Toast.makeText(getActivity(), "Back ",                 

		            Toast.LENGTH_SHORT).show();

		        }
		        else if (keyCode == KeyEvent.KEYCODE_HOME) {

		            Toast.makeText(getActivity(), "Back ",                 

		            Toast.LENGTH_SHORT).show();
		            return false;

		        }
		        else {
		            return false;
		        }
		        return true;
		    }
		} );
		 return root;
		}
	@Override
	public void onDestroyView() {
		// Stops the shimmer animation started in onCreateView before the view is torn down.
		shimmer.cancel();
		super.onDestroyView();
	}
	public void startCamera(){
		Intent cameraIntent=new Intent(android.provider.MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
		startActivity(cameraIntent);
	}
	
}
