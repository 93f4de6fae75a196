/*
 * Plays rounds on a fixed layout of nine buttons whose labels mirror the TicTacToe5 model. onClick
 * routes the new-round and back buttons, and otherwise treats the tap as a move: PlayMove updates
 * model and label, then EndRound asks the model for its result. In single player the model itself
 * picks and places the computer's move, so only the label is set here. The game type is read once
 * at start, and one-player results go to whichever of the easy, medium or hard counts is switched
 * on first.
 */
package com.syvolin.tictactoeglow.screenviews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.syvolin.tictactoeglow.R;
import com.syvolin.tictactoeglow.Three_Cross_Three.TicTacToe5;
import com.syvolin.tictactoeglow.utils.PreferenceManager;
import com.syvolin.tictactoeglow.utils.SoundManager;

/**
 * The classic 3x3 game on TicTacToe5. With the stored game type true, X is played against the
 * computer and the result is counted for the stored mode; with false, two people take turns.
 */
public class Screen_Game extends Activity implements View.OnClickListener {
	/**
	 * Instialization reads one view id per cell from a nine-entry list, so this length must not
	 * exceed nine.
	 */
	Button[] cells = new Button[TicTacToe5.getBOARD_SIZE()];
	Button btn_newround, btn_back;
	TextView txt_status;
	TicTacToe5 mGame;
	boolean singleplayer, gameOver;
	char turn;
	SoundManager mSoundManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_game);
		Instialization();
	}

	void Instialization() {
		int[] ids = { R.id.cell0, R.id.cell1, R.id.cell2, R.id.cell3, R.id.cell4, R.id.cell5,
				R.id.cell6, R.id.cell7, R.id.cell8 };
		for (int i = 0; i < cells.length; i++) {
			cells[i] = (Button) findViewById(ids[i]);
			cells[i].setOnClickListener(this);
		}
		txt_status = (TextView) findViewById(R.id.txt_status);
		btn_newround = (Button) findViewById(R.id.btn_newround);
		btn_back = (Button) findViewById(R.id.btn_back);
		btn_newround.setOnClickListener(this);
		btn_back.setOnClickListener(this);

		mSoundManager = new SoundManager(getApplicationContext());
		mGame = new TicTacToe5(this);
		// Defaults to false, so with nothing stored two people play.
		singleplayer = PreferenceManager.GetGameType();
		NewRound();
	}

	void NewRound() {
		// Model and labels are cleared together so a cell's label and its model entry always
		// agree.
		mGame.clearBoard();
		for (Button cell : cells) {
			cell.setText("");
		}
		gameOver = false;
		turn = TicTacToe5.PLAYER_ONE;
		txt_status.setText(singleplayer ? "Your turn" : "X's turn");
	}

	void PlayMove(char player, int location) {
		mGame.setMove(player, location);
		cells[location].setText(String.valueOf(player));
	}

	@Override
	public void onClick(View v) {
		if (v == btn_newround) {
			SoundManager.Button_click();
			NewRound();
			return;
		}
		if (v == btn_back) {
			SoundManager.Button_click();
			BackPress();
			return;
		}
		for (int i = 0; i < cells.length; i++) {
			// A cell counts as taken when its label has text, which stays true only because every
			// move sets the label and model together.
			if (v == cells[i] && !gameOver && cells[i].getText().length() == 0) {
				SoundManager.Button_click();
				PlayMove(turn, i);
				if (EndRound()) {
					return;
				}
				if (singleplayer) {
					// getComputerMove has already placed the mark on the board.
					int move = mGame.getComputerMove();
					cells[move].setText(String.valueOf(TicTacToe5.PLAYER_TWO));
					EndRound();
				} else {
					turn = turn == TicTacToe5.PLAYER_ONE ? TicTacToe5.PLAYER_TWO : TicTacToe5.PLAYER_ONE;
					// Shows the mark whose turn it is, for example "0's turn".
					txt_status.setText(turn + "'s turn");
				}
			}
		}
	}

	/**
	 * Shows the result once the round is over and counts it in single player. Returns false while
	 * the round is on.
	 */
	boolean EndRound() {
		// Codes from the model: 0 round on, 1 tie, 2 X wins, 3 '0' wins.
		int result = mGame.checkForWinner();
		if (result == 0) {
			return false;
		}
		gameOver = true;
		if (result == 1) {
			txt_status.setText("It's a tie!");
			SoundManager.Tie();
		} else if (singleplayer) {
			txt_status.setText(result == 2 ? "You win!" : "Computer wins!");
			if (result == 2) {
				SoundManager.Win();
			} else {
				// A computer win plays the tie sound.
				SoundManager.Tie();
			}
		} else {
			txt_status.setText((result == 2 ? TicTacToe5.PLAYER_ONE : TicTacToe5.PLAYER_TWO) + " wins!");
			SoundManager.Win();
		}
		if (singleplayer) {
			// Two-player rounds are never counted.
			CountResult(result);
		}
		return true;
	}

	/**
	 * Adds one to the win (2), loss (3) or tie (1) count of the stored mode.
	 */
	void CountResult(int result) {
		// The flags are checked in the order easy, medium, hard and only the first one set is
		// counted; with none set, nothing is recorded.
		if (PreferenceManager.GETEASYMODE()) {
			if (result == 2) {
				PreferenceManager.PUTWIN_FOR_EASY(PreferenceManager.GETWIN_FOR_EASY() + 1);
			} else if (result == 3) {
				PreferenceManager.PUTLOSS_FOR_EASY(PreferenceManager.GETLOSS_FOR_EASY() + 1);
			} else {
				// Reached for code 1, since the method is only called once a round is over.
				PreferenceManager.PUTTIE_FOR_EASY(PreferenceManager.GETTIE_FOR_EASY() + 1);
			}
		} else if (PreferenceManager.GETMEDIUMMODE()) {
			if (result == 2) {
				PreferenceManager.PUTWIN_FOR_MEDIUM(PreferenceManager.GETWIN_FOR_MEDIUM() + 1);
			} else if (result == 3) {
				PreferenceManager.PUTLOSS_FOR_MEDIUM(PreferenceManager.GETLOSS_FOR_MEDIUM() + 1);
			} else {
				PreferenceManager.PUTTIE_FOR_MEDIUM(PreferenceManager.GETTIE_FOR_MEDIUM() + 1);
			}
		} else if (PreferenceManager.GETHARDMODE()) {
			if (result == 2) {
				PreferenceManager.PUTWIN_FOR_HARD(PreferenceManager.GETWIN_FOR_HARD() + 1);
			} else if (result == 3) {
				PreferenceManager.PUTLOSS_FOR_HARD(PreferenceManager.GETLOSS_FOR_HARD() + 1);
			} else {
				PreferenceManager.PUTTIE_FOR_HARD(PreferenceManager.GETTIE_FOR_HARD() + 1);
			}
		}
	}

	void BackPress() {
		Intent intent = new Intent(getApplicationContext(), Screen_Home.class);
		// Starting from the application context requires FLAG_ACTIVITY_NEW_TASK.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		// System back goes to Home instead of the previous screen.
		BackPress();
	}
}
