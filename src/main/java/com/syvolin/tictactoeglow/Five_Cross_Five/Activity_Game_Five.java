package com.syvolin.tictactoeglow.Five_Cross_Five;

import com.syvolin.tictactoeglow.Three_Cross_Three.Activity_Game_Three;

/**
 * The 5x5 level board.
 */
public class Activity_Game_Five extends Activity_Game_Three {

	@Override
	protected int BoardSize() {
		return 5;
	}
}
