/*
 * Checks that the leaderboard shows the nine counts stored in PreferenceManager, one text view per
 * mode and outcome, and that its back button returns home. The values 1 to 9 are all different, so
 * any swapped view shows up as a number in the wrong place in the joined string.
 */
package com.syvolin.tictactoeglow.screenviews;

import static org.junit.Assert.assertEquals;

import com.syvolin.tictactoeglow.Flow;
import com.syvolin.tictactoeglow.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen_leaderbordTest {

	@Test
	public void showsTheStoredCountsPerModeAndGoesBackHome() {
		Screen_Home home = Flow.Start();
		// The counts are stored before the leaderboard opens, so the screen shows them as soon as
		// it starts.
		PreferenceManager.PUTWIN_FOR_EASY(1);
		PreferenceManager.PUTLOSS_FOR_EASY(2);
		PreferenceManager.PUTTIE_FOR_EASY(3);
		PreferenceManager.PUTWIN_FOR_MEDIUM(4);
		PreferenceManager.PUTLOSS_FOR_MEDIUM(5);
		PreferenceManager.PUTTIE_FOR_MEDIUM(6);
		PreferenceManager.PUTWIN_FOR_HARD(7);
		PreferenceManager.PUTLOSS_FOR_HARD(8);
		PreferenceManager.PUTTIE_FOR_HARD(9);
		home.bt_leaderbord.performClick();
		Screen_leaderbord board = Flow.Open(Screen_leaderbord.class);
		assertEquals("1 2 3 4 5 6 7 8 9", Counts(board));

		board.backpress.performClick();
		Flow.Expect(Screen_Home.class);
	}

	/** The nine counts: easy, medium, hard, each as wins, losses, ties. */
	static String Counts(Screen_leaderbord board) {
		// The texts are joined with single spaces, and Screen_GameTest builds its expected strings
		// the same way from three per-mode triples.
		return board.txt_win_easy.getText() + " " + board.txt_loss_easy.getText() + " " + board.txt_tie_easy.getText()
				+ " " + board.txt_win_medium.getText() + " " + board.txt_loss_medium.getText() + " "
				+ board.txt_tie_medium.getText() + " " + board.txt_win_hard.getText() + " "
				+ board.txt_loass_hard.getText() + " " + board.txt_tie_hard.getText();
	}
}
