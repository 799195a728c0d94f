// Stand-in for GCM's GoogleCloudMessaging: no GCM server is here, so ids are made locally.
package com.google.android.gms.gcm;

import android.content.Context;
import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {
	private final Context context;

	private GoogleCloudMessaging(Context context) { this.context = context; }
	public static GoogleCloudMessaging getInstance(Context context) { return new GoogleCloudMessaging(context); }

	public String register(String... senderIds) throws IOException {
		String senders = String.join(",", senderIds);
		if (senders.isEmpty()) throw new IOException("INVALID_SENDER");
		return context.getPackageName() + ":" + senders + ":" + UUID.randomUUID();
	}
}
