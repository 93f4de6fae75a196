/*
 * Sets the shared level board to five cells a side and fixes the winning line at four, whatever
 * goal is stored.
 */
package com.syvolin.tictactoeglow.Five_Cross_Five;

import com.syvolin.tictactoeglow.Three_Cross_Three.Activity_Game_Three;

/**
 * The 5x5 level board, played to four in a row.
 */
public class Activity_Game_Five extends Activity_Game_Three {

	/**
	 * onCreate reads this once to size the grid and the flat board, 25 cells here.
	 */
	@Override
	protected int BoardSize() {
		return 5;
	}

	@Override
	protected int Goal() {
		return 4;
	}
}
