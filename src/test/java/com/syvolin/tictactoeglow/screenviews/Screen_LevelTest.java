/*
 * Tests the 140-cell level grid: which cells show as open, locked or starred, based on the Level
 * map and PreferenceManager's level; which board and goal each level number starts; and the
 * one-or-two-player dialog. Cell views are built straight from the grid's adapter and clicked with
 * performItemClick, so no layout pass is needed. Starting a level stores the goal and a game code
 * in PreferenceManager before the board opens. The table test resets the goal to 0 on each row so
 * that a stale goal cannot pass.
 */
package com.syvolin.tictactoeglow.screenviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.syvolin.tictactoeglow.Five_Cross_Five.Activity_Game_Five;
import com.syvolin.tictactoeglow.Flow;
import com.syvolin.tictactoeglow.Four_Cross_four.Activity_Game_Four;
import com.syvolin.tictactoeglow.R;
import com.syvolin.tictactoeglow.Seven_Cross_Seven.Activity_Game_Seven;
import com.syvolin.tictactoeglow.Six_Cross_Six.Activity_Game_Six;
import com.syvolin.tictactoeglow.Three_Cross_Three.Activity_Game_Three;
import com.syvolin.tictactoeglow.utils.LoginPreferenceManager;
import com.syvolin.tictactoeglow.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen_LevelTest {

	public static Screen_Level OpenLevels() {
		Flow.Start().bt_level.performClick();
		return Flow.Open(Screen_Level.class);
	}

	/**
	 * A null convertView makes the adapter build a fresh view, so the check sees exactly what
	 * getView draws for that position.
	 */
	public static View Cell(Screen_Level level, int position) {
		GridView grid = (GridView) level.findViewById(R.id.levelgrid);
		return grid.getAdapter().getView(position, null, grid);
	}

	public static void Tap(Screen_Level level, int position) {
		GridView grid = (GridView) level.findViewById(R.id.levelgrid);
		// A null view is enough here, because only the grid's item click listener for that
		// position needs to run.
		grid.performItemClick(null, position, position);
	}

	@Test
	public void gridShowsOpenLockedAndStarredLevelsAndStartsOpenOnes() {
		Screen_Level level = OpenLevels();
		// With nothing stored, only cell 0 is open, cell 1 is locked and no stars are lit.
		assertEquals(140, ((GridView) level.findViewById(R.id.levelgrid)).getAdapter().getCount());
		assertEquals(R.drawable.levelopen, Flow.Image(Cell(level, 0), R.id.back_level));
		assertEquals(R.drawable.lock, Flow.Image(Cell(level, 1), R.id.back_level));
		assertEquals(R.drawable.starblank, Flow.Image(Cell(level, 0), R.id.firststar));

		Tap(level, 1);
		// A locked cell starts nothing, so no intent follows.
		assertNull(Flow.Next());
		Tap(level, 0);
		Intent board = Flow.Expect(Activity_Game_Three.class);
		assertTrue(board.getBooleanExtra("gameType", false));
		assertEquals("You", board.getStringExtra("name"));
		assertEquals("Computer", board.getStringExtra("oppo"));
		// Level 1 starts the 3x3 board as a one-player game against the computer, with goal 3 and
		// game code 30.
		assertEquals(3, PreferenceManager.GETGOAL());
		assertEquals(30, PreferenceManager.get_Game());

		// Level marks cell 0 true and cell 1 false, and a stored level of 3 opens cells 0 to 2 and
		// leaves cell 3 locked. Only the true entry gets a third star.
		LoginPreferenceManager.SaveStringData(level, "Level", "{\"0\":true,\"1\":false}");
		PreferenceManager.PUTLEVEL(3);
		// The grid is reopened so that it reads the new preferences.
		level = OpenLevels();
		assertEquals(R.drawable.starimg, Flow.Image(Cell(level, 0), R.id.thirdstar));
		assertEquals(R.drawable.starblank, Flow.Image(Cell(level, 1), R.id.thirdstar));
		assertEquals(R.drawable.levelopen, Flow.Image(Cell(level, 2), R.id.back_level));
		assertEquals(R.drawable.lock, Flow.Image(Cell(level, 3), R.id.back_level));
		GridView grid = (GridView) level.findViewById(R.id.levelgrid);
		// Cell 0's view, with its star lit, is passed as convertView for position 2 and must come
		// back blank, so recycled views carry no stale stars.
		assertEquals(R.drawable.starblank, Flow.Image(grid.getAdapter().getView(2, Cell(level, 0), grid), R.id.thirdstar));

		level.onBackPressed();
		Flow.Expect(Screen_Home.class);
		level.btnback.performClick();
		Flow.Expect(Screen_Home.class);
	}

	@Test
	public void levelNumbersOpenTheirBoardSizesAndGoals() {
		Screen_Level level = OpenLevels();
		// Each row is level number, board activity, goal and game code. The boundary pairs 9/10,
		// 20/21 and 33/34 pin where the board size changes; for example, level 21 opens the 6x6
		// board with goal 5 and code 61.
		Object[][] table = { { 1, Activity_Game_Three.class, 3, 30 }, { 2, Activity_Game_Four.class, 3, 40 },
				{ 9, Activity_Game_Four.class, 3, 40 }, { 10, Activity_Game_Five.class, 4, 50 },
				{ 20, Activity_Game_Five.class, 4, 50 }, { 21, Activity_Game_Six.class, 5, 61 },
				{ 33, Activity_Game_Six.class, 5, 61 }, { 34, Activity_Game_Seven.class, 5, 71 },
				{ 140, Activity_Game_Seven.class, 5, 71 } };
		for (Object[] row : table) {
			PreferenceManager.PUTGOAL(0);
			level.GetLevelopens((Integer) row[0]);
			Flow.Expect((Class) row[1]);
			assertEquals(row[2], PreferenceManager.GETGOAL());
			assertEquals(row[3], PreferenceManager.get_Game());
		}
		// Level 141 is past the 140 cells and starts nothing.
		level.GetLevelopens(141);
		assertNull(Flow.Next());
	}

	@Test
	public void playerChoiceDialogStoresTheMode() {
		Screen_Level level = OpenLevels();
		// SelectionPlayerName opens the dialog directly. Two player stores 2 and dismisses the
		// dialog; one player stores 1.
		level.SelectionPlayerName();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_twoplayer).performClick();
		assertEquals(2, PreferenceManager.getsingle_player());
		assertFalse(dialog.isShowing());
		level.SelectionPlayerName();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_oneplayer).performClick();
		assertEquals(1, PreferenceManager.getsingle_player());
	}
}
