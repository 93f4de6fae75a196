/*
 * Tests the home screen. It checks what Flow.Start leaves behind (an empty Level map, AdShow false
 * and an interstitial that is not loaded), where each home button leads, the share chooser, and
 * the two exit dialogs. The ad stub reports every load as failed through the main looper, so
 * Flow.Idle() must run before the failure toast can be read. In both exit dialogs a positive
 * choice opens the store page and keeps the activity, while a negative one sends a home-category
 * intent and finishes it.
 */
package com.syvolin.tictactoeglow.screenviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.syvolin.tictactoeglow.Flow;
import com.syvolin.tictactoeglow.R;
import com.syvolin.tictactoeglow.Screen_Splash;
import com.syvolin.tictactoeglow.utils.AdManager;
import com.syvolin.tictactoeglow.utils.LoginPreferenceManager;
import com.syvolin.tictactoeglow.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen_HomeTest {

	@Test
	public void startPreparesTheAppAndHomeAsksForAnInterstitial() {
		Screen_Home home = Flow.Start();
		// The Level map starts as an empty JSON object, so no level has stars yet.
		assertEquals("{}", LoginPreferenceManager.GetStringData(home, "Level"));
		assertFalse(Screen_Splash.AdShow);
		// The shared AdManager holds an ad right after start, but under the stub that ad never
		// loads.
		assertNotNull(AdManager.getInstance().getAd());
		assertFalse(AdManager.getInstance().getAd().isLoaded());

		// The failure callback is posted rather than called at once, so the toast appears only
		// after Flow.Idle().
		home.LoadInterstialAds();
		Flow.Idle();
		assertEquals("Ad failed to load: 3", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void homeControlsOpenTheirScreens() {
		Screen_Home home = Flow.Start();
		home.bt_singlelplayer.performClick();
		Flow.Expect(Screen_GameMode.class);
		assertTrue(PreferenceManager.GetGameType());
		home.bt_multiplayer.performClick();
		Flow.Expect(Screen_Game.class);
		assertFalse(PreferenceManager.GetGameType());
		home.bt_leaderbord.performClick();
		Flow.Expect(Screen_leaderbord.class);
		home.bt_setting.performClick();
		Flow.Expect(Screen_Setting.class);
		// imgbtn_home leads to Screen_Setting, the same screen as bt_setting.
		home.imgbtn_home.performClick();
		Flow.Expect(Screen_Setting.class);
		home.bt_level.performClick();
		Flow.Expect(Screen_Level.class);
		home.bt_rate.performClick();
		Flow.ExpectStorePage();
		home.imgbtn_star.performClick();
		Flow.ExpectStorePage();
		home.bt_share.performClick();
		ExpectShare();
		home.imgbtn_share.performClick();
		ExpectShare();
	}

	/**
	 * Takes the next started intent, checks that it is a chooser, and checks that the text of the
	 * wrapped share intent ends with the app's store link. The game-mode screen's share tests use
	 * it too.
	 */
	static void ExpectShare() {
		Intent chooser = Flow.Next();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("https://play.google.com/store/apps/details?id=com.syvolin.tictactoeglow"));
	}

	@Test
	public void backDialogRatesOrLeaves() {
		Screen_Home home = Flow.Start();
		// Back opens the custom rate dialog instead of leaving.
		home.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_yes).performClick();
		// Yes stores rate=true, opens the store page and dismisses the dialog, but home stays
		// open.
		assertTrue(home.getSharedPreferences("tictactoe", Context.MODE_PRIVATE).getBoolean("rate", false));
		Flow.ExpectStorePage();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		// No sends a home-category intent and finishes the activity.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
		assertTrue(Flow.Next().hasCategory(Intent.CATEGORY_HOME));
		assertTrue(home.isFinishing());
	}

	@Test
	public void alertExitDialogRatesOrLeaves() {
		Screen_Home home = Flow.Start();
		home.AppExit();
		// AlertDialog delivers its button listeners through a handler message, so Flow.Idle() must
		// run before the result is checked.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Flow.Idle();
		Flow.ExpectStorePage();

		home.AppExit();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Flow.Idle();
		assertTrue(Flow.Next().hasCategory(Intent.CATEGORY_HOME));
		assertTrue(home.isFinishing());
	}
}
