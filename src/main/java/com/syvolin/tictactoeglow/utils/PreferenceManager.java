/*
 * Static getters and setters over the "tictactoe" preferences file, grouped as level progress,
 * unlock rank, level wins per game code, classic-game modes and tallies, and the sound setting.
 * Every write is a separate edit committed with apply, so it is readable at once. Each getter
 * supplies its own default, which is what a fresh install sees. Until a PreferenceManager has been
 * constructed, mPreferences is null and every static method depends on it.
 */
package com.syvolin.tictactoeglow.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and progress in one SharedPreferences file. The constructor keeps that file
 * in a static field, so every static method below works once Screen_Splash has created it.
 */
public class PreferenceManager {
	/**
	 * Each construction replaces this with the same named file.
	 */
	static SharedPreferences mPreferences;

	public PreferenceManager(Context context) {
		mPreferences = context.getSharedPreferences("tictactoe", Context.MODE_PRIVATE);
	}

	/**
	 * One edit per key; counters are updated as read, add one, write, by the callers.
	 */
	static void PutInt(String key, int value) {
		mPreferences.edit().putInt(key, value).apply();
	}

	static void PutBoolean(String key, boolean value) {
		mPreferences.edit().putBoolean(key, value).apply();
	}

	// ////////////Levels//////////////
	public static void PUTLEVEL(int level) {
		PutInt("level", level);
	}

	public static int GETLEVEL() {
		// Defaults to 1, so a fresh install starts at level 1; winning level 1 raises it to 2.
		return mPreferences.getInt("level", 1);
	}

	public static void PutOpenLevel(int level) {
		PutInt("open_level", level);
	}

	public static int GetOpenLevel() {
		return mPreferences.getInt("open_level", 1);
	}

	public static void PutOpenGoal(int goal) {
		PutInt("open_goal", goal);
	}

	public static void PUTGOAL(int goal) {
		PutInt("goal", goal);
	}

	public static int GETGOAL() {
		// Defaults to 0; Activity_Game_Three.Goal returns this for the boards that do not fix
		// their own goal.
		return mPreferences.getInt("goal", 0);
	}

	public static void put_Game(int game) {
		PutInt("game", game);
	}

	public static int get_Game() {
		// Defaults to 0, which AddWin treats as no game code.
		return mPreferences.getInt("game", 0);
	}

	public static void put_Gametype_for(int type) {
		PutInt("gametype_for", type);
	}

	public static void putGameText(int text) {
		PutInt("game_text", text);
	}

	public static void putsingle_player(int player) {
		PutInt("single_player", player);
	}

	public static int getsingle_player() {
		return mPreferences.getInt("single_player", 1);
	}

	public static void PUTWINGAME(int result) {
		PutInt("win_game", result);
	}

	public static int GETWINGAME() {
		// Holds 1 for an X win, 2 for a '0' win and 0 for a tie, as written by a two-player level
		// round.
		return mPreferences.getInt("win_game", 0);
	}

	public static void Put_Playernameone(String name) {
		mPreferences.edit().putString("player_one", name).apply();
	}

	public static String Get_Playernameone() {
		// Defaults to an empty string when no name was stored.
		return mPreferences.getString("player_one", "");
	}

	public static void Put_Playernametwo(String name) {
		mPreferences.edit().putString("player_two", name).apply();
	}

	public static String Get_Playernametwo() {
		return mPreferences.getString("player_two", "");
	}

	public static void putWinLine(int line) {
		PutInt("testt", line);
	}

	public static void PutAds(boolean ads) {
		PutBoolean("ads", ads);
	}

	public static void putRate(boolean rate) {
		PutBoolean("rate", rate);
	}

	// ////////////Unlock rank written by the result screens//////////////
	public static int getWinss() {
		return mPreferences.getInt("winss", 0);
	}

	/**
	 * All the putgamewin setters write the same "winss" key, so whichever ran last sets the stored
	 * rank.
	 */
	public static void putgamewin(int win) {
		PutInt("winss", win);
	}

	public static void putgamewin1(int win) {
		PutInt("winss", win);
	}

	public static void putgamewin3(int win) {
		PutInt("winss", win);
	}

	public static void putgamewin4(int win) {
		PutInt("winss", win);
	}

	public static void putgamewin5(int win) {
		PutInt("winss", win);
	}

	public static void putgamewin6(int win) {
		PutInt("winss", win);
	}

	public static void putgamewin7(int win) {
		PutInt("winss", win);
	}

	public static void putgamewin8(int win) {
		PutInt("winss", win);
	}

	public static void putgamewin9(int win) {
		PutInt("winss", win);
	}

	public static void putgamewin10(int win) {
		PutInt("winss", win);
	}

	public static void putgamewin11(int win) {
		PutInt("winss", win);
	}

	public static void putgamewin12(int win) {
		PutInt("winss", win);
	}

	public static void putgamewin13(int win) {
		PutInt("winss", win);
	}

	public static void putgamewin14(int win) {
		PutInt("winss", win);
	}

