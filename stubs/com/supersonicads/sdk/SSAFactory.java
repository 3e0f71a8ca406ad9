// Stand-in for the Supersonic SDK's SSAFactory: it hands out the stand-in advertiser.
package com.supersonicads.sdk;

public class SSAFactory {
	public static SSAAdvertiser getAdvertiserInstance() {
		return new SSAAdvertiser();
	}
}
