/*
 * Robolectric tests for the two level-complete screens, the one-player Activity_Level_Complete and
 * Activity_Level_completetwoplayer: the rate button and rate dialog, the winner text, the level
 * records kept in preferences, and retry. Each test calls Flow.Start() first and then seeds
 * PreferenceManager or the "tictactoe" shared preferences before building the activity, because
 * the screens read that state during setup. Dialog checks open the dialog twice, since clicking No
 * dismisses the first one, and ShadowDialog.getLatestDialog() always returns the newest.
 */
package com.syvolin.tictactoeglow.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.syvolin.tictactoeglow.Five_Cross_Five.Activity_Game_Five;
import com.syvolin.tictactoeglow.Flow;
import com.syvolin.tictactoeglow.R;
import com.syvolin.tictactoeglow.utils.Constant_two;
import com.syvolin.tictactoeglow.utils.LoginPreferenceManager;
import com.syvolin.tictactoeglow.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Activity_Level_CompleteTest {

	@Test
	public void rateButtonAndRateDialogOpenTheStorePage() {
		Flow.Start();
		Activity_Level_Complete result = Robolectric.buildActivity(Activity_Level_Complete.class,
				new Intent().putExtra("winx", 3)).setup().get();
		result.btn_rate.performClick();
		Flow.ExpectStorePage();

		// RateUsScreen is called directly, so the rate dialog is shown without playing a game
		// first.
		result.RateUsScreen();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_no).performClick();
		assertFalse(dialog.isShowing());
		// A second dialog is needed because No has already dismissed the first one.
		result.RateUsScreen();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
		Flow.ExpectStorePage();
	}

	@Test
	public void twoPlayerRatingDialogueAndRetry() {
		Flow.Start();
		// Seeds the state the screen reads at setup: win game 2, level 22, open level 10, game
		// code 50 and PlayerTwo 1. Retry must later leave the game code, open level and PlayerTwo
		// unchanged.
		PreferenceManager.PUTWINGAME(2);
		PreferenceManager.PUTLEVEL(22);
		PreferenceManager.PutOpenLevel(10);
		PreferenceManager.put_Game(50);
		Constant_two.PlayerTwo = 1;
		Activity_Level_completetwoplayer result = Robolectric.buildActivity(Activity_Level_completetwoplayer.class,
				new Intent().putExtra("name", "Bob")).setup().get();
		assertEquals("Bob Win", result.lvl_complet.getText().toString());
		// The Level map gains key 9 set to true; Screen_LevelTest shows that a true entry lights
		// that grid cell's third star.
		assertEquals("{\"9\":true}", LoginPreferenceManager.GetStringData(result, "Level"));

		result.displayDialogue();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_no).performClick();
		assertFalse(dialog.isShowing());
		result.displayDialogue();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
		// Yes stores rate=true in the tictactoe preferences and then opens the store page.
		assertTrue(result.getSharedPreferences("tictactoe", Context.MODE_PRIVATE).getBoolean("rate", false));
		Flow.ExpectStorePage();

		// Retry reopens the 5x5 board, which is the board Screen_Level opens for game code 50.
		result.retry.performClick();
		Flow.Expect(Activity_Game_Five.class);
		assertEquals(1, Constant_two.PlayerTwo);
		assertEquals(50, PreferenceManager.get_Game());
		assertEquals(10, PreferenceManager.GetOpenLevel());

		// A replayed level won leaves the stored level as it is.
		PreferenceManager.PUTWINGAME(1);
		Robolectric.buildActivity(Activity_Level_completetwoplayer.class, new Intent().putExtra("name", "Ann")).setup();
		assertEquals(22, PreferenceManager.GETLEVEL());
	}

	@Test
	public void gameCodeNinetyRecordsItsOwnRank() {
		Flow.Start();
		// With game code 90 and a stored "nine" value of 3, the one-player screen stores 13 for
		// getWinss. After putgamewin(0), the two-player screen must arrive at the same 13.
		PreferenceManager.put_Game(90);
		RuntimeEnvironment.getApplication().getSharedPreferences("tictactoe", Context.MODE_PRIVATE).edit()
				.putInt("nine", 3).commit();
		// Built with no extras, so only game code 90 and the stored "nine" value feed the result.
		Robolectric.buildActivity(Activity_Level_Complete.class).setup();
		assertEquals(13, PreferenceManager.getWinss());
		PreferenceManager.putgamewin(0);
		Robolectric.buildActivity(Activity_Level_completetwoplayer.class).setup();
		assertEquals(13, PreferenceManager.getWinss());
	}
}
