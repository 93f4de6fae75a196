/*
 * Tests that the sound toggle in Screen_Setting gates every SoundManager sound and that the choice
 * lasts beyond the screen. Played() clears the shadow pool's record, plays the click, win and tie
 * sounds and reports each one as true or false, so a single string shows whether all three were
 * played or all were held back. The toggle is read again on a fresh settings screen to prove that
 * it was stored, not just held in the button.
 */
package com.syvolin.tictactoeglow.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import com.syvolin.tictactoeglow.Flow;
import com.syvolin.tictactoeglow.R;
import com.syvolin.tictactoeglow.screenviews.Screen_Home;
import com.syvolin.tictactoeglow.screenviews.Screen_Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class SoundManagerTest {

	/** Plays the click, win and tie sounds and tells which of them sounded. */
	static String Played() {
		// SoundManager.mSoundPool is static, so shadowOf reads the same pool the app plays into.
		ShadowSoundPool pool = shadowOf(SoundManager.mSoundPool);
		// Clearing the record first keeps plays from earlier in the test from counting.
		pool.clearPlayed();
		SoundManager.Button_click();
		SoundManager.Win();
		SoundManager.Tie();
		return pool.wasResourcePlayed(R.raw.click) + " " + pool.wasResourcePlayed(R.raw.win) + " "
				+ pool.wasResourcePlayed(R.raw.tie);
	}

	@Test
	public void settingsTurnTheSoundOffAndOn() {
		Flow.Start().findViewById(R.id.bt_setting).performClick();
		Screen_Setting setting = Flow.Open(Screen_Setting.class);
		Button sound = (Button) setting.findViewById(R.id.btn_sound);
		assertEquals("Sound: On", sound.getText().toString());
		assertEquals("true true true", Played());

		sound.performClick();
		assertEquals("Sound: Off", sound.getText().toString());
		assertEquals("false false false", Played());
		Flow.Start().findViewById(R.id.bt_setting).performClick();
		setting = Flow.Open(Screen_Setting.class);
		sound = (Button) setting.findViewById(R.id.btn_sound);
		assertEquals("Sound: Off", sound.getText().toString());

		sound.performClick();
		assertEquals("Sound: On", sound.getText().toString());
		assertEquals("true true true", Played());
		setting.findViewById(R.id.btn_back).performClick();
		Flow.Expect(Screen_Home.class);
	}
}
