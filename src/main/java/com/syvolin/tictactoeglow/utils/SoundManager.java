/*
 * Loads the click, win and tie sounds once into a static SoundPool when the first instance is
 * built. Screens then play them through static methods, each of which checks the stored sound flag
 * first.
 */
package com.syvolin.tictactoeglow.utils;

import android.content.Context;
import android.media.SoundPool;

import com.syvolin.tictactoeglow.R;

/**
 * Click, win and tie sounds. The first instance loads them into a static SoundPool; the static
 * methods play them while the sound setting is on.
 */
public class SoundManager {
	static SoundPool mSoundPool;
	static int click, win, tie;

	public SoundManager(Context context) {
		// Later constructions do nothing, so every screen can build one without loading the sounds
		// again.
		if (mSoundPool == null) {
			mSoundPool = new SoundPool.Builder().setMaxStreams(3).build();
			// load returns the sound id that play needs; SoundPool loads in the background, so a
			// play right after start may be silent.
			click = mSoundPool.load(context, R.raw.click, 1);
			win = mSoundPool.load(context, R.raw.win, 1);
			tie = mSoundPool.load(context, R.raw.tie, 1);
		}
	}

	static void Play(int sound) {
		if (PreferenceManager.GetSound()) {
			// Full volume on both channels, priority 1, no loop, normal rate.
			mSoundPool.play(sound, 1, 1, 1, 0, 1);
		}
	}

	public static void Button_click() {
		Play(click);
	}

	public static void Win() {
		Play(win);
	}

	public static void Tie() {
		Play(tie);
	}
}
