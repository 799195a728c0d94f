// Stand-in for Google+'s PlusOneButton: a plain button reading "+1".
package com.google.android.gms.plus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

public class PlusOneButton extends Button {
	public interface OnPlusOneClickListener { void onPlusOneClick(Intent intent); }

	public PlusOneButton(Context context) {
		super(context);
		setText("+1");
	}

	/**
	 * This stub ignores the annotation, unlike the real button.
	 */
	public void setAnnotation(int annotation) {}

	public void initialize(String url, OnPlusOneClickListener listener) {
		setOnClickListener(v -> listener.onPlusOneClick(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
	}
}
