/*
 * Shows the result screen after a round and sends the player on to a board. onCreate reads the
 * outcome flags from the launching Intent, and the player names and game number from
 * PreferenceManager. SetWinner then shows a win, tie or lose display, records a win in the JSON
 * level map and may raise the stored level. A branch for each game number shows the win count for
 * that board against its target and may store a game-win marker. The retry and home buttons reset
 * the Constant and Constant_two state, then launch a board activity through RetriveLevel or
 * OpenLevel, which map a level number to a board class. On entry, an interstitial ad or a rate-us
 * dialog may be offered at random.
 */
package com.syvolin.tictactoeglow.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jetradarmobile.snowfall.SnowfallView;
import com.syvolin.tictactoeglow.Five_Cross_Five.Activity_Game_Five;
import com.syvolin.tictactoeglow.Four_Cross_four.Activity_Game_Four;
import com.syvolin.tictactoeglow.R;
import com.syvolin.tictactoeglow.Seven_Cross_Seven.Activity_Game_Seven;
import com.syvolin.tictactoeglow.Six_Cross_Six.Activity_Game_Six;
import com.syvolin.tictactoeglow.Three_Cross_Three.Activity_Game_Three;
import com.syvolin.tictactoeglow.utils.AdManager;
import com.syvolin.tictactoeglow.utils.Constant;
import com.syvolin.tictactoeglow.utils.Constant_two;
import com.syvolin.tictactoeglow.utils.LoginPreferenceManager;
import com.syvolin.tictactoeglow.utils.PreferenceManager;
import com.syvolin.tictactoeglow.utils.SoundManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Random;

public class Activity_Level_Complete extends Activity {
	TextView win_txt, win_game, total_win, slash, lvl_complet,
			cngrts;
	/**
	 * Outcome flags and scores come from the launching Intent. Each defaults to 0 when its extra
	 * is absent, so SetWinner's checks for 2, 1 and 3 all fail and no outcome is shown.
	 */
	int won, tie, winx, player1, player2, gameNumber;
	Button home, retry;
	ImageView smily, imglogo;
	Animation left_to_right, right_to_left;
	ProgressDialog progressdialog;
	String name, oppo;
	public static int GalleryAds = 0;
	Button btn_rate;
	/**
	 * Shared static value. AdTimeValue resets it to 1000, 2000 or 3000 every time onCreate runs,
	 * so it holds 2000 only until the first screen is created.
	 */
	public static int TimeAds = 2000;
	/**
	 * Static, so it is shared by every instance. SetLevelwin replaces it with the map parsed from
	 * the stored "Level" string before each update, so its contents follow the saved data rather
	 * than earlier puts made in memory.
	 */
	public static HashMap<Integer, Boolean> WinPosition = new HashMap<Integer, Boolean>();
	Gson gson = new Gson();
	Type type;
	Typeface tp;
	RelativeLayout main_root;
	SnowfallView snowfallView;
	/**
	 * Set from getsingle_player() == 1 right before each board launch and passed on as the
	 * "gameType" extra.
	 */
	boolean singleplayer = false;
	SoundManager sound_manager;

