// Stand-in for the StartApp SDK's StartAppAd: no ad or splash is ever received or shown.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.splash.SplashConfig;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig splashConfig) {
	}

	public void loadAd(AdEventListener adEventListener) {
	}

	public void showAd() {
	}
}
