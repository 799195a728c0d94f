/*
 * Registers the device with Google Cloud Messaging on a background task and stores the returned id
 * in the private "GCM" preferences under "regid". After the store succeeds, it tells ADActivity
 * through gotregid. getRegistrationId reads that id back and gives an empty string before any
 * registration.
 */
package com.talvovex.plugins;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

public class GCMHandler {
	private final ADActivity adActivity;
	private final Context context;

	public GCMHandler(Activity activity, ADActivity adActivity, Context context) {
		this.adActivity = adActivity;
		this.context = context;
	}

	// Off the UI thread: registering waits on the network.
	public void registerForGCM(final String senderID) {
		new AsyncTask<Void, Void, Boolean>() {
			protected Boolean doInBackground(Void... params) {
				try {
					String regid = GoogleCloudMessaging.getInstance(context).register(senderID);
					// commit writes synchronously and reports success, which becomes the task's
					// result.
					return context.getSharedPreferences("GCM", Context.MODE_PRIVATE).edit().putString("regid", regid).commit();
				} catch (IOException e) {
					Log.e("GCMHandler", "registration failed", e);
					// A false result skips the gotregid callback.
					return false;
				}
			}

			protected void onPostExecute(Boolean registered) {
				if (registered) adActivity.gotregid();
			}
		}.execute();
	}

	public String getRegistrationId(Context context) {
		return context.getSharedPreferences("GCM", Context.MODE_PRIVATE).getString("regid", "");
	}
}