	// ////////////Level wins per game code//////////////
	public static void putThree(int win) {
		PutInt("three", win);
	}

	public static int getThree() {
		return mPreferences.getInt("three", 0);
	}

	public static int getThree1() {
		return mPreferences.getInt("three1", 0);
	}

	public static int getFour() {
		return mPreferences.getInt("four", 0);
	}

	public static void putFour1(int win) {
		PutInt("four1", win);
	}

	public static int getFour1() {
		return mPreferences.getInt("four1", 0);
	}

	public static void putFive(int win) {
		PutInt("five", win);
	}

	public static int getFive() {
		return mPreferences.getInt("five", 0);
	}

	public static int getSix() {
		return mPreferences.getInt("six", 0);
	}

	public static void putSix1(int win) {
		PutInt("six1", win);
	}

	public static int getSix1() {
		return mPreferences.getInt("six1", 0);
	}

	public static int getSeven() {
		return mPreferences.getInt("seven", 0);
	}

	public static void putSeven1(int win) {
		PutInt("seven1", win);
	}

	public static int getSeven1() {
		return mPreferences.getInt("seven1", 0);
	}

	public static int getEight() {
		return mPreferences.getInt("eight", 0);
	}

	public static int getEight1() {
		return mPreferences.getInt("eight1", 0);
	}

	public static int getEight2() {
		return mPreferences.getInt("eight2", 0);
	}

	public static int getNine() {
		return mPreferences.getInt("nine", 0);
	}

	public static int getNine1() {
		return mPreferences.getInt("nine1", 0);
	}

	public static int getNine2() {
		return mPreferences.getInt("nine2", 0);
	}

	// ////////////Classic game//////////////
	public static void PutGameType(boolean singleplayer) {
		PutBoolean("game_type", singleplayer);
	}

	public static boolean GetGameType() {
		// Defaults to false, which Screen_Game plays as two people.
		return mPreferences.getBoolean("game_type", false);
	}

	public static void PUTEASYMODE(boolean mode) {
		PutBoolean("easy_mode", mode);
	}

	public static boolean GETEASYMODE() {
		// All three mode flags default to false; with none set, Screen_Game counts no result.
		return mPreferences.getBoolean("easy_mode", false);
	}

	public static void PUTMEDIUMMODE(boolean mode) {
		PutBoolean("medium_mode", mode);
	}

	public static boolean GETMEDIUMMODE() {
		return mPreferences.getBoolean("medium_mode", false);
	}

	public static void PUTHARDMODE(boolean mode) {
		PutBoolean("hard_mode", mode);
	}

	public static boolean GETHARDMODE() {
		return mPreferences.getBoolean("hard_mode", false);
	}

	/**
	 * The nine tallies below are updated by Screen_Game.CountResult, each by reading it and
	 * writing back one more.
	 */
	public static void PUTWIN_FOR_EASY(int count) {
		PutInt("win_easy", count);
	}

	public static int GETWIN_FOR_EASY() {
		return mPreferences.getInt("win_easy", 0);
	}

	public static void PUTLOSS_FOR_EASY(int count) {
		PutInt("loss_easy", count);
	}

	public static int GETLOSS_FOR_EASY() {
		return mPreferences.getInt("loss_easy", 0);
	}

	public static void PUTTIE_FOR_EASY(int count) {
		PutInt("tie_easy", count);
	}

	public static int GETTIE_FOR_EASY() {
		return mPreferences.getInt("tie_easy", 0);
	}

	public static void PUTWIN_FOR_MEDIUM(int count) {
		PutInt("win_medium", count);
	}

	public static int GETWIN_FOR_MEDIUM() {
		return mPreferences.getInt("win_medium", 0);
	}

	public static void PUTLOSS_FOR_MEDIUM(int count) {
		PutInt("loss_medium", count);
	}

	public static int GETLOSS_FOR_MEDIUM() {
		return mPreferences.getInt("loss_medium", 0);
	}

	public static void PUTTIE_FOR_MEDIUM(int count) {
		PutInt("tie_medium", count);
	}

	public static int GETTIE_FOR_MEDIUM() {
		return mPreferences.getInt("tie_medium", 0);
	}

	public static void PUTWIN_FOR_HARD(int count) {
		PutInt("win_hard", count);
	}

	public static int GETWIN_FOR_HARD() {
		return mPreferences.getInt("win_hard", 0);
	}

	public static void PUTLOSS_FOR_HARD(int count) {
		PutInt("loss_hard", count);
	}

	public static int GETLOSS_FOR_HARD() {
		return mPreferences.getInt("loss_hard", 0);
	}

	public static void PUTTIE_FOR_HARD(int count) {
		PutInt("tie_hard", count);
	}

	public static int GETTIE_FOR_HARD() {
		return mPreferences.getInt("tie_hard", 0);
	}

	// ////////////Settings//////////////
	public static void PutSound(boolean sound) {
		PutBoolean("sound", sound);
	}

	public static boolean GetSound() {
		// Defaults to true, so sound is on for a fresh install.
		return mPreferences.getBoolean("sound", true);
	}
}
