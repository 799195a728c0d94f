// Stand-in for the Mobile Ads SDK's InterstitialAd: no ad server is here, so the ad is a dialog.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {
	private final Context context;
	private String adUnitId;
	private AdListener listener = new AdListener();

	public InterstitialAd(Context context) { this.context = context; }
	public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
	public void setAdListener(AdListener listener) { this.listener = listener; }

	public void loadAd(AdRequest request) {
		if (adUnitId == null) throw new IllegalStateException("No ad unit ID");
		listener.onAdLoaded();
	}

	public void show() {
		new AlertDialog.Builder(context).setMessage("Ad").setOnDismissListener(d -> listener.onAdClosed()).show();
	}
}