	/**
	 * The setup order matters: every view and Intent extra is read before the game-number branch
	 * at the end, because SetWinner writes to smily, imglogo, snowfallView, win_txt, lvl_complet,
	 * cngrts and home, and reads won, tie and winx.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_level_complete);

		Random rnd = new Random();
		int minNumber = 1; // minimum value for ints to generate randomly
		// a is 1, 2 or 3 with equal chance. A 3 (one in three) tries an interstitial. Otherwise a
		// second draw of 2 (one in three) opens the rate dialog, so the dialog shows on about 2 of
		// every 9 entries and never on the same entry as an ad attempt.
		int a = rnd.nextInt(3) + minNumber;

		if (a == 3) {
			ShowAds();
		} else {
			Random x = new Random();
			int intX = x.nextInt(3) + minNumber;
			if (intX == 2) {
				RateUsScreen();
			}
		}

		imglogo = (ImageView) findViewById(R.id.imglogo);
		progressdialog = new ProgressDialog(Activity_Level_Complete.this);
		progressdialog.setMessage("Please Wait....");
		AdTimeValue();
		main_root = (RelativeLayout) findViewById(R.id.main_root);
		// Walks the layout tree under main_root so that every TextView gets the rounded font;
		// Buttons are included because they extend TextView. The rate dialog is a separate window
		// and sets its own font.
		overrideFonts(getApplicationContext(), main_root);

		left_to_right = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.left_to_rightbtn);
		right_to_left = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.right_to_leftbtn);

		sound_manager = new SoundManager(getApplicationContext());
		snowfallView = (SnowfallView) findViewById(R.id.snowanimation);
		// The game number selects the result branch below. The launchers in OpenLevel and
		// RetriveLevel write it with put_Game just before starting a board.
		gameNumber = PreferenceManager.get_Game();

		Intent mIntent = getIntent();
		won = mIntent.getIntExtra("won", 0);
		tie = mIntent.getIntExtra("tie", 0);
		winx = mIntent.getIntExtra("winx", 0);
		player1 = mIntent.getIntExtra("playerone", 0);
		player2 = mIntent.getIntExtra("playertwo", 0);
		name = PreferenceManager.Get_Playernameone();
		oppo = PreferenceManager.Get_Playernametwo();
		smily = (ImageView) findViewById(R.id.img);
		home = (Button) findViewById(R.id.btn_home);
		retry = (Button) findViewById(R.id.retry);
		lvl_complet = (TextView) findViewById(R.id.level_complete);
		cngrts = (TextView) findViewById(R.id.congo);
		win_txt = (TextView) findViewById(R.id.txt_win);
		win_game = (TextView) findViewById(R.id.game_win);
		slash = (TextView) findViewById(R.id.a);
		// Shows the plain level number. SetWinner replaces it with a Win, Tie or Lose prefix when
		// one outcome flag matches; otherwise this text stays.
		win_txt.setText("" + PreferenceManager.GETLEVEL());
		total_win = (TextView) findViewById(R.id.total_win);

		home.startAnimation(left_to_right);
		retry.startAnimation(right_to_left);
		btn_rate = (Button) findViewById(R.id.btn_rate);

		gson = new Gson();
		// Keeps the full generic type so that Gson rebuilds the map with Integer keys and Boolean
		// values. SetLevelwin's put of an int key then matches keys that were loaded. SetLevelwin
		// depends on this being assigned first.
		type = new TypeToken<HashMap<Integer, Boolean>>() {
		}.getType();

		// Retry replays the open level. Both Retrive flags are set to true before the Level_1
		// resets, then RetriveLevel launches the board for that level. For example, open level 12
		// starts Activity_Game_Five.
		retry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundManager.Button_click();
				// The open level is the level just played, whatever the result: SetWinner never
				// changes it.
				int val = PreferenceManager.GetOpenLevel();
				Constant.Retrive = true;
				Constant_two.Retrive = true;
				Constant.Level_1();
				Constant_two.Level_1();
				RetriveLevel(val);
			}
		});

		// ========================================Game_Rate_use=======================//

		btn_rate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundManager.Button_click();
				GameRateUs();
			}
		});

		// Home first copies the stored level into the open level, so OpenLevel and any later
		// SetWinner work on the highest level reached. The Retrive flags are cleared and
		// PutAds(false) is stored before the launch.
		home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SoundManager.Button_click();
				Constant.Retrive = false;
				Constant_two.Retrive = false;
				PreferenceManager.PutAds(false);
				Constant.Level_1();
				Constant_two.Level_1();
				PreferenceManager.PutOpenLevel(PreferenceManager.GETLEVEL());
				OpenLevel();
			}
		});

		// Each branch matches one game number, calls SetWinner and shows that game's count against
		// a fixed target in total_win, for example 3 for 30, 5 for 50 and 7 for 82. A game number
		// outside these fifteen values skips SetWinner, so no outcome is shown or recorded.
		if (gameNumber == 30) {

			SetWinner();

			int y = PreferenceManager.getThree();
			win_game.setText("" + y);
			total_win.setText("3");
			// INVISIBLE keeps the layout space. Past the target, only the win count shows. With a
			// target of 3 and 4 wins, the screen reads "4" instead of "4/3".
			if (y > 3) {
				win_game.setText("" + y);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}

			// Once the count reaches the target, the marker is written only while getWinss() is at
			// most this branch's number, here 1. With getWinss() at 2, nothing is stored.
			if (y >= 3) {
				if (1 >= PreferenceManager.getWinss()) {
					PreferenceManager.putgamewin(1);
				}
			}

		} else if (gameNumber == 31) {

			SetWinner();

			int y = PreferenceManager.getThree1();
			win_game.setText("" + y);
			total_win.setText("5");
			if (y > 5) {
				win_game.setText("" + y);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			// Same rule with target 5 and limit 2: five wins with getWinss() at 2 or below store
			// putgamewin1(2).
			if (y >= 5) {
				if (2 >= PreferenceManager.getWinss()) {
					PreferenceManager.putgamewin1(2);
				}
			}

		}

		else if (gameNumber == 40) {
			// //////Game Four Start/////

			SetWinner();

			total_win.setText("3");
			int k = PreferenceManager.getFour1();
			win_game.setText("" + k);
			if (k > 3) {
				win_game.setText("" + k);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			// With target 3 and limit 3, a count of 3 and getWinss() of 3 still stores
			// putgamewin3(4), because the comparison is >=.
			if (k >= 3) {
				if (3 >= PreferenceManager.getWinss()) {
					PreferenceManager.putgamewin3(4);
				}
			}
		}

		else if (gameNumber == 50) {
			// //////Game Five Start/////

			SetWinner();

			total_win.setText("5");
			int k = PreferenceManager.getFive();
			win_game.setText("" + k);
			if (k > 5) {
				win_game.setText("" + k);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if (k >= 5) {
				if (5 >= PreferenceManager.getWinss()) {
					PreferenceManager.putgamewin4(5);
				}
			}

		}

		else if (gameNumber == 60) {

			SetWinner();

			total_win.setText("3");
			int k = PreferenceManager.getSix();
			win_game.setText("" + k);
			if (k > 3) {
				win_game.setText("" + k);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if (k >= 3) {
				if (6 >= PreferenceManager.getWinss()) {
					PreferenceManager.putgamewin5(6);
				}
			}
		}

		else if (gameNumber == 61) {

			SetWinner();

			total_win.setText("5");
			int k = PreferenceManager.getSix1();
			win_game.setText("" + k);
			if (k > 5) {
				win_game.setText("" + k);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if (k >= 5) {
				if (7 >= PreferenceManager.getWinss()) {
					PreferenceManager.putgamewin6(7);
				}
			}
		}

		else if (gameNumber == 70) {
			// SetWinner runs first. If a win raises the stored level from 1 to 2, the level-1
			// check below no longer holds and no jump happens.
			SetWinner();

			total_win.setText("3");

			int k = PreferenceManager.getSeven();

			win_game.setText("" + k);
			if (k > 3) {
				win_game.setText("" + k);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}

			// On level 1 this branch jumps straight back into a 3x3 game, in the stored player
			// mode as OpenLevel does.
			if (PreferenceManager.GETLEVEL() == 1) {

				if (PreferenceManager.getsingle_player() == 1) {
					singleplayer = true;
				} else {
					singleplayer = false;
				}

				PreferenceManager.PUTGOAL(3);
				Intent intent = new Intent(Activity_Level_Complete.this,
						Activity_Game_Three.class);
				intent.putExtra("gameType", singleplayer);
				intent.putExtra("name", name);
				intent.putExtra("oppo", oppo);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				PreferenceManager.put_Game(30);
				startActivityForResult(intent, 0);
			}

			// This block still runs after the level-1 launch above, because startActivityForResult
			// returns at once and the new screen opens later.
			if (k >= 3) {
				if (8 >= PreferenceManager.getWinss()) {
					PreferenceManager.putgamewin7(8);
				}
			}
		}

		else if (gameNumber == 71) {
			SetWinner();

			total_win.setText("5");

			int k = PreferenceManager.getSeven1();
			win_game.setText("" + k);
			if (k > 5) {
				win_game.setText("" + k);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if (k >= 5) {
				if (9 >= PreferenceManager.getWinss()) {
					PreferenceManager.putgamewin8(9);
				}
			}
		} else if (gameNumber == 80) {

			SetWinner();

			total_win.setText("3");

			int k = PreferenceManager.getEight();
			win_game.setText("" + k);
			if (k > 3) {
				win_game.setText("" + k);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if (k >= 3) {
				if (10 >= PreferenceManager.getWinss()) {
					PreferenceManager.putgamewin9(10);
				}
			}
		} else if (gameNumber == 81) {
			SetWinner();

			total_win.setText("5");

			int k = PreferenceManager.getEight1();
			win_game.setText("" + k);
			if (k > 5) {
				win_game.setText("" + k);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}

			if (k >= 5) {
				if (11 >= PreferenceManager.getWinss()) {
					PreferenceManager.putgamewin10(11);
				}
			}
		} else if (gameNumber == 82) {
			SetWinner();

			// Game 82 is the first branch whose target is 7. Seven wins show "7/7", and eight show
			// "8" alone.
			total_win.setText("7");

			int k = PreferenceManager.getEight2();
			win_game.setText("" + k);
			if (k > 7) {
				win_game.setText("" + k);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}
			if (k >= 7) {
				if (12 >= PreferenceManager.getWinss()) {
					PreferenceManager.putgamewin11(12);
				}
			}
		}
		// ///////////////////Nine Cross Nine/////////////
		else if (gameNumber == 90) {
			SetWinner();

			total_win.setText("3");

			int k = PreferenceManager.getNine();
			win_game.setText("" + k);
			if (k > 3) {
				win_game.setText("" + k);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}

			if (k >= 3) {
				if (13 >= PreferenceManager.getWinss()) {
					PreferenceManager.putgamewin12(13);
				}
			}
		} else if (gameNumber == 41) {

			SetWinner();

			// With a target of 1, one win shows "1/1" and satisfies the check below, while a
			// second win hides the slash and the target.
			total_win.setText("1");
			int y = PreferenceManager.getFour();
			win_game.setText("" + y);
			if (y > 1) {
				win_game.setText("" + y);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}

			if (y >= 1) {
				if (4 >= PreferenceManager.getWinss()) {
					PreferenceManager.putgamewin12(13);
				}
			}
		} else if (gameNumber == 91) {

			SetWinner();

			total_win.setText("5");
			int y = PreferenceManager.getNine1();
			win_game.setText("" + y);
			if (y > 5) {
				win_game.setText("" + y);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}

			if (y >= 5) {
				if (14 >= PreferenceManager.getWinss()) {
					PreferenceManager.putgamewin13(14);
				}
			}
		} else if (gameNumber == 92) {

			SetWinner();

			total_win.setText("7");
			int y = PreferenceManager.getNine2();
			win_game.setText("" + y);
			if (y > 7) {
				win_game.setText("" + y);
				total_win.setVisibility(View.INVISIBLE);
				slash.setVisibility(View.INVISIBLE);
			}

			if (y >= 7) {
				if (14 >= PreferenceManager.getWinss()) {
					PreferenceManager.putgamewin14(15);
				}
			}
		}

	}

	public void LoadInterstialAds() {
	}

	// ////////////settingoverrideFonts//////
	private void overrideFonts(final Context context, final View v) {
		// Recurses depth first through ViewGroups. Each call has its own try, so an exception
		// thrown for one child is dropped inside that child's call and its siblings are still
		// visited. A new Typeface is created from the asset for each TextView.
		try {
			if (v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(context, child);
				}
			} else if (v instanceof TextView) {
				((TextView) v).setTypeface(Typeface.createFromAsset(context
						.getAssets(), "Arial Rounded Bold.ttf"));
			}
		} catch (Exception e) {
		}
	}

	public void GameRateUs() {
		// Opens the store page for this package with the market: scheme first. startActivity
		// throws ActivityNotFoundException when no activity handles that scheme, and the https
		// page is opened instead.
		final String appPackageName = getPackageName(); // getPackageName()
														// from
														// Context or Activity
														// object
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + appPackageName)));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id="
							+ appPackageName)));
		}
	}

	public void SetLevelwin(final int Levelpos) {
		System.out.println("===========>>>LevelPos===>" + Levelpos);
		// Read-modify-write of the "Level" JSON string: parse it into WinPosition, mark Levelpos
		// as true, and save the whole map back. Putting the same key again keeps one entry, so
		// repeated wins on a level do not grow the map. Levelpos 3 saves an entry written as
		// {"3":true}, because Gson writes map keys as JSON strings.
		WinPosition = gson.fromJson(LoginPreferenceManager
				.GetStringData(getApplicationContext(), "Level"), type);
		WinPosition.put(Levelpos, true);
		LoginPreferenceManager.SaveStringData(getApplicationContext(), "Level",
				gson.toJson(WinPosition));
	}

	/*******************************************************************************
	 * Method use for display the Rate Us/Yes/No Dialog Screen.
	 ******************************************************************************/

