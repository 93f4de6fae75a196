/*
 * Robolectric tests that play level rounds through the real screens. Each opens Screen_Level, taps
 * a level, builds the board from the intent it started and swaps in InOrder so the computer's
 * fallback moves are predictable. Positions come from scripted taps or from marks written straight
 * into mBoard. Outcomes are checked on the result screens, in stored preferences and in the next
 * started screen.
 */
package com.syvolin.tictactoeglow.Three_Cross_Three;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syvolin.tictactoeglow.Five_Cross_Five.Activity_Game_Five;
import com.syvolin.tictactoeglow.Flow;
import com.syvolin.tictactoeglow.Four_Cross_four.Activity_Game_Four;
import com.syvolin.tictactoeglow.R;
import com.syvolin.tictactoeglow.Seven_Cross_Seven.Activity_Game_Seven;
import com.syvolin.tictactoeglow.activity.Activity_Level_Complete;
import com.syvolin.tictactoeglow.activity.Activity_Level_completetwoplayer;
import com.syvolin.tictactoeglow.screenviews.Screen_Level;
import com.syvolin.tictactoeglow.screenviews.Screen_LevelTest;
import com.syvolin.tictactoeglow.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class Activity_Game_ThreeTest {

	/** Makes the computer's free choice the next free cell in order, so a round can be scripted. */
	static class InOrder extends Random {
		int next;

		@Override
		public int nextInt(int bound) {
			// The count persists across moves; after X takes 0, the first pick 0 is taken and 1 is
			// chosen, and the next fallback starts at 2.
			return next++ % bound;
		}
	}

	static Activity_Game_Three Board(Class<? extends Activity_Game_Three> size) {
		Activity_Game_Three board = Flow.Open(size);
		// A fresh InOrder per board restarts the picks at 0.
		board.mRand = new InOrder();
		return board;
	}

	static void Tap(Activity_Game_Three board, int... cells) {
		for (int cell : cells) {
			// performClick runs onClick at once, including the computer's reply.
			board.cells[cell].performClick();
		}
	}

	static String Text(View screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void levelOneWonStarsItAndOpensLevelTwo() {
		Screen_LevelTest.Tap(Screen_LevelTest.OpenLevels(), 0);
		Activity_Game_Three board = Board(Activity_Game_Three.class);
		assertEquals(9, board.cells.length);
		// The computer fills 1 and 3 at will, then must block 6.
		Tap(board, 0, 2, 4, 8);
		// X completes 0-4-8 after the computer's block at 6.
		View result = Flow.Open(Activity_Level_Complete.class).findViewById(R.id.main_root);
		assertEquals("You Win!!!", Text(result, R.id.level_complete));
		// The three views are joined so one comparison covers the win count and total.
		assertEquals("1 / 3", Text(result, R.id.game_win) + Text(result, R.id.a) + Text(result, R.id.total_win));
		assertEquals(2, PreferenceManager.GETLEVEL());

		Screen_Level level = Screen_LevelTest.OpenLevels();
		assertEquals(R.drawable.starimg, Flow.Image(Screen_LevelTest.Cell(level, 0), R.id.firststar));
		assertEquals(R.drawable.levelopen, Flow.Image(Screen_LevelTest.Cell(level, 1), R.id.back_level));

		result.findViewById(R.id.btn_home).performClick();
		// Home on the result screen starts level two, the 4x4 board.
		assertEquals(16, Board(Activity_Game_Four.class).cells.length);
	}

	@Test
	public void lostAndTiedLevelsShowTheirScreensAndRetryReplays() {
		Screen_LevelTest.Tap(Screen_LevelTest.OpenLevels(), 0);
		// The computer takes 1, blocks 4, then completes 1-4-7.
		Tap(Board(Activity_Game_Three.class), 0, 8, 2);
		View result = Flow.Open(Activity_Level_Complete.class).findViewById(R.id.main_root);
		assertEquals("You Lose!!!", Text(result, R.id.level_complete));
		assertEquals(1, PreferenceManager.GETLEVEL());

		result.findViewById(R.id.retry).performClick();
		Activity_Game_Three board = Board(Activity_Game_Three.class);
		// The retried board still shows the earlier loss in its score.
		assertEquals("You 0 : 1 Computer", Text(board.txt_score, R.id.txt_score));
		// The computer takes 1 and 3 at will, blocks 6 and then 8, and X's 7 fills the board with
		// no line.
		Tap(board, 0, 2, 4, 5, 7);
		result = Flow.Open(Activity_Level_Complete.class).findViewById(R.id.main_root);
		assertEquals("Game Tie!!!", Text(result, R.id.level_complete));
		// A tie hides the Home button and leaves the stored level at 1.
		assertEquals(View.GONE, result.findViewById(R.id.btn_home).getVisibility());
		assertEquals(1, PreferenceManager.GETLEVEL());
	}

	@Test
	public void retryAndStarsFollowTheLevelPlayed() {
		Screen_Level level = Screen_LevelTest.OpenLevels();
		// The stored level must reach 10 before level 10 can be tapped.
		PreferenceManager.PUTLEVEL(10);
		Screen_LevelTest.Tap(level, 9);
		Activity_Game_Three five = Board(Activity_Game_Five.class);
		five.mBoard[0] = five.mBoard[1] = five.mBoard[2] = TicTacToe5.PLAYER_TWO;
		// After X takes 24, the computer finishes 0-1-2-3, four in a row on the 5x5 board, and the
		// level is lost.
		Tap(five, 24);
		Flow.Open(Activity_Level_Complete.class).findViewById(R.id.retry).performClick();
		Flow.Expect(Activity_Game_Five.class);
		assertEquals(10, PreferenceManager.GetOpenLevel());

		// Level 1 won again below the stored level 10: level 1 gets the stars and retry replays it.
		Screen_LevelTest.Tap(Screen_LevelTest.OpenLevels(), 0);
		Tap(Board(Activity_Game_Three.class), 0, 2, 4, 8);
		Flow.Open(Activity_Level_Complete.class).findViewById(R.id.retry).performClick();
		Flow.Expect(Activity_Game_Three.class);
		// A win on level 1 does not lower the stored level 10.
		assertEquals(10, PreferenceManager.GETLEVEL());
		level = Screen_LevelTest.OpenLevels();
		assertEquals(R.drawable.starimg, Flow.Image(Screen_LevelTest.Cell(level, 0), R.id.firststar));
		assertEquals(R.drawable.starblank, Flow.Image(Screen_LevelTest.Cell(level, 9), R.id.firststar));
	}

	@Test
	public void twoPlayerRoundNamesTheWinner() {
		Screen_LevelTest.OpenLevels().GetLevelopens(1);
		Intent intent = Flow.Expect(Activity_Game_Three.class).putExtra("gameType", false).putExtra("name", "Ann")
				.putExtra("oppo", "Bob");
		Activity_Game_Three board = Robolectric.buildActivity(Activity_Game_Three.class, intent).setup().get();
		// X takes 0, 1 and 2 while '0' holds 3 and 4, so X wins the top row.
		Tap(board, 0, 3, 1, 4, 2);
		Intent winner = Flow.Expect(Activity_Level_completetwoplayer.class);
		assertEquals("Ann", winner.getStringExtra("name"));
		// An X win in two player stores 1.
		assertEquals(1, PreferenceManager.GETWINGAME());
		View result = Robolectric.buildActivity(Activity_Level_completetwoplayer.class, winner).setup().get()
				.findViewById(R.id.main_root);
		assertEquals("Ann Win", Text(result, R.id.level_complete));
		assertEquals(2, PreferenceManager.GETLEVEL());
		result.findViewById(R.id.btn_home).performClick();
		Flow.Expect(Activity_Game_Four.class);
	}

	@Test
	public void levelThirtyFourNeedsFiveInARow() {
		Screen_Level level = Screen_LevelTest.OpenLevels();
		PreferenceManager.PUTLEVEL(34);
		Screen_LevelTest.Tap(level, 33);
		Activity_Game_Three board = Board(Activity_Game_Seven.class);
		assertEquals(49, board.cells.length);
		// Bottom row, main diagonal, anti-diagonal along an edge: one short of five, then five.
		int[][] lines = { { 44, 45, 46, 47, 48 }, { 0, 8, 16, 24, 32 }, { 6, 12, 18, 24, 30 } };
		for (int[] line : lines) {
			// The board is cleared between lines so marks from one line cannot help the next.
			java.util.Arrays.fill(board.mBoard, TicTacToe5.EMPTY_SPACE);
			for (int k = 0; k < 4; k++) {
				board.mBoard[line[k]] = TicTacToe5.PLAYER_TWO;
			}
			assertEquals(0, board.CheckForWinner());
			board.mBoard[line[4]] = TicTacToe5.PLAYER_TWO;
			assertEquals(3, board.CheckForWinner());
		}
	}

	@Test
	public void levelTenFromTheResultScreenNeedsFourAfterTheFourBoardsThree() {
		Screen_Level level = Screen_LevelTest.OpenLevels();
		PreferenceManager.PUTLEVEL(9);
		Screen_LevelTest.Tap(level, 8);
		Activity_Game_Three four = Board(Activity_Game_Four.class);
		four.mBoard[0] = four.mBoard[1] = TicTacToe5.PLAYER_ONE;
		Tap(four, 2);
		View result = Flow.Open(Activity_Level_Complete.class).findViewById(R.id.main_root);
		assertEquals("You Win!!!", Text(result, R.id.level_complete));

		// Home opens level 10 with the goal of level 9 still stored.
		result.findViewById(R.id.btn_home).performClick();
		// The 5x5 board fixes its goal at four, so three '0' marks are not yet a line.
		Activity_Game_Three five = Board(Activity_Game_Five.class);
		five.mBoard[0] = five.mBoard[1] = five.mBoard[2] = TicTacToe5.PLAYER_TWO;
		assertEquals(0, five.CheckForWinner());
		five.mBoard[3] = TicTacToe5.PLAYER_TWO;
		assertEquals(3, five.CheckForWinner());
	}

	@Test
	public void theComputerWinsBeforeItBlocks() {
		Screen_LevelTest.Tap(Screen_LevelTest.OpenLevels(), 0);
		Activity_Game_Three board = Board(Activity_Game_Three.class);
		for (int cell : new int[] { 0, 1, 3 }) {
			board.mBoard[cell] = TicTacToe5.PLAYER_ONE;
		}
		board.mBoard[4] = TicTacToe5.PLAYER_TWO;
		board.mBoard[5] = TicTacToe5.PLAYER_TWO;
		// With only 4 and 5 the computer cannot finish a line and blocks X's 0-1-2 at 2; adding 8
		// makes 2 also finish 2-5-8, which the winning pass finds first.
		assertEquals(2, board.GetComputerMove());
		board.mBoard[8] = TicTacToe5.PLAYER_TWO;
		assertEquals(2, board.GetComputerMove());
	}
}
