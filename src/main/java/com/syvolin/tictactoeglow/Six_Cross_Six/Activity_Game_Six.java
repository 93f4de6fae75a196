/*
 * Sets the shared level board to six cells a side, with the winning length taken from the stored
 * goal.
 */
package com.syvolin.tictactoeglow.Six_Cross_Six;

import com.syvolin.tictactoeglow.Three_Cross_Three.Activity_Game_Three;

/**
 * The 6x6 level board.
 */
public class Activity_Game_Six extends Activity_Game_Three {

	@Override
	protected int BoardSize() {
		return 6;
	}
}
