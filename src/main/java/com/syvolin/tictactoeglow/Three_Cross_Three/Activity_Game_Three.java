/*
 * Builds the grid of buttons at runtime and keeps the marks in a flat char array indexed row *
 * size + col. A tap places the current mark, EndRound asks CheckForWinner for a code, and then
 * either the computer answers at once or the turn passes to the other person. When a round ends,
 * the static score in Constant or Constant_two goes up, a level win may be recorded for the stored
 * game code, and a result screen replaces this one.
 */
package com.syvolin.tictactoeglow.Three_Cross_Three;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import com.syvolin.tictactoeglow.R;
import com.syvolin.tictactoeglow.activity.Activity_Level_Complete;
import com.syvolin.tictactoeglow.activity.Activity_Level_completetwoplayer;
import com.syvolin.tictactoeglow.utils.Constant;
import com.syvolin.tictactoeglow.utils.Constant_two;
import com.syvolin.tictactoeglow.utils.PreferenceManager;
import com.syvolin.tictactoeglow.utils.SoundManager;

import java.util.Random;

/**
 * A level board of BoardSize() x BoardSize() cells, where a line of Goal() in a row, column or
 * diagonal wins (the stored goal; the 4x4 and 5x5 boards give their own). The 4x4 to 7x7 boards
 * extend it with their own size. X moves first; with the gameType extra true, the computer
 * answers as '0'. At the end the result screen opens.
 */
public class Activity_Game_Three extends Activity implements View.OnClickListener {
	/**
	 * Flat board of size * size cells; cell (row, col) sits at row * size + col, and EMPTY_SPACE
	 * marks a free cell.
	 */
	char[] mBoard;
	int size, goal;
	/**
	 * gameOver is set by EndRound and makes onClick ignore every later tap.
	 */
	boolean singleplayer, gameOver;
	/**
	 * In single player turn never changes, so the person always plays X and the computer always
	 * plays '0'.
	 */
	char turn = TicTacToe5.PLAYER_ONE;
	String name, oppo;
	Button[] cells;
	TextView txt_score;
	/**
	 * Used only for the computer's fallback choice when it has no line to finish or block.
	 */
	Random mRand = new Random();
	SoundManager sound_manager;

	/**
	 * Subclasses override this; onCreate calls it once, so changing it mid-round has no effect.
	 */
	protected int BoardSize() {
		return 3;
	}

	/**
	 * Reads the stored goal, which is 0 when none was ever saved.
	 */
	protected int Goal() {
		return PreferenceManager.GETGOAL();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_board);
		sound_manager = new SoundManager(getApplicationContext());

		Intent intent = getIntent();
		// A missing extra means single player.
		singleplayer = intent.getBooleanExtra("gameType", true);
		name = intent.getStringExtra("name");
		oppo = intent.getStringExtra("oppo");
		PreferenceManager.Put_Playernameone(name);
		PreferenceManager.Put_Playernametwo(oppo);