	public void RateUsScreen() {

		// The dialog sits over a black background at alpha 200 of 255. setCancelable(false) blocks
		// back presses and outside touches, so only No or Yes closes it. The font is set by hand
		// because these views are outside main_root.
		final Dialog dialog = new Dialog(this, R.style.GdxTheme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
		dialogColor.setAlpha(200);

		dialog.getWindow().setBackgroundDrawable(dialogColor);
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		dialog.setContentView(R.layout.gamerateusdiaolog_screen);
		dialog.setCancelable(false);
		Typeface font = Typeface.createFromAsset(getApplicationContext()
				.getAssets(), "Arial Rounded Bold.ttf");

		TextView txtrate = (TextView) dialog.findViewById(R.id.txtrateus);
		TextView txtrateus = (TextView) dialog.findViewById(R.id.ratetext);
		Button btnno = (Button) dialog.findViewById(R.id.btn_no);
		Button btnyes = (Button) dialog.findViewById(R.id.btn_yes);

		txtrate.setTypeface(font);
		txtrateus.setTypeface(font);
		btnno.setTypeface(font);
		btnyes.setTypeface(font);

		btnno.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});

		btnyes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// RateUs runs before dismiss, so the store launch starts while the dialog is still
				// on screen.
				RateUs();
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	public void ShowAds() {
		// Shows the shared interstitial only when it exists and reports isLoaded. Whether or not
		// one was shown, createAd is then called on the same AdManager instance.
		AdManager manager = AdManager.getInstance();
		InterstitialAd ad = manager.getAd();
		if (ad != null && ad.isLoaded()) {
			ad.show();
		}
		LoadInterstailAds();
	}

