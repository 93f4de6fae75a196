/*
 * Tests the difficulty screen that the single-player button opens. Each of easy, medium and hard
 * opens Screen_Game and leaves exactly one of the three mode flags set in PreferenceManager, so a
 * later pick must clear the earlier one. The second test checks that the text and image versions
 * of home, setting and share reach the same screen or share chooser, and that back returns to
 * Screen_Home.
 */
package com.syvolin.tictactoeglow.screenviews;

import static org.junit.Assert.assertTrue;

import com.syvolin.tictactoeglow.Flow;
import com.syvolin.tictactoeglow.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen_GameModeTest {

	@Test
	public void modesAreStoredAndOpenTheGame() {
		Flow.Start().bt_singlelplayer.performClick();
		Screen_GameMode mode = Flow.Open(Screen_GameMode.class);
		// The same mode activity is clicked three times in a row, and each click must start a new
		// game.
		mode.btn_easy.performClick();
		Flow.Expect(Screen_Game.class);
		assertTrue(PreferenceManager.GETEASYMODE() && !PreferenceManager.GETMEDIUMMODE() && !PreferenceManager.GETHARDMODE());
		mode.btn_mediuam.performClick();
		Flow.Expect(Screen_Game.class);
		assertTrue(!PreferenceManager.GETEASYMODE() && PreferenceManager.GETMEDIUMMODE() && !PreferenceManager.GETHARDMODE());
		mode.btn_hard.performClick();
		Flow.Expect(Screen_Game.class);
		assertTrue(!PreferenceManager.GETEASYMODE() && !PreferenceManager.GETMEDIUMMODE() && PreferenceManager.GETHARDMODE());
	}

	@Test
	public void gameModeControlsOpenTheirScreens() {
		Flow.Start().bt_singlelplayer.performClick();
		Screen_GameMode mode = Flow.Open(Screen_GameMode.class);
		mode.btn_home.performClick();
		Flow.Expect(Screen_Home.class);
		mode.imgbtn_home.performClick();
		Flow.Expect(Screen_Home.class);
		mode.btn_setting.performClick();
		Flow.Expect(Screen_Setting.class);
		mode.imgbtn_setting.performClick();
		Flow.Expect(Screen_Setting.class);
		// Share is checked with Screen_HomeTest.ExpectShare, which reads the chooser and the store
		// link it carries.
		mode.btn_share.performClick();
		Screen_HomeTest.ExpectShare();
		mode.imgbtn_share.performClick();
		Screen_HomeTest.ExpectShare();
		mode.onBackPressed();
		Flow.Expect(Screen_Home.class);
	}
}
