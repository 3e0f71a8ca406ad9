// Stand-in for the Supersonic SDK's SSAAdvertiser: there is no server to report the app start to.
package com.supersonicads.sdk;

import android.content.Context;

public class SSAAdvertiser {
	public void reportAppStarted(Context context) {
	}
}