	public void LoadInterstailAds() {
		AdManager manager = AdManager.getInstance();
		manager.createAd(getApplicationContext());
	}

	// /////Rate us on google play store/////
	public void RateUs() {
		// Same store launch as GameRateUs, plus the click sound. The btn_rate listener plays that
		// sound itself before calling GameRateUs.
		SoundManager.Button_click();
		final String appPackageName = getPackageName(); // getPackageName()
														// from
														// Context or Activity
														// object
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + appPackageName)));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id="
							+ appPackageName)));
		}
	}

	public void LoadBannerAd() {

	}

	public void SetWinner() {
		// Checks won == 2 first, then tie == 1, then winx == 3. A win takes priority over the
		// other flags, and when none matches the layout keeps its defaults and no sound plays.
		if (won == 2) {
			// Keys are one below the level just played: a win on level 4 marks key 3, also when
			// level 4 is replayed below the stored level.
			SetLevelwin(PreferenceManager.GetOpenLevel() - 1);
			// Snowfall is shown only on a win.
			snowfallView.setVisibility(View.VISIBLE);
			win_txt.setText("Win Level : " + PreferenceManager.GETLEVEL());
			imglogo.setImageResource(R.drawable.youwin);
			lvl_complet.setText("You Win!!!");
			cngrts.setText("Congratulation!!!");
			// Each frame schedules the next one on a Handler created on the main thread, 80 ms
			// apart. The five win frames appear at 80, 160, 240, 320 and 400 ms after this call.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					smily.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.cirright_1));
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							smily.setBackgroundDrawable(getResources()
									.getDrawable(R.drawable.cirright_2));
							Handler handler = new Handler();
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {
									smily.setBackgroundDrawable(getResources()
											.getDrawable(R.drawable.cirright_3));
									Handler handler = new Handler();
									handler.postDelayed(new Runnable() {
										@Override
										public void run() {
											smily.setBackgroundDrawable(getResources()
													.getDrawable(R.drawable.cirright_4));
											Handler handler = new Handler();
											handler.postDelayed(
													new Runnable() {
														@Override
														public void run() {
															smily.setBackgroundDrawable(getResources()
																	.getDrawable(R.drawable.cirright_5));
														}
													}, 80);
										}
									}, 80);
								}
							}, 80);
						}
					}, 80);
				}
			}, 80);
			// The stored level only moves up when the level just played (the open level) has
			// reached it. Replaying an earlier level never skips ahead.
			if (PreferenceManager.GetOpenLevel() >= PreferenceManager
					.GETLEVEL())
				PreferenceManager.PUTLEVEL(PreferenceManager.GETLEVEL() + 1);
			SoundManager.Win();
		} else if (tie == 1) {
			// A tie hides the snowfall and the home button, which leaves retry and rate as the
			// ways out.
			snowfallView.setVisibility(View.GONE);
			lvl_complet.setText("Game Tie!!!");
			home.setVisibility(View.GONE);
			win_txt.setText("Tie Level : " + PreferenceManager.GETLEVEL());
			imglogo.setImageResource(R.drawable.youtie);
			cngrts.setText("Bad Luck!!!");
			// Six tie frames, each scheduled 80 ms after the previous one, end with circlose_6 at
			// 480 ms.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					smily.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.circlose_1));
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							smily.setBackgroundDrawable(getResources()
									.getDrawable(R.drawable.circlose_2));
							Handler handler = new Handler();
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {
									smily.setBackgroundDrawable(getResources()
											.getDrawable(R.drawable.circlose_3));
									Handler handler = new Handler();
									handler.postDelayed(new Runnable() {
										@Override
										public void run() {
											smily.setBackgroundDrawable(getResources()
													.getDrawable(R.drawable.circlose_4));
											Handler handler = new Handler();
											handler.postDelayed(
													new Runnable() {
														@Override
														public void run() {
															smily.setBackgroundDrawable(getResources()
																	.getDrawable(R.drawable.circlose_5));
															Handler handler = new Handler();
															handler.postDelayed(
																	new Runnable() {
																		@Override
																		public void run() {
																			smily.setBackgroundDrawable(getResources()
																					.getDrawable(R.drawable.circlose_6));
																		}
																	},
																	80);
														}
													}, 80);
										}
									}, 80);
								}
							}, 80);
						}
					}, 80);
				}
			}, 80);
			SoundManager.Tie();
		} else if (winx == 3) {
			// A loss keeps the home button visible but reuses the tie's six circlose frames and
			// the tie sound.
			snowfallView.setVisibility(View.GONE);
			lvl_complet.setText("You Lose!!!");
			win_txt.setText("Lose Level : " + PreferenceManager.GETLEVEL());
			imglogo.setImageResource(R.drawable.youlose);
			cngrts.setText("Bad Luck!!!");
			
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					smily.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.circlose_1));
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							smily.setBackgroundDrawable(getResources()
									.getDrawable(R.drawable.circlose_2));
							Handler handler = new Handler();
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {
									smily.setBackgroundDrawable(getResources()
											.getDrawable(R.drawable.circlose_3));
									Handler handler = new Handler();
									handler.postDelayed(new Runnable() {
										@Override
										public void run() {
											smily.setBackgroundDrawable(getResources()
													.getDrawable(R.drawable.circlose_4));
											Handler handler = new Handler();
											handler.postDelayed(
													new Runnable() {
														@Override
														public void run() {
															smily.setBackgroundDrawable(getResources()
																	.getDrawable(R.drawable.circlose_5));
															Handler handler = new Handler();
															handler.postDelayed(
																	new Runnable() {
																		@Override
																		public void run() {
																			smily.setBackgroundDrawable(getResources()
																					.getDrawable(R.drawable.circlose_6));
																		}
																	},
																	80);
														}
													}, 80);
										}
									}, 80);
								}
							}, 80);
						}
					}, 80);
				}
			}, 80);

			SoundManager.Tie();
		}

	}

	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {
		super.onResume();

	}

	public void onDestroy() {
		super.onDestroy();

	}

	public void onBackPressed() {
		// Back does nothing because super is not called. The screen is left only through home,
		// retry, or the store opened by rate.
		return;
	}

	// ///////Open LEVEL///////

	public void OpenLevel() {
		// Maps the stored level to a board: level 1 to Activity_Game_Three (game 30, goal 3), 2 to
		// 9 to Activity_Game_Four (40), 10 to 20 to Activity_Game_Five (50), 21 to 33 to
		// Activity_Game_Six (61, goal 5), and 34 to 140 to Activity_Game_Seven (71, goal 5). A
		// level outside 1 to 140 launches nothing and the screen stays. Level 25 starts
		// Activity_Game_Six with put_Game(61).
		if (PreferenceManager.GETLEVEL() == 1) {
			if (PreferenceManager.getsingle_player() == 1) {
				singleplayer = true;
			} else {
				singleplayer = false;
			}

			PreferenceManager.PUTGOAL(3);

			Intent intent = new Intent(Activity_Level_Complete.this,
					Activity_Game_Three.class);
			intent.putExtra("gameType", singleplayer);
			intent.putExtra("name", name);
			intent.putExtra("oppo", oppo);
			// Only the level-1 launch adds FLAG_ACTIVITY_CLEAR_TOP. If an Activity_Game_Three is
			// already in the task, the activities above it are closed instead of a new copy being
			// stacked on top.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			PreferenceManager.put_Game(30);

			startActivityForResult(intent, 0);

		}

		else if (PreferenceManager.GETLEVEL() >= 2
				&& PreferenceManager.GETLEVEL() <= 9) {
			if (PreferenceManager.getsingle_player() == 1) {
				singleplayer = true;
			} else {
				singleplayer = false;
			}

			Intent intent = new Intent(Activity_Level_Complete.this,
					Activity_Game_Four.class);
			intent.putExtra("gameType", singleplayer);
			intent.putExtra("name", name);
			intent.putExtra("oppo", oppo);
			// Only the Activity_Game_Four branch writes put_Gametype_for(2). The four and five
			// branches write no goal and keep whatever goal was stored before.
			PreferenceManager.put_Gametype_for(2);
			PreferenceManager.put_Game(40);

			startActivityForResult(intent, 0);

		}

		else if (PreferenceManager.GETLEVEL() >= 10
				&& PreferenceManager.GETLEVEL() <= 20) {

			if (PreferenceManager.getsingle_player() == 1) {
				singleplayer = true;
			} else {
				singleplayer = false;
			}

			Intent intent = new Intent(Activity_Level_Complete.this,
					Activity_Game_Five.class);
			intent.putExtra("gameType", singleplayer);
			intent.putExtra("name", name);
			intent.putExtra("oppo", oppo);
			PreferenceManager.put_Game(50);

			startActivityForResult(intent, 0);

		}

		else if (PreferenceManager.GETLEVEL() >= 21
				&& PreferenceManager.GETLEVEL() <= 33) {

			if (PreferenceManager.getsingle_player() == 1) {
				singleplayer = true;
			} else {
				singleplayer = false;
			}

			// The six and seven branches write a goal of 5 and a game-text value, 59 or 79, before
			// storing the game number.
			PreferenceManager.PUTGOAL(5);

			PreferenceManager.putGameText(59);

			Intent intent = new Intent(Activity_Level_Complete.this,
					Activity_Game_Six.class);
			intent.putExtra("gameType", singleplayer);
			intent.putExtra("name", name);
			intent.putExtra("oppo", oppo);
			PreferenceManager.put_Game(61);

			startActivityForResult(intent, 0);

		}

		else if (PreferenceManager.GETLEVEL() >= 34
				&& PreferenceManager.GETLEVEL() <= 140) {

			if (PreferenceManager.getsingle_player() == 1) {
				singleplayer = true;
			} else {
				singleplayer = false;
			}

			PreferenceManager.PUTGOAL(5);
			PreferenceManager.putGameText(79);

			Intent i = new Intent(Activity_Level_Complete.this,
					Activity_Game_Seven.class);
			i.putExtra("gameType", singleplayer);
			i.putExtra("name", name);
			i.putExtra("oppo", oppo);
			PreferenceManager.put_Game(71);
			startActivityForResult(i, 0);
		}

	}

	// //////////////RetiveLevel/////

	public void RetriveLevel(int val) {
		// Same level-to-board table as OpenLevel, but keyed on val instead of the stored level, so
		// retry can replay a level below the highest one. For example, val 9 starts
		// Activity_Game_Four even when the stored level is 30.
		if (val == 1) {
			if (PreferenceManager.getsingle_player() == 1) {
				singleplayer = true;
			} else {
				singleplayer = false;
			}

			PreferenceManager.PUTGOAL(3);

			Intent intent = new Intent(Activity_Level_Complete.this,
					Activity_Game_Three.class);
			intent.putExtra("gameType", singleplayer);
			intent.putExtra("name", name);
			intent.putExtra("oppo", oppo);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			PreferenceManager.put_Game(30);

			startActivityForResult(intent, 0);

		}

		else if (val >= 2 && val <= 9) {
			if (PreferenceManager.getsingle_player() == 1) {
				singleplayer = true;
			} else {
				singleplayer = false;
			}

			Intent intent = new Intent(Activity_Level_Complete.this,
					Activity_Game_Four.class);
			intent.putExtra("gameType", singleplayer);
			intent.putExtra("name", name);
			intent.putExtra("oppo", oppo);
			PreferenceManager.put_Gametype_for(2);
			PreferenceManager.put_Game(40);

			startActivityForResult(intent, 0);

		}

		else if (val >= 10 && val <= 20) {

			if (PreferenceManager.getsingle_player() == 1) {
				singleplayer = true;
			} else {
				singleplayer = false;
			}

			Intent intent = new Intent(Activity_Level_Complete.this,
					Activity_Game_Five.class);
			intent.putExtra("gameType", singleplayer);
			intent.putExtra("name", name);
			intent.putExtra("oppo", oppo);
			PreferenceManager.put_Game(50);

			startActivityForResult(intent, 0);

		}

		else if (val >= 21 && val <= 33) {

			if (PreferenceManager.getsingle_player() == 1) {
				singleplayer = true;
			} else {
				singleplayer = false;
			}

			PreferenceManager.PUTGOAL(5);

			PreferenceManager.putGameText(59);

			Intent intent = new Intent(Activity_Level_Complete.this,
					Activity_Game_Six.class);
			intent.putExtra("gameType", singleplayer);
			intent.putExtra("name", name);
			intent.putExtra("oppo", oppo);
			PreferenceManager.put_Game(61);

			startActivityForResult(intent, 0);

		}

		else if (val >= 34

		&& val <= 140) {

			if (PreferenceManager.getsingle_player() == 1) {
				singleplayer = true;
			} else {
				singleplayer = false;
			}

			PreferenceManager.PUTGOAL(5);
			PreferenceManager.putGameText(79);

			Intent i = new Intent(Activity_Level_Complete.this,
					Activity_Game_Seven.class);
			i.putExtra("gameType", singleplayer);
			i.putExtra("name", name);
			i.putExtra("oppo", oppo);
			PreferenceManager.put_Game(71);
			startActivityForResult(i, 0);
		}

	}

	public void displayDialogue() {
	}

	public void AdTimeValue() {
		Random random = new Random();
		// nextInt(3) returns 0, 1 or 2, which gives TimeAds a value of 1000, 2000 or 3000 with
		// equal chance.
		int Time = random.nextInt(3);
		if (Time == 0) {
			TimeAds = 1000;
		} else if (Time == 1) {
			TimeAds = 2000;
		} else if (Time == 2) {
			TimeAds = 3000;
		} else if (Time == 3) {
			TimeAds = 4000;
		}
	}
}
