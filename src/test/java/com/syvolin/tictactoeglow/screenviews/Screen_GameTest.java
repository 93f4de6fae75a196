/*
 * Plays tic-tac-toe through Screen_Game's nine cell buttons and reads the board back as a
 * nine-character string, with '.' for an empty cell. In two-player rounds X and '0' alternate. A
 * tap on a taken cell is ignored, which is why the repeated 3 in the first round does not pass the
 * turn. Single-player rounds put X in the first free cell until gameOver, then turn the status
 * line into the leaderboard's wins/losses/ties triple, so the leaderboard counts can be asserted
 * for the mode that was played.
 */
package com.syvolin.tictactoeglow.screenviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.syvolin.tictactoeglow.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen_GameTest {

	/**
	 * Clicks cells[cell] in the given order, so a list of legal taps alternates X and '0'.
	 */
	static void Tap(Screen_Game game, int... cells) {
		for (int cell : cells) {
			game.cells[cell].performClick();
		}
	}

	static String Board(Screen_Game game) {
		StringBuilder board = new StringBuilder();
		for (Button cell : game.cells) {
			// An empty cell shows as '.', so indexOf('.') in PlayAgainstComputer finds the first
			// free cell.
			board.append(cell.getText().length() == 0 ? "." : cell.getText());
		}
		return board.toString();
	}

	@Test
	public void twoPlayersPlayAWinAndATieUncounted() {
		Screen_Home home = Flow.Start();
		home.bt_multiplayer.performClick();
		Screen_Game game = Flow.Open(Screen_Game.class);
		Tap(game, 0, 3, 1, 3, 4);
		assertEquals("XX.00....", Board(game));
		assertEquals("X's turn", game.txt_status.getText().toString());
		// Cell 5 is tapped after X has won and stays empty, which shows that moves after a win are
		// ignored.
		Tap(game, 2, 5);
		assertEquals("XXX00....", Board(game));
		assertEquals("X wins!", game.txt_status.getText().toString());

		game.btn_newround.performClick();
		assertEquals(".........", Board(game));
		// Nine alternating taps fill the board as X0X / X00 / 0XX, which has no line of three, so
		// the round ends in a tie.
		Tap(game, 0, 1, 2, 4, 3, 5, 7, 6, 8);
		assertEquals("X0X X00 0XX".replace(" ", ""), Board(game));
		assertEquals("It's a tie!", game.txt_status.getText().toString());

		game.btn_back.performClick();
		Flow.Open(Screen_Home.class).bt_leaderbord.performClick();
		// Two-player results are not counted: all nine leaderboard counts stay 0.
		assertEquals("0 0 0 0 0 0 0 0 0", Screen_leaderbordTest.Counts(Flow.Open(Screen_leaderbord.class)));
	}

	/** Plays X in the first free cell until the round ends; returns the status line. */
	static String PlayAgainstComputer(Screen_Home home, int mode) {
		home.bt_singlelplayer.performClick();
		Screen_GameMode modes = Flow.Open(Screen_GameMode.class);
		(mode == 0 ? modes.btn_easy : mode == 1 ? modes.btn_mediuam : modes.btn_hard).performClick();
		Screen_Game game = Flow.Open(Screen_Game.class);
		Tap(game, 4);
		// After X's first tap exactly one '0' is on the board, so the computer answers straight
		// after the player's move.
		assertEquals(1, Board(game).replaceAll("[^0]", "").length());
		// The loop ends on gameOver, so if the computer wins first, X never fills the board.
		while (!game.gameOver) {
			Tap(game, Board(game).indexOf('.'));
		}
		String status = game.txt_status.getText().toString();
		// Back returns to Screen_Home, and the same home instance is reused for the next round.
		game.onBackPressed();
		Flow.Expect(Screen_Home.class);
		return status;
	}

	static String Count(String status) {
		// Any status other than "You win!" or "Computer wins!" counts as a tie.
		return status.equals("You win!") ? "1 0 0" : status.equals("Computer wins!") ? "0 1 0" : "0 0 1";
	}

	@Test
	public void singlePlayerResultsAreCountedForTheChosenMode() {
		Screen_Home home = Flow.Start();
		String easy = Count(PlayAgainstComputer(home, 0));
		String hard = Count(PlayAgainstComputer(home, 2));
		home.bt_leaderbord.performClick();
		// Easy and hard each get their own triple, and medium, which was never played, stays 0 0
		// 0.
		assertEquals(easy + " 0 0 0 " + hard, Screen_leaderbordTest.Counts(Flow.Open(Screen_leaderbord.class)));
	}

	@Test
	public void theComputerWinsBeforeItBlocks() {
		Screen_Home home = Flow.Start();
		home.bt_multiplayer.performClick();
		Screen_Game game = Flow.Open(Screen_Game.class);
		// X takes 0 and 1 while '0' takes 3 and 4, so both sides have two in a row.
		Tap(game, 0, 3, 1, 4);
		// X threatens cell 2 and '0' can complete the middle row at cell 5.
		assertEquals(5, game.mGame.getComputerMove());
		assertTrue(game.mGame.checkForWinner() == 3);
	}
}
