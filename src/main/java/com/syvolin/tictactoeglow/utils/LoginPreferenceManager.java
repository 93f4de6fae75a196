/*
 * Wraps a private SharedPreferences file named LoginPreference with static string getters and
 * setters; each call looks the file up again from the given context.
 */
package com.syvolin.tictactoeglow.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String data kept in a SharedPreferences file of its own, such as the JSON map of won levels
 * stored under "Level".
 */
public class LoginPreferenceManager {

	static SharedPreferences GetPreferences(Context context) {
		return context.getSharedPreferences("LoginPreference", Context.MODE_PRIVATE);
	}

	/**
	 * Returns null when nothing is stored under the key.
	 */
	public static String GetStringData(Context context, String key) {
		// Screen_Splash relies on this null to seed "Level" with "{}" only once.
		return GetPreferences(context).getString(key, null);
	}

	public static void SaveStringData(Context context, String key, String value) {
		// apply writes to disk in the background, but a following read already sees the new value.
		GetPreferences(context).edit().putString(key, value).apply();
	}
}
