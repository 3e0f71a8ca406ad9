/*
 * Lists Privew.wallpapers in a grid and stores the tapped cell's position in the "PROJECT_NAME"
 * preferences, where get_wallpaper reads it back as an index into the same array. The rows are
 * built in array order, so a grid position and an array index are the same number, and the click
 * handler saves the position unchanged before closing the screen.
 */
package com.pridenor.wall;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.pridenor.iphonelockscreen.R;
import com.solvitro.nafiz.custom.slider.Privew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Grid of the ten wallpapers; a tap saves its index and closes the screen.
 */
public class Thememainactivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.thememain);

		List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < Privew.wallpapers.length; i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			// SimpleAdapter binds strings only; when the target view is an ImageView, it turns a
			// numeric string back into the resource id to show.
			hm.put("wallpaper", Integer.toString(Privew.wallpapers[i]));
			aList.add(hm);
		}
		SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList,
				R.layout.wallpaper_item, new String[] { "wallpaper" }, new int[] { R.id.wallpaper });
		GridView gridView = (GridView) findViewById(R.id.wallpapergrid);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Tapping cell 3 stores 3, so the lock screen later draws wallpapers[3], the th4
				// drawable that WallpaperTest expects.
				save_wallpaper(position, getApplicationContext());
				finish();
			}
		});
	}

	/**
	 * The index, 0..9, into Privew.wallpapers, kept in the shared "PROJECT_NAME" file.
	 */
	public static int get_wallpaper(Context context) {
		SharedPreferences shared = context.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
		// With nothing saved this gives 0, the first wallpaper; callers use the value as an array
		// index as is.
		return shared.getInt("WALLPAPER", 0);
	}

	public static void save_wallpaper(int wallpaper, Context context) {
		SharedPreferences preferences = context.getSharedPreferences("PROJECT_NAME", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("WALLPAPER", wallpaper);
		// commit writes before returning, so the choice is stored by the time the grid screen
		// finishes.
		editor.commit();
	}
}