		size = BoardSize();
		goal = Goal();
		mBoard = new char[size * size];
		cells = new Button[size * size];
		GridLayout board = (GridLayout) findViewById(R.id.board);
		board.setColumnCount(size);
		// Cells are square and fill the screen width; for example 1080 px over 3 columns gives 360
		// px buttons.
		int side = getResources().getDisplayMetrics().widthPixels / size;
		for (int i = 0; i < mBoard.length; i++) {
			mBoard[i] = TicTacToe5.EMPTY_SPACE;
			cells[i] = new Button(this);
			// The tag carries the cell index that onClick reads back.
			cells[i].setTag(i);
			cells[i].setOnClickListener(this);
			board.addView(cells[i], side, side);
		}
		txt_score = (TextView) findViewById(R.id.txt_score);
		ShowScore();
	}

	void ShowScore() {
		// Single player and two player keep separate running scores, so the display picks the
		// matching counter set.
		int one = singleplayer ? Constant.PlayerOne : Constant_two.PlayerOne;
		int two = singleplayer ? Constant.PlayerTwo : Constant_two.PlayerTwo;
		txt_score.setText(name + " " + one + " : " + two + " " + oppo);
	}

	@Override
	public void onClick(View v) {
		int location = (Integer) v.getTag();
		// Taps on a filled cell or after the round ended do nothing, not even the click sound.
		if (gameOver || mBoard[location] != TicTacToe5.EMPTY_SPACE) {
			return;
		}
		SoundManager.Button_click();
		SetMove(turn, location);
		// If the person's move ended the round, the computer must not move.
		if (EndRound()) {
			return;
		}
		if (singleplayer) {
			// EndRound just returned false, so CheckForWinner reported a free cell and
			// GetComputerMove can find one.
			SetMove(TicTacToe5.PLAYER_TWO, GetComputerMove());
			EndRound();
		} else {
			turn = turn == TicTacToe5.PLAYER_ONE ? TicTacToe5.PLAYER_TWO : TicTacToe5.PLAYER_ONE;
		}
	}

	void SetMove(char player, int location) {
		mBoard[location] = player;
		cells[location].setText(String.valueOf(player));
	}

	/**
	 * TicTacToe5's rule on any size: a cell that completes a '0' line, else one that blocks an X
	 * line, else a random free cell. At least one cell must be free.
	 */
	int GetComputerMove() {
		// The first pass looks for a winning cell for '0', the second for a cell X needs, so
		// finishing a line always beats blocking one.
		for (char player : new char[] { TicTacToe5.PLAYER_TWO, TicTacToe5.PLAYER_ONE }) {
			for (int i = 0; i < mBoard.length; i++) {
				if (mBoard[i] == TicTacToe5.EMPTY_SPACE) {
					mBoard[i] = player;
					// The trial mark is undone before any return, so the board is left as it was.
					int result = CheckForWinner();
					mBoard[i] = TicTacToe5.EMPTY_SPACE;
					if (result == 2 || result == 3) {
						return i;
					}
				}
			}
		}
		int move;
		// Random picks repeat until one lands on a free cell; this ends because at least one cell
		// is free.
		do {
			move = mRand.nextInt(mBoard.length);
		} while (mBoard[move] != TicTacToe5.EMPTY_SPACE);
		return move;
	}

	/**
	 * TicTacToe5's codes: 2 if X holds a line of goal cells, 3 if '0' does, 0 while a cell is free
	 * and 1 for a full board without a line.
	 */
	int CheckForWinner() {
		// Every occupied cell is tried as the start of a line going right, down, down-right and
		// down-left; on a 3x3 board with goal 3, start (0,2) with step (1,-1) checks cells 2, 4
		// and 6.
		for (int row = 0; row < size; row++) {
			for (int col = 0; col < size; col++) {
				char player = mBoard[row * size + col];
				if (player != TicTacToe5.EMPTY_SPACE && (IsLine(player, row, col, 0, 1)
						|| IsLine(player, row, col, 1, 0) || IsLine(player, row, col, 1, 1)
						|| IsLine(player, row, col, 1, -1))) {
					// The first line found in row-major order decides the code.
					return player == TicTacToe5.PLAYER_ONE ? 2 : 3;
				}
			}
		}
		// A full board only counts as a tie after no line was found.
		for (char cell : mBoard) {
			if (cell == TicTacToe5.EMPTY_SPACE) {
				return 0;
			}
		}
		return 1;
	}

	/**
	 * Whether goal cells from (row, col) in the step (rowStep, colStep) all hold player.
	 */
	boolean IsLine(char player, int row, int col, int rowStep, int colStep) {
		for (int k = 0; k < goal; k++, row += rowStep, col += colStep) {
			// Leaving the grid ends the check early, so a line that would run off an edge never
			// counts.
			if (row < 0 || row >= size || col < 0 || col >= size || mBoard[row * size + col] != player) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Counts the round and opens the result screen once it is over. Returns false while it is on.
	 */
	boolean EndRound() {
		// Codes: 0 round on, 1 tie, 2 X, 3 '0'.
		int result = CheckForWinner();
		if (result == 0) {
			return false;
		}
		gameOver = true;
		if (result == 2) {
			// Only an X win is recorded as a level win, in either mode.
			AddWin();
		}
		Intent intent;
		if (singleplayer) {
			if (result == 2) {
				Constant.PlayerOne++;
			} else if (result == 3) {
				Constant.PlayerTwo++;
			}
			intent = new Intent(this, Activity_Level_Complete.class);
			// The outcome travels as three ints; an X win sends won 2, tie 0, winx 0.
			intent.putExtra("won", result == 2 ? 2 : 0);
			intent.putExtra("tie", result == 1 ? 1 : 0);
			intent.putExtra("winx", result == 3 ? 3 : 0);
			intent.putExtra("playerone", Constant.PlayerOne);
			intent.putExtra("playertwo", Constant.PlayerTwo);
		} else {
			if (result == 2) {
				Constant_two.PlayerOne++;
			} else if (result == 3) {
				Constant_two.PlayerTwo++;
			}
			// Stores 1 for an X win, 2 for a '0' win and 0 for a tie.
			PreferenceManager.PUTWINGAME(result == 2 ? 1 : result == 3 ? 2 : 0);
			intent = new Intent(this, Activity_Level_completetwoplayer.class);
			// A tie sends a null name.
			intent.putExtra("name", result == 2 ? name : result == 3 ? oppo : null);
		}
		startActivity(intent);
		// The board closes so back from the result screen does not return to a finished round.
		finish();
		return true;
	}

	/**
	 * Adds one to the win count that the result screen reads for the stored game code.
	 */
	void AddWin() {
		// Any game code other than the five listed leaves all counts unchanged.
		switch (PreferenceManager.get_Game()) {
		case 30:
			PreferenceManager.putThree(PreferenceManager.getThree() + 1);
			break;
		case 40:
			PreferenceManager.putFour1(PreferenceManager.getFour1() + 1);
			break;
		case 50:
			PreferenceManager.putFive(PreferenceManager.getFive() + 1);
			break;
		case 61:
			PreferenceManager.putSix1(PreferenceManager.getSix1() + 1);
			break;
		case 71:
			PreferenceManager.putSeven1(PreferenceManager.getSeven1() + 1);
			break;
		default:
			break;
		}
	}
}
