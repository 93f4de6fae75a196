/*
 * Shows the splash layout, builds the preference and sound holders that other screens reach
 * through static methods, and seeds the won-levels map on first run. It then flags an interstitial
 * for Home and, two seconds later on the main looper, starts Screen_Home and closes itself.
 */
package com.syvolin.tictactoeglow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.syvolin.tictactoeglow.screenviews.Screen_Home;
import com.syvolin.tictactoeglow.utils.LoginPreferenceManager;
import com.syvolin.tictactoeglow.utils.PreferenceManager;
import com.syvolin.tictactoeglow.utils.SoundManager;

/**
 * Launcher screen. Prepares the preferences, the sounds and the map of won levels, then opens
 * Screen_Home after a short delay.
 */
public class Screen_Splash extends Activity {
	/**
	 * Tells the next Screen_Home to show an interstitial; Screen_Home clears it.
	 */
	public static boolean AdShow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_splash);

		// The instance is discarded; the constructor's side effect of keeping the preferences file
		// in a static field is what every later static call needs.
		new PreferenceManager(getApplicationContext());
		// Only the first construction loads the sounds, so later screens building their own
		// SoundManager reuse this pool.
		new SoundManager(getApplicationContext());
		// SetLevelwin and LevelAdeptor read this map of won levels.
		if (LoginPreferenceManager.GetStringData(getApplicationContext(), "Level") == null) {
			LoginPreferenceManager.SaveStringData(getApplicationContext(), "Level", "{}");
		}
		AdShow = true;

		// The runnable waits 2000 ms on the main looper, which is why Flow.Start idles two seconds
		// before looking for the Home intent.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// Starting from the application context rather than the activity requires
				// FLAG_ACTIVITY_NEW_TASK.
				startActivity(new Intent(getApplicationContext(), Screen_Home.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				// Finishing keeps the splash off the back stack, so back from Home does not return
				// here.
				finish();
			}
		}, 2000);
	}
}
