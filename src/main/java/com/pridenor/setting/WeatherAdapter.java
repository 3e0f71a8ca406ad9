/*
 * Adapter that draws settings rows from a Weather array, each with an icon and a title, and sets
 * each row's on and off buttons by its position. Each row is inflated once, and its child views
 * are cached in a WeatherHolder stored as the view's tag. Because rows are recycled, every bind
 * sets every button's visibility again. Row 1 shows and toggles the saved lock-enable flag,
 * starting UpdateService when it is on and a password exists. Row 2 shows whether a password is
 * set and opens Changepincode. Rows 4 and 8 show one more button.
 */
package com.pridenor.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitro.nafiz.custom.slider.Buttonclick;
import com.solvitro.nafiz.custom.slider.UpdateService;
import com.pridenor.iphonelockscreen.R;

public class WeatherAdapter extends ArrayAdapter<Weather> {
	Context context;
	Activity activity;
	int layoutResourceId;
	Weather data[] = null;
	public LayoutInflater inflater = null;

	public WeatherAdapter(Activity activity, Context context,
			int layoutResourceId, Weather[] data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
		this.activity = activity;
		// The inflater is fetched once here and reused for every new row.
		inflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		final WeatherHolder holder;

		if (row == null) {
			holder = new WeatherHolder();
			row = inflater.inflate(R.layout.listview_item_row, null);
			holder.imgIcon = (ImageView) row.findViewById(R.id.imgIcon);
			holder.txtTitle = (TextView) row.findViewById(R.id.txtTitle);
			holder.button1 = (Button) row.findViewById(R.id.button1);
			holder.button1.setVisibility(View.INVISIBLE);

			holder.onbutton = (Button) row.findViewById(R.id.onbtn); holder.offbutton = (Button)
			row.findViewById(R.id.off);

			
			// The tag keeps the holder, so a recycled row skips the findViewById lookups.
			row.setTag(holder);
// Both toggles start hidden, and the position branches below decide which one shows.
holder.onbutton.setVisibility(View.INVISIBLE);holder.offbutton.setVisibility(View.INVISIBLE);
		} else {
			holder = (WeatherHolder) row.getTag();
		}

		// The position indexes data directly, so it must stay below data.length.
		Weather weather = data[position];
		holder.txtTitle.setText(weather.title);
		holder.imgIcon.setImageResource(weather.icon);

		/*
		 *  keypad styel button disable and enable
		 *  
		 */
		if(position ==4 || position ==8)
		holder.button1.setVisibility(View.VISIBLE);
		else
			holder.button1.setVisibility(View.INVISIBLE);

	
        /*
         * enable lock screen toggle
         */
		if (position == 1)

		{
			// On shows only when the saved flag is true and the password is nonzero, for example
			// flag true with password 0 shows off. While on, each bind of this row calls
			// startService again.
			if (Setting.get_enablelock_Button(activity)
					&& Buttonclick.getpassword(context) != 0) {
				/*
				 * starting service for this task
				 */
				holder.offbutton.setVisibility(View.INVISIBLE);
				holder.onbutton.setVisibility(View.VISIBLE);
				activity.startService(new Intent(activity, UpdateService.class));
			} else {
				holder.offbutton.setVisibility(View.VISIBLE);
				holder.onbutton.setVisibility(View.INVISIBLE);

			}
			// Listeners are set again on every bind, so a recycled row's buttons act for its
			// current position.
			holder.onbutton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View arg0) {
					holder.offbutton.setVisibility(View.VISIBLE);
					holder.onbutton.setVisibility(View.INVISIBLE);

					// Turning off swaps the buttons and saves false, with no service call in this
					// handler.
					Setting.save_enablelock_Button(false, context);
				}
			});
			holder.offbutton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View arg0) {

					// Enabling needs a nonzero password; with 0, showSetPinAlert is called and
					// nothing is saved.
					if (Buttonclick.getpassword(context) != 0) {
						holder.offbutton.setVisibility(View.INVISIBLE);
						holder.onbutton.setVisibility(View.VISIBLE);

						Setting.save_enablelock_Button(true, context);
						/*
						 * starting new service for calling lock screen
						 */
						activity.startService(new Intent(activity,
								UpdateService.class));
					} else {
						Setting.showSetPinAlert();
					}
				}
			});
		}
		/*
		 * offline locksreen setting button
		 */
		else if (position == 2)

		{
			Buttonclick.getpassword(context);

			// Row 2 state comes from the password alone: 0 shows off, and any other value shows
			// on.
			if (Buttonclick.getpassword(context) == 0) {
				holder.offbutton.setVisibility(View.VISIBLE);
				holder.onbutton.setVisibility(View.INVISIBLE);

			} else {

				holder.offbutton.setVisibility(View.INVISIBLE);
				holder.onbutton.setVisibility(View.VISIBLE);

			}
			holder.onbutton.setOnClickListener(new View.OnClickListener() {

				
				public void onClick(View arg0) {
					System.out.println("po"+position);
					if (Buttonclick.getpassword(context) == 0) {
						holder.offbutton.setVisibility(View.VISIBLE);
						holder.onbutton.setVisibility(View.INVISIBLE);

					} else {

						holder.offbutton.setVisibility(View.INVISIBLE);
						holder.onbutton.setVisibility(View.VISIBLE);

					}

					// The on path clears passset_offscreen and sets both flags true, while the off
					// path sets both false. Both set them before starting Changepincode.
					Buttonclick.passset_offscreen = ""; 
					
					
					Setting.ischangepass = true;

					Setting.isofflockscreen = true;

					Buttonclick buttonclick = new Buttonclick();
					// Both paths reset the pending password to 0 before opening Changepincode.
					buttonclick.savependingpassword(context, 0); 
					 
					Intent intent = new Intent(activity, Changepincode.class);
					activity.startActivity(intent);

				}
			});
			holder.offbutton.setOnClickListener(new View.OnClickListener() {

				public void onClick(View arg0) {
					if (Buttonclick.getpassword(context) == 0) {
						holder.offbutton.setVisibility(View.VISIBLE);
						holder.onbutton.setVisibility(View.INVISIBLE);

					} else {

						holder.offbutton.setVisibility(View.INVISIBLE);
						holder.onbutton.setVisibility(View.VISIBLE);

					}
					Setting.ischangepass = false;
					Setting.isofflockscreen = false;

					Buttonclick buttonclick = new Buttonclick();
					buttonclick.savependingpassword(context, 0);

					Intent intent = new Intent(activity, Changepincode.class);
					activity.startActivity(intent);

				}
			});
		} else {
			// Other positions hide both toggles, which clears what a recycled row 1 or 2 left
			// visible.
			holder.offbutton.setVisibility(View.INVISIBLE);
			holder.onbutton.setVisibility(View.INVISIBLE);

		}
		return row;
	}

	/**
	 * Caches one row's child views so a recycled row can bind without searching again.
	 */
	public class WeatherHolder {

		Button button1;
		Button offbutton;
		Button onbutton;
		ImageView imgIcon;
		TextView txtTitle;
	}

}
