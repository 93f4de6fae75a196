/*
 * Static running score for one-player level rounds; Activity_Game_Three.EndRound adds to it and
 * ShowScore displays it.
 */
package com.syvolin.tictactoeglow.utils;

/**
 * Running round score of the one-player level boards.
 */
public class Constant {
	public static boolean Retrive;
	public static int PlayerOne, PlayerTwo;

	/**
	 * Starts the score again from 0 : 0, unless Retrive is set for a replay.
	 */
	public static void Level_1() {
		if (!Retrive) {
			PlayerOne = 0;
			PlayerTwo = 0;
		}
	}
}
