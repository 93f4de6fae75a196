/*
 * Creates a single shared holder on first request. createAd builds an interstitial with the unit
 * id from string resources and starts loading it, and getAd hands out the current one.
 */
package com.syvolin.tictactoeglow.utils;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.syvolin.tictactoeglow.R;

/**
 * Holds the one interstitial that the screens share.
 */
public class AdManager {
	private static AdManager instance;
	private InterstitialAd interstitialAd;

	public static AdManager getInstance() {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}

	public void createAd(Context context) {
		// Each call replaces any earlier ad with a new one that has not loaded yet.
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(context.getResources().getString(R.string.InterstailAds));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Null until createAd has been called.
	 */
	public InterstitialAd getAd() {
		return interstitialAd;
	}
}
