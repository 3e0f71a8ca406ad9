/*
 * Reads the saved wallpaper index once, in onCreate, and sets that drawable as the pager's
 * background. It then gives the pager an adapter that makes LayoutOne for page 0 and LayoutTwo for
 * any other page, both handed this activity. The jump to page 1 comes after setAdapter, since a
 * ViewPager with no adapter ignores setCurrentItem.
 */
package com.solvitro.nafiz.custom.slider;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.pridenor.iphonelockscreen.R;
import com.pridenor.wall.Thememainactivity;

/**
 * Lock screen: the keypad page (LayoutOne) at 0 and the clock page (LayoutTwo) at 1, over the
 * chosen wallpaper. It opens on the clock page, and a slide to the right brings in the keypad.
 */
public class ViewPagerStyle1Activity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewpager_style1);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		// With no saved choice the index is 0; any saved value must lie inside Privew.wallpapers.
		pager.setBackgroundResource(Privew.wallpapers[Thememainactivity.get_wallpaper(getApplicationContext())]);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public Fragment getItem(int position) {
				if (position == 0)
					return LayoutOne.newInstance(ViewPagerStyle1Activity.this);
				return LayoutTwo.newInstance(ViewPagerStyle1Activity.this);
			}

			@Override
			public int getCount() {
				return 2;
			}
		});
		pager.setCurrentItem(1);
	}
}
