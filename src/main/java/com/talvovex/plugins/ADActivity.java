/*
 * Bridges a Unity game to Android services: interstitial ads, a Google +1 button, push
 * registration, reading an account email and sharing text. onCreate builds the ad and push
 * helpers, stores this activity as a static singleton for instance(), then starts the Unity player
 * activity. Most UI methods run their work on UnityPlayer.currentActivity's UI thread rather than
 * on this activity, because the Unity activity is the one on screen. The +1 methods share the
 * mPlusOneButton field, so update, hide and show do nothing until addPlusOneButton has run.
 */
package com.talvovex.plugins;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.plus.PlusOneButton;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;

public class ADActivity extends Activity {

    private InterstitialAd interstitial;
    private static ADMobListener admoblistener;

    /**
     * Null until onCreate runs; instance() hands this out to callers.
     */
    private static ADActivity m_instance; // singleton instance for this activity
	//Google +1 variables
	private PlusOneButton mPlusOneButton;
	GCMHandler handler = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
	    // The helper is built before any other setup so registerForGCM and getRegistrationId can
	    // use it once creation finishes.
	    handler = new GCMHandler(this,this,getApplicationContext());
	    // Set before the listener is built, because the listener receives m_instance rather than
	    // this.
	    m_instance = this;
	    interstitial = new InterstitialAd(this);
	    admoblistener = new ADMobListener(interstitial, m_instance);
	    interstitial.setAdListener(admoblistener);
	    // Setup only happens here; after it, the Unity player activity takes over the screen.
	    Intent i = new Intent(this, UnityPlayerNativeActivity.class);
	    startActivity(i);
	}
	    public void doFullScreen(){
	   
      // View changes must happen on the UI thread of the activity that owns the views, which is
      // the Unity activity.
      final Activity ac = UnityPlayer.currentActivity;
     ac.runOnUiThread(new Runnable() {
     public void run() {  
		
			// Immersive sticky mode exists only from KitKat, so older devices keep their system
			// bars unchanged.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){

			ac.findViewById(android.R.id.content).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION			
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);			
			}

			} });		} 
	
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

	
	
   /**
    * Must run before displayInterstitialAd, and only after onCreate, while its ad unit is still
    * unset.
    */
   public void setInterstitalID(String adUnitId)
	{	
		 interstitial.setAdUnitId(adUnitId);
	}
	
      // Loads an interstitial ad; the ad listener takes over from there.
    public void displayInterstitialAd() {
		 UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
          public void run() {  
			// A default request with no targeting options.
			AdRequest adRequest = new AdRequest.Builder().build();
          interstitial.loadAd(adRequest);
			 }
		 });

    }
 
	
	/**
	 * Each call adds a new white, full-width row above the existing content and points
	 * mPlusOneButton at the newest button. Earlier rows stay on screen.
	 */
	public void addPlusOneButton(final String url){
		
			   	final Activity ac = UnityPlayer.currentActivity;
     ac.runOnUiThread(new Runnable() {
     public void run() {  
			LinearLayout layout = new LinearLayout(ac.getApplicationContext());
			layout.setOrientation(LinearLayout.HORIZONTAL);
			mPlusOneButton = new PlusOneButton(ac.getApplicationContext());
			mPlusOneButton.setAnnotation(2);
			
			mPlusOneButton.initialize(url, new PlusOneButton.OnPlusOneClickListener(){
			
			@Override
			public void onPlusOneClick(Intent intent){
				
				// The result goes to the Unity activity's onActivityResult under request code
				// 1001, not to this activity.
				ac.startActivityForResult(intent, 1001);
				
				}
			});
			layout.setGravity(Gravity.CENTER_HORIZONTAL);
			layout.setBackgroundColor(Color.WHITE);
			layout.addView(mPlusOneButton);
			ac.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
		});
	}	
	
	public void updatePlusOneButton(final String url){
		
			   	final Activity ac = UnityPlayer.currentActivity;
     ac.runOnUiThread(new Runnable() {
     public void run() {  
			// Re-initializes the existing button with a new URL. Before addPlusOneButton this does
			// nothing.
			if(mPlusOneButton != null){
			
			mPlusOneButton.initialize(url, new PlusOneButton.OnPlusOneClickListener(){
			
			@Override
			public void onPlusOneClick(Intent intent){
				
				ac.startActivityForResult(intent, 1001);
				
				}
			});
	
	}}});
	}
	
	public void hidePlusOneButton(){
		
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
          public void run() {  
			if(mPlusOneButton != null){
			// GONE also frees the button's layout space, but its containing row stays attached.
			mPlusOneButton.setVisibility(View.GONE);
			}

			 }
		 });
	}
	
	public void showPlusOneButton(){
		
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
          public void run() {  
			if(mPlusOneButton != null){
			mPlusOneButton.setVisibility(View.VISIBLE);
			}

			 }
		 });
	}
	
	public void showAIStudioAdView()
	{
		final Activity ac = UnityPlayer.currentActivity;
		ac.runOnUiThread(new Runnable() {
			public void run() {
				Intent i=new Intent(ac,AIStudioAdViewActivity.class);
				ac.startActivity(i);

			}
		});
	}
	public static ADActivity instance()
	{
        return m_instance;
    }
	public void registerForGCM(String senderID) {
	    handler.registerForGCM(senderID);
	}
	public String getRegistrationId(){
	    // Delegates to the helper, passing the application context.
	    return handler.getRegistrationId(getApplicationContext());
	}
	public void gotregid() {
	    // Calls the method onGCMReceived on the Unity object named "__01gcmhandler" with a fixed
	    // string argument.
	    UnityPlayer.UnitySendMessage("__01gcmhandler","onGCMReceived", "gcmreceived");
	}
	public String getEmail() {
	    // Returns the first account name that matches the email pattern, in the order
	    // AccountManager lists them. Returns an empty string if no account matches.
	    Account[] accounts = AccountManager.get(getApplicationContext()).getAccounts();
	    for (Account account : accounts) {
	        if (Patterns.EMAIL_ADDRESS.matcher(account.name).matches()) {
	            return account.name;
	        }
	    }
	    return "";
	}

	public void shareApp(String urlTxt){
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		
		sendIntent.putExtra(Intent.EXTRA_TEXT,urlTxt);
		sendIntent.setType("text/plain");
		// Started from this activity, not from the Unity activity.
		startActivity(sendIntent);
	}
	// Restores full-screen mode once the interstitial has closed
	public void onAdClosed(){
		
		Log.d("Gamecenter", "adclosed");
		doFullScreen();
	}
}
