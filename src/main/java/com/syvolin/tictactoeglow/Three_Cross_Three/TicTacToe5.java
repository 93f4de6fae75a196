/*
 * Keeps a 3x3 tic-tac-toe board as nine chars, filled row by row, and picks moves for the '0' side
 * against X. Callers place marks with setMove, ask checkForWinner for the game state, and call
 * getComputerMove for the reply, which is written into the board before its cell is returned.
 * getComputerMove tests cells by writing a mark, calling checkForWinner and undoing the mark, so
 * the board serves as scratch state during that search. Because checkForWinner stores a line code
 * whenever it finds a line, these trial calls can store one too.
 */
package com.syvolin.tictactoeglow.Three_Cross_Three;

import android.content.Context;
import android.view.View;

import com.syvolin.tictactoeglow.utils.PreferenceManager;

import java.util.Random;

public class TicTacToe5 extends View {
	/**
	 * Last cell drawn by the random pass of getComputerMove; the two search passes return their
	 * own index and leave it unchanged.
	 */
	int move;
	/**
	 * Line codes for putWinLine: rows 1-3, columns 4-6, diagonals 7 and 8.
	 */
	int rowTop = 1;
	int rowMiddle=2;
	int rowBottom=3;
	int colLeft=4;
	int colMiddle=5;
	int colRight=6;
	int diagMain=7;
	int diagAnti=8;
	public static final char PLAYER_ONE = 'X';
	/**
	 * This is the digit zero, not the letter O.
	 */
	public static final char PLAYER_TWO = '0';
	/**
	 * Marks a free cell; the search loops treat any char other than X or '0' as free.
	 */
	public static final char EMPTY_SPACE = ' ';

	private static final int BOARD_SIZE = 9;

	/**
	 * Cells by index: 0 1 2 top row, 3 4 5 middle, 6 7 8 bottom, matching the triples tested in
	 * checkForWinner.
	 */
	private char mBoard[] = new char[BOARD_SIZE];
	private Random mRand;

	public static int getBOARD_SIZE() {
		return BOARD_SIZE;
	}

	public TicTacToe5(Context context) {
		super(context);
		
		// Every cell starts free, so checkForWinner returns 0 for a new board.
		for (int i = 0; i < BOARD_SIZE; i++) {
			mBoard[i] = EMPTY_SPACE;
		}

		mRand = new Random();
	}
	/**
	 * Frees all nine cells for a new game; the Random and the move field are kept.
	 */
	public void clearBoard() {
		for (int i = 0; i < BOARD_SIZE; i++) {
			mBoard[i] = EMPTY_SPACE;
		}
	}
	/**
	 * Writes the mark without checks: location must be 0 to 8, and an occupied cell is
	 * overwritten.
	 */
	public void setMove(char player, int location) {
		mBoard[location] = player;
	}

