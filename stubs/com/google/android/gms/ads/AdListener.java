// Stand-in for the Mobile Ads SDK's AdListener.
package com.google.android.gms.ads;

public class AdListener {
	public void onAdLoaded() {}
	public void onAdClosed() {}
}
