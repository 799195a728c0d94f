/*
 * Shows one standard banner ad centred in a linear layout that fills the activity, and requests
 * the ad only after the layout is set as content.
 */
package com.talvovex.plugins;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AIStudioAdViewActivity extends Activity {
	// Google's test banner unit until the game's own is put here.
	static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setGravity(Gravity.CENTER);
		AdView adView = new AdView(this);
		// The size and unit id are set before loadAd, which is the last step.
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		layout.addView(adView);
		setContentView(layout);
		adView.loadAd(new AdRequest.Builder().build());
	}
}
