/*
 * Stand-in for the ad service's AdListener, which no registry here serves: the two events that
 * the app listens for.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