	/**
	 * Plays '0' in three passes: a cell that wins at once, else a cell that stops X from
	 * completing a line, else a random free cell. The board must have a free cell, since the
	 * random pass loops until it lands on one.
	 */
	public int getComputerMove() {
		for (int i = 0; i < getBOARD_SIZE(); i++) {
			if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO) {
				// Saves the cell so a failed trial puts the board back as it was.
				char curr = mBoard[i];
				mBoard[i] = PLAYER_TWO;
				// 3 means a '0' line now exists, so this cell wins.
				if (checkForWinner() == 3) {
					setMove(PLAYER_TWO, i);
					return i;
				} else {mBoard[i] = curr;}
			}
		}
		// Runs only when no cell wins for '0'. Example: X on 0 and 1 with 2 free; trying X on 2
		// completes the top row, checkForWinner returns 2, and '0' is placed on 2 to block.
		for (int i = 0; i < getBOARD_SIZE(); i++) {
			if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO) {
				char curr = mBoard[i];
				mBoard[i]=PLAYER_ONE;
				if(checkForWinner() == 2){
					setMove(PLAYER_TWO,i);
					return i;
				}else{mBoard[i] = curr;}
			}
				
		}
				// Draws indexes 0 to 8 until one is free.
				do {
					move = mRand.nextInt(getBOARD_SIZE());
				} while (mBoard[move] == PLAYER_ONE
						|| mBoard[move] == PLAYER_TWO);
				
				setMove(PLAYER_TWO, move);
				
		return move;
	}
	/**
	 * Returns 2 if X holds a line, 3 if '0' holds one, 0 while any cell is free, and 1 for a full
	 * board with no line. On a win it also stores that line's code through
	 * PreferenceManager.putWinLine.
	 */
	public int checkForWinner() {
		// Check horizontal wins
		if (mBoard[0] == PLAYER_ONE && mBoard[1] == PLAYER_ONE && mBoard[2] == PLAYER_ONE) {
			PreferenceManager.putWinLine(rowTop);
			return 2;
		}
		else if (mBoard[3] == PLAYER_ONE && mBoard[4] == PLAYER_ONE && mBoard[5] == PLAYER_ONE){
			PreferenceManager.putWinLine(rowMiddle);
			return 2;}
		else if (mBoard[6] == PLAYER_ONE && mBoard[7] == PLAYER_ONE && mBoard[8] == PLAYER_ONE){
			PreferenceManager.putWinLine(rowBottom);
			return 2;}
		else if (mBoard[0] == PLAYER_TWO && mBoard[1] == PLAYER_TWO && mBoard[2] == PLAYER_TWO){
			PreferenceManager.putWinLine(rowTop);
			return 3;}
		else if (mBoard[3] == PLAYER_TWO && mBoard[4] == PLAYER_TWO && mBoard[5] == PLAYER_TWO){
			PreferenceManager.putWinLine(rowMiddle);
			return 3;}
		else if (mBoard[6] == PLAYER_TWO && mBoard[7] == PLAYER_TWO && mBoard[8] == PLAYER_TWO){
			PreferenceManager.putWinLine(rowBottom);
			return 3;}

		// Check vertical wins
		else if (mBoard[0] == PLAYER_ONE && mBoard[3] == PLAYER_ONE && mBoard[6] == PLAYER_ONE){
			PreferenceManager.putWinLine(colLeft);
			return 2;}
		else if (mBoard[1] == PLAYER_ONE && mBoard[4] == PLAYER_ONE && mBoard[7] == PLAYER_ONE) {
			PreferenceManager.putWinLine(colMiddle);
			return 2;}
		else if (mBoard[2] == PLAYER_ONE && mBoard[5] == PLAYER_ONE && mBoard[8] == PLAYER_ONE){
			PreferenceManager.putWinLine(colRight);
			return 2;}
		else if (mBoard[0] == PLAYER_TWO && mBoard[3] == PLAYER_TWO && mBoard[6] == PLAYER_TWO){
			PreferenceManager.putWinLine(colLeft);
			return 3;}
		else if (mBoard[1] == PLAYER_TWO && mBoard[4] == PLAYER_TWO && mBoard[7] == PLAYER_TWO){
			PreferenceManager.putWinLine(colMiddle);
			return 3;}
		else if (mBoard[2] == PLAYER_TWO && mBoard[5] == PLAYER_TWO && mBoard[8] == PLAYER_TWO){
			PreferenceManager.putWinLine(colRight);
			return 3;
	}
		// Check for diagonal wins
		else if (mBoard[0] == PLAYER_ONE && mBoard[4] == PLAYER_ONE && mBoard[8] == PLAYER_ONE){
			PreferenceManager.putWinLine(diagMain);
			return 2;}
		else if (mBoard[2] == PLAYER_ONE && mBoard[4] == PLAYER_ONE && mBoard[6] == PLAYER_ONE){
			PreferenceManager.putWinLine(diagAnti);
			 return 2;
		}
		else if (mBoard[0] == PLAYER_TWO && mBoard[4] == PLAYER_TWO && mBoard[8] == PLAYER_TWO){
			PreferenceManager.putWinLine(diagMain);
			return 3;}
		else if (mBoard[2] == PLAYER_TWO && mBoard[4] == PLAYER_TWO && mBoard[6] == PLAYER_TWO){
			PreferenceManager.putWinLine(diagAnti);
			return 3;
		}

		else

		for (int i = 0; i < getBOARD_SIZE(); i++) {
			if (mBoard[i] != PLAYER_ONE && mBoard[i] != PLAYER_TWO){
				return 0;
			}
		}
		// All nine cells hold X or '0' and no line exists, so the game is a draw.
		return 1;
	}

	
}
