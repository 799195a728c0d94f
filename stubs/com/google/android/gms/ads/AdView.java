// Stand-in for the Mobile Ads SDK's AdView: no ad server is here, so the ad is a box reading "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context) { super(context); }
	public void setAdSize(AdSize adSize) {}
	public void setAdUnitId(String adUnitId) {}

	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.DKGRAY);
		setText("Ad");
	}
}
