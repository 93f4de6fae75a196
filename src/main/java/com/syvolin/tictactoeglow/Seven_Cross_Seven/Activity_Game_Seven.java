/*
 * Sets the shared level board to seven cells a side; the winning length still comes from the
 * stored goal.
 */
package com.syvolin.tictactoeglow.Seven_Cross_Seven;

import com.syvolin.tictactoeglow.Three_Cross_Three.Activity_Game_Three;

/**
 * The 7x7 level board.
 */
public class Activity_Game_Seven extends Activity_Game_Three {

	@Override
	protected int BoardSize() {
		return 7;
	}
}
