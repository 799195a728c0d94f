/*
 * Bridges interstitial ad events to ADActivity: a loaded ad is shown at once, and closing it is
 * passed on through onAdClosed.
 */
package com.talvovex.plugins;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class ADMobListener extends AdListener {
	private final InterstitialAd interstitial;
	private final ADActivity activity;

	public ADMobListener(InterstitialAd interstitial, ADActivity activity) {
		this.interstitial = interstitial;
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		interstitial.show();
	}

	@Override
	public void onAdClosed() {
		activity.onAdClosed();
	}
}
