/*
 * Ties a screen-off receiver to the service's lifetime: onCreate registers it and onDestroy
 * removes it. A repeated start only reaches onStartCommand, so it adds no second receiver.
 */
package com.solvitro.nafiz.custom.slider;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.pridenor.setting.Setting;

/**
 * Brings up the lock screen each time the screen goes off, while the lock is enabled and a
 * passcode is set. The flag is read on each broadcast, as turning the lock off does not stop
 * this service.
 */
public class UpdateService extends Service {

	BroadcastReceiver screenoffreceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (Setting.get_enablelock_Button(context)
					&& Buttonclick.getpassword(context) != 0) {
				Intent lock = new Intent(context, ViewPagerStyle1Activity.class);
				// Needed because the receiver's context is not an activity, and Android refuses
				// startActivity from such a context without it.
				lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(lock);
			}
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		// Screen-off broadcasts reach only receivers registered at runtime, not ones declared in
		// the manifest.
		registerReceiver(screenoffreceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(screenoffreceiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
