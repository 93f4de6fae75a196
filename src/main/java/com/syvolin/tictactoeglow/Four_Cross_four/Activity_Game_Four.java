/*
 * Sets the shared level board to four cells a side and fixes the winning line at three, whatever
 * goal is stored.
 */
package com.syvolin.tictactoeglow.Four_Cross_four;

import com.syvolin.tictactoeglow.Three_Cross_Three.Activity_Game_Three;

/**
 * The 4x4 level board, played to three in a row.
 */
public class Activity_Game_Four extends Activity_Game_Three {

	/**
	 * onCreate reads this once, giving 16 cells and buttons.
	 */
	@Override
	protected int BoardSize() {
		return 4;
	}

	@Override
	protected int Goal() {
		return 3;
	}
}
