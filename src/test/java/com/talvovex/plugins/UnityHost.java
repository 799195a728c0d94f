/*
 * Holds test helpers that launch the app the way Android does and drain the main looper. It also
 * has a demo test that calls each plugin method and prints the results.
 */
package com.talvovex.plugins;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// The start: Android launches the app, then a game script calls it.
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
	static Activity start(Intent intent) throws Exception {
		// The intent's component names the activity class, which setup runs through create, start
		// and resume.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	static ADActivity launch() throws Exception {
		// AsyncTask background work runs inline here, while onPostExecute still waits for idle().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Application app = RuntimeEnvironment.getApplication();
		Activity activity = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// The launcher activity is expected to start the Unity activity, whose onCreate sets
		// UnityPlayer.currentActivity.
		start(shadowOf(activity).getNextStartedActivity());
		return (ADActivity) activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		ADActivity game = launch();
		game.setInterstitalID("interstitial-unit");
		game.displayInterstitialAd();
		game.addPlusOneButton("https://example.com");
		game.registerForGCM("1234");
		game.showAIStudioAdView();
		idle();
		game.shareApp("Play it");
		System.out.println("GCM id: " + game.getRegistrationId() + "\nemail: '" + game.getEmail() + "'\n" + shadowOf(game).getNextStartedActivity().getExtras());
	}
}
