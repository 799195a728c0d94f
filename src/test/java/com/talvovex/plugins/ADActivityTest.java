/*
 * Robolectric tests for ADActivity running on the stubbed SDKs. Each test launches the app through
 * UnityHost, calls one plugin method, then checks the view, intent, stored id or log that results.
 */
package com.talvovex.plugins;

import static com.talvovex.plugins.UnityHost.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.*;
import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;
import com.unity3d.player.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ADActivityTest {
	ADActivity app;
	Activity unity;

	@Before
	public void launch() throws Exception {
		app = UnityHost.launch();
		unity = UnityPlayer.currentActivity;
	}

	/**
	 * Takes the first child of the activity's own top layout, which sits under the content frame.
	 */
	static View shown(Activity activity) {
		return ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
	}

	@Test
	public void start() {
		assertTrue(unity instanceof UnityPlayerNativeActivity);
		assertSame(app, ADActivity.instance());
	}

	@Test
	public void interstitial() {
		app.setInterstitalID("unit");
		app.displayInterstitialAd();
		idle();
		ShadowDialog.getLatestDialog().dismiss();
		idle();
		// The test expects the dismissal to reach onAdClosed and leave the immersive sticky flag
		// on Unity's content view.
		assertNotEquals(0, unity.findViewById(android.R.id.content).getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	@Test
	public void plusOneButton() {
		app.hidePlusOneButton();
		app.addPlusOneButton("a");
		app.updatePlusOneButton("b");
		// No idle runs before this point, so the test expects the queued calls to apply in order,
		// leaving URL "b" and a hidden button.
		app.hidePlusOneButton();
		idle();
		View button = shown(unity);
		assertEquals(View.GONE, button.getVisibility());
		button.performClick();
		ShadowActivity.IntentForResult plusOne = shadowOf(unity).getNextStartedActivityForResult();
		assertEquals(1001, plusOne.requestCode);
		assertEquals("b", plusOne.intent.getDataString());
		app.showPlusOneButton();
		idle();
		assertEquals(View.VISIBLE, button.getVisibility());
	}

	@Test
	public void aiStudioAdView() throws Exception {
		app.showAIStudioAdView();
		idle();
		assertEquals("Ad", ((TextView) shown(UnityHost.start(shadowOf(unity).getNextStartedActivity()))).getText());
	}

	@Test
	public void gcm() {
		// An empty sender makes the stub throw, so nothing is stored.
		app.registerForGCM("");
		idle();
		assertEquals("", app.getRegistrationId());
		app.registerForGCM("1234");
		idle();
		assertTrue(app.getRegistrationId().contains("1234"));
		// The test expects one Unity message, which comes from the successful registration only.
		assertEquals(1, ShadowLog.getLogsForTag("Unity").size());
	}

	@Test
	public void email() {
		assertEquals("", app.getEmail());
		ShadowAccountManager accounts = shadowOf(AccountManager.get(app));
		accounts.addAccount(new Account("player", "x"));
		// The test expects getEmail to skip the first name, which is not an email.
		accounts.addAccount(new Account("p@example.com", "x"));
		assertEquals("p@example.com", app.getEmail());
	}

	@Test
	public void shareApp() {
		app.shareApp("Play");
		Intent sent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND + " text/plain Play", sent.getAction() + " " + sent.getType() + " " + sent.getStringExtra(Intent.EXTRA_TEXT));
	}
}
