/*
 * Shows the result screen after a match. It reads the stored outcome code and per-mode win counts
 * from PreferenceManager, sets the texts, frame animation, snowfall and sound to match, and may
 * mark the played level as won in a JSON map. onCreate may first show an interstitial ad or a rate
 * dialog, then binds the views, and last branches on the stored game number, calling SetWinner
 * before reading that mode's win count. Retry replays the open level through RetriveLevel, while
 * Home sets the open level to the stored level and starts the matching board through OpenLevel.
 * Both buttons call Level_1 on Constant and Constant_two before the next board starts.
 */
package com.syvolin.tictactoeglow.activity;

import android.app.Activity;
import android.app.Dialog;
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
import com.syvolin.tictactoeglow.utils.RatingDialogue;
import com.syvolin.tictactoeglow.utils.SoundManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class Activity_Level_completetwoplayer extends Activity {

    /**
     * Root of the layout; overrideFonts starts its walk of the view tree here.
     */
    RelativeLayout main_root;
    Typeface tp;
    SoundManager sound_manager;
    Button home, retry, btn_rate;
    TextView lvl_complet, slash;
    TextView win_txt, win_game, total_win;

    /**
     * Mode code read from PreferenceManager.get_Game(). Each value onCreate checks selects a win
     * counter and a target. Any other value skips SetWinner entirely and leaves the result texts
     * at their layout defaults.
     */
    int gameNumber;
    ImageView smily, imglogo;

    public static  int TimeAds = 2000;
    Animation left_to_right,right_to_left;
    TextView cngrts;
    SnowfallView snowfallView;
    /**
     * Taken from the launching intent's "name" extra. If the extra is absent, getStringExtra gives
     * null, and string concatenation then prints "null Win".
     */
    String strname;
    Gson gson = new Gson();

    /**
     * Recomputed from getsingle_player() in every launch branch and passed on as the "gameType"
     * extra. A value of 1 gives true; any other value gives false.
     */
    boolean  singleplayer = false;
    public static ArrayList<Integer> Winlvl = new ArrayList<>();

    public static ArrayList<String> PlayerName = new ArrayList<String>();
    public static ArrayList<Integer> Playedrable = new ArrayList<Integer>();
    /**
     * Static, so it is shared by every instance of this screen. SetLevelwin replaces it with the
     * map parsed from storage on each call instead of adding to the in-memory copy.
     */
    public static HashMap<Integer,Boolean> WinPosition = new HashMap<Integer,Boolean>();
    /**
     * Set in onCreate to the generic map type, so Gson rebuilds Integer keys and Boolean values.
     * SetLevelwin relies on it being set before SetWinner runs.
     */
    Type type;

    /**
     * Player names are forwarded unchanged as the "name" and "oppo" extras to whichever board
     * starts next.
     */
    String name,oppo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_completetwoplayer);

        int minNumber = 1;

        // Randomly show an interstitial ad, otherwise sometimes the rate dialog
        Random rnd = new Random();
        // nextInt(3) gives 0 to 2, and adding 1 gives 1 to 3, so the ad path runs with probability
        // 1/3. Otherwise a second draw opens the rate dialog when it equals 2, which is 1/3 of the
        // remaining 2/3, or 2/9 overall. Neither appears the other 4/9 of the time.
        if(rnd.nextInt(3) + minNumber == 3){

            ShowAds();

        }else{
            Random rnd1 = new Random();
            if(rnd1.nextInt(3) + minNumber == 2){
                RateUsScreen();

            }
        }


        main_root= (RelativeLayout)findViewById(R.id.main_root);
        // Runs once over the whole tree, so every TextView and Button in the layout gets the
        // rounded font. Texts set later keep it, because only their text changes.
        overrideFonts(getApplicationContext(), main_root);
        left_to_right = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_to_rightbtn);
        right_to_left = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_to_leftbtn);
        imglogo = (ImageView) findViewById(R.id.imglogo);

        name = PreferenceManager.Get_Playernameone();
        oppo = PreferenceManager.Get_Playernametwo();

        sound_manager = new SoundManager(getApplicationContext());
        snowfallView = (SnowfallView)findViewById(R.id.snowanimation);
        // Read before the branches at the end of onCreate, which compare it against fixed mode
        // codes.
        gameNumber = PreferenceManager.get_Game();
        strname=getIntent().getStringExtra("name");
        System.out.println("======strname===>>>"+strname);
        smily = (ImageView) findViewById(R.id.img);

        if (PreferenceManager.GETWINGAME() == 0){
        }
        home = (Button) findViewById(R.id.btn_home);
        retry = (Button) findViewById(R.id.retry);
        lvl_complet = (TextView) findViewById(R.id.level_complete);
        cngrts = (TextView)findViewById(R.id.congo);
        win_txt = (TextView) findViewById(R.id.txt_win);
        win_game = (TextView) findViewById(R.id.game_win);
        slash = (TextView) findViewById(R.id.a);
        total_win = (TextView) findViewById(R.id.total_win);

        home.startAnimation(left_to_right);
        retry.startAnimation(right_to_left);
        btn_rate = (Button)findViewById(R.id.btn_rate);
        gson=new Gson();
        // The anonymous subclass keeps the generic arguments at runtime, which HashMap.class alone
        // would not. Without it, Gson would not produce Integer keys.
        type = new TypeToken<HashMap<Integer,Boolean>>() {
        }.getType();

        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.Button_click();


                Constant.Retrive = true;
                Constant_two.Retrive = true;


                // Replays the level just played: the open level, which SetWinner never changes.
                int val=PreferenceManager.GetOpenLevel();

                // Both Level_1 calls run before RetriveLevel, so whatever they set is in place
                // when the next board starts.
                Constant.Level_1();
                Constant_two.Level_1();
                // For example, an open level of 12 starts Activity_Game_Five and stores game code
                // 50.
                RetriveLevel(val);
            }
        });

        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.Button_click();


                // The listener plays the click sound itself, so GameRateUs has no sound call,
                // unlike RateUs.
                GameRateUs();
            }
        });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.Button_click();


                Constant.Retrive = false;
                Constant_two.Retrive = false;
                // Sets the open level to the stored level, and OpenLevel, which reads GETLEVEL,
                // then starts the highest level reached. Example: after playing level 3 with a
                // stored level of 5, the open level becomes 5.
                PreferenceManager.PutOpenLevel(PreferenceManager.GETLEVEL());
                PreferenceManager.PutAds(false);
                Constant.Level_1();
                Constant_two.Level_1();
                OpenLevel();
            }
        });

        // Every branch has the same shape. SetWinner runs first, then the mode's win counter is
        // read and shown beside its target (1, 3, 5 or 7), and the target and slash are hidden
        // once the counter passes it. For example, mode 31 with four wins shows 4 and 5 with the
        // slash; with six wins it shows only 6.
        if (gameNumber == 30) {
            SetWinner();
            int win = PreferenceManager.getThree();
            win_game.setText("" + win);
            total_win.setText("3");

            // The test is strictly greater, so a count equal to the target keeps the target and
            // slash visible.
            if (win > 3) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            // When the counter reaches the target, the matching putgamewin call stores a number,
            // but only while getWinss() is not above the threshold. Example: with three wins and
            // getWinss() at 1, putgamewin(1) runs; at 2 it is skipped.
            if (win >= 3) {
                if (1 >= PreferenceManager.getWinss()) {
                    PreferenceManager.putgamewin(1);
                }
            }
        }else if (gameNumber == 31) {
            SetWinner();
            int win = PreferenceManager.getThree1();
            win_game.setText("" + win);
            total_win.setText("5");

            if (win > 5) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 5) {
                if (2 >= PreferenceManager.getWinss()) {
                    PreferenceManager.putgamewin1(2);
                }
            }
        } else if (gameNumber == 40) {
            SetWinner();
            total_win.setText("3");
            int win = PreferenceManager.getFour1();
            win_game.setText("" + win);

            if (win > 3) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 3) {
                if (3 >= PreferenceManager.getWinss()) {
                    PreferenceManager.putgamewin3(4);
                }
            }
        } else if (gameNumber == 50) {
            SetWinner();
            total_win.setText("5");
            int win = PreferenceManager.getFive();
            win_game.setText("" + win);

            if (win > 5) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 5) {
                if (5 >= PreferenceManager.getWinss()) {
                    PreferenceManager.putgamewin4(5);
                }
            }
        } else if (gameNumber == 60) {
            SetWinner();
            total_win.setText("3");
            int win = PreferenceManager.getSix();
            win_game.setText("" + win);

            if (win > 3) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 3) {
                if (6 >= PreferenceManager.getWinss()) {
                    PreferenceManager.putgamewin5(6);
                }
            }
        } else if (gameNumber == 61) {
            SetWinner();
            total_win.setText("5");
            int win = PreferenceManager.getSix1();
            win_game.setText("" + win);

            if (win > 5) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 5) {
                if (7 >= PreferenceManager.getWinss()) {
                    PreferenceManager.putgamewin6(7);
                }
            }
        } else if (gameNumber == 70) {
            SetWinner();
            total_win.setText("3");
            int win = PreferenceManager.getSeven();
            win_game.setText("" + win);

            if (win > 3) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 3) {
                if (8 >= PreferenceManager.getWinss()) {
                    PreferenceManager.putgamewin7(8);
                }
            }
        } else if (gameNumber == 71) {
            SetWinner();
            total_win.setText("5");
            int win = PreferenceManager.getSeven1();
            win_game.setText("" + win);

            if (win > 5) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 5) {
                if (9 >= PreferenceManager.getWinss()) {
                    PreferenceManager.putgamewin8(9);
                }
            }
        } else if (gameNumber == 80) {
            SetWinner();
            total_win.setText("3");
            int win = PreferenceManager.getEight();
            win_game.setText("" + win);

            if (win > 3) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 3) {
                if (10 >= PreferenceManager.getWinss()) {
                    PreferenceManager.putgamewin9(10);
                }
            }
        } else if (gameNumber == 81) {
            SetWinner();
            total_win.setText("5");
            int win = PreferenceManager.getEight1();
            win_game.setText("" + win);

            if (win > 5) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 5) {
                if (11 >= PreferenceManager.getWinss()) {
                    PreferenceManager.putgamewin10(11);
                }
            }
        } else if (gameNumber == 82) {
            SetWinner();
            // Modes 82 and 92 use a target of 7, the highest here.
            total_win.setText("7");
            int win = PreferenceManager.getEight2();
            win_game.setText("" + win);

            if (win > 7) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 7) {
                if (12 >= PreferenceManager.getWinss()) {
                    PreferenceManager.putgamewin11(12);
                }
            }
        } else if (gameNumber == 90) {
            SetWinner();
            total_win.setText("3");
            int win = PreferenceManager.getNine();
            win_game.setText("" + win);

            if (win > 3) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 3) {
                if (13 >= PreferenceManager.getWinss()) {
                    PreferenceManager.putgamewin12(13);
                }
            }
        } else if (gameNumber == 41) {
            SetWinner();
            // This mode's target is 1, so a single win meets it and two or more hide the target.
            total_win.setText("1");
            int win = PreferenceManager.getFour();
            win_game.setText("" + win);

            if (win > 1) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 1) {
                if (4 >= PreferenceManager.getWinss()) {
                    PreferenceManager.putgamewin12(13);
                }
            }
        } else if (gameNumber == 91) {
            SetWinner();
            total_win.setText("5");
            int win = PreferenceManager.getNine1();
            win_game.setText("" + win);

            if (win > 5) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 5) {
                if (14 >= PreferenceManager.getWinss()) {
                    PreferenceManager.putgamewin13(14);
                }
            }
        } else if (gameNumber == 92) {
            SetWinner();
            total_win.setText("7");
            int win = PreferenceManager.getNine2();
            win_game.setText("" + win);

            if (win > 7) {
                win_game.setText("" + win);
                total_win.setVisibility(View.INVISIBLE);
                slash.setVisibility(View.INVISIBLE);
            }
            if (win >= 7) {
                if (14 >= PreferenceManager.getWinss()) {
                    PreferenceManager.putgamewin14(15);
                }
            }
        }

    }

    /**
     * Builds a dialog over a black backdrop at alpha 200 of 255, so the screen behind stays
     * faintly visible. It is not cancelable, so back and outside taps do nothing and only No or
     * Yes close it.
     */
    public void RateUsScreen() {

        final Dialog dialog = new Dialog(this, R.style.GdxTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
        dialogColor.setAlpha(200);
        dialog.getWindow().setBackgroundDrawable(dialogColor);
        // Enter and exit animations come from the DialogAnimation style. The attributes object is
        // changed in place before show is called.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.gamerateusdiaolog_screen);
        dialog.setCancelable(false);

        // Loaded separately because the dialog's views live in their own window, outside
        // main_root, so overrideFonts never reached them.
        Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(),"Arial Rounded Bold.ttf");

        TextView txtrate = (TextView)dialog.findViewById(R.id.txtrateus);
        TextView txtrateus = (TextView)dialog.findViewById(R.id.ratetext);
        Button btnno = (Button)dialog.findViewById(R.id.btn_no);
        Button btnyes = (Button)dialog.findViewById(R.id.btn_yes);

        txtrate.setTypeface(font);
        txtrateus.setTypeface(font);
        btnno.setTypeface(font);
        btnyes.setTypeface(font);

        btnno.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        btnyes.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The store is opened before the dialog is dismissed, so the dismiss happens as
                // the new screen comes up.
                RateUs();
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Shows the interstitial held by the AdManager singleton only when one exists and has finished
     * loading; otherwise nothing is shown. In both cases it then asks AdManager to create the next
     * ad.
     */
    public  void ShowAds(){

        AdManager adManager = AdManager.getInstance();
        InterstitialAd mInterstitialAd = adManager.getAd();
        if (mInterstitialAd != null) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();


            }
        }
        LoadInterstailAds();

    }

    public  void LoadInterstailAds(){

        AdManager adManager = AdManager.getInstance();
        // Passes the application context, so the ad being created is not tied to this activity's
        // context.
        adManager.createAd(getApplicationContext());

    }

    /**
     * Plays the click sound, then tries the market scheme, which the Play Store app handles. If no
     * installed app handles it, startActivity throws ActivityNotFoundException and the store's
     * https page for the same package opens instead.
     */
    public void RateUs() {
        SoundManager.Button_click();


        String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/apps/details?id="
                            + appPackageName)));
        }
    }

    /**
     * Same two-step store launch as RateUs, without the click sound, because the btn_rate listener
     * plays it before calling here.
     */
    public void GameRateUs() {
        String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/apps/details?id="
                            + appPackageName)));
        }
    }
    /**
     * Read-modify-write of the won-level map stored as JSON under "Level". It parses the stored
     * string, sets the given key to true and writes the whole map back. Gson writes the Integer
     * keys as JSON strings, and type turns them back into Integers on the next read. Example:
     * stored {"3":true} with Levelpos 4 gives {"3":true,"4":true}. A key that is already true
     * stays true, so repeats change nothing.
     */
    public void SetLevelwin(int Levelpos){

        // Expects a map to be stored already under "Level", because Gson returns null when asked
        // to parse a null string.
        WinPosition = gson.fromJson(LoginPreferenceManager.GetStringData(getApplicationContext(), "Level"), type);

        WinPosition.put(Levelpos,true);

        System.out.println("=========>>>MapIsTwoPlayer===>"+WinPosition.toString());
        // The full map is saved each time, so every earlier key is kept and only the one passed in
        // changes.
        LoginPreferenceManager.SaveStringData(getApplicationContext(), "Level", gson.toJson(WinPosition));

    }
    /**
     * Outcome codes from GETWINGAME(): 1 gives a win with snowfall, 0 a tie, and 2 the win texts
     * with the tie frames and tie sound. Any other value leaves the layout defaults. Level keys
     * are one below the level just played, e.g. level 4 is stored under 3.
     */
    public void SetWinner() {
        if (PreferenceManager.GETWINGAME() == 1) {
            // The key is written before PUTLEVEL below, and win_txt shows GETLEVEL before the
            // increment. Example: open level 5 with stored level 5 marks key 4, shows "Win Level :
            // 5", then stores 6.
            SetLevelwin(PreferenceManager.GetOpenLevel()-1);
            snowfallView.setVisibility(View.VISIBLE);
            win_txt.setText("Win Level : " + PreferenceManager.GETLEVEL());
            imglogo.setImageResource(R.drawable.youwin);
            lvl_complet.setText(strname + " Win");
            cngrts.setText("Congratulation!!!");

            // Advances only when the played (open) level has reached the stored level. Replaying
            // level 3 while the stored level is 5 leaves it at 5.
            if (PreferenceManager.GetOpenLevel()>=PreferenceManager.GETLEVEL()) {
                PreferenceManager.PUTLEVEL(PreferenceManager.GETLEVEL() + 1);
            }
            // Each frame schedules the next one 80 ms later, so cirright_1 to cirright_5 appear at
            // 80, 160, 240, 320 and 400 ms. postDelayed returns at once, so SoundManager.Win()
            // below plays at the start, not after the last frame. The Handler is created on the
            // main thread during onCreate, so every frame runs on the UI thread.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    smily.setBackgroundDrawable(getResources().getDrawable(R.drawable.cirright_1));
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            smily.setBackgroundDrawable(getResources().getDrawable(R.drawable.cirright_2));
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    smily.setBackgroundDrawable(getResources().getDrawable(R.drawable.cirright_3));
                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            smily.setBackgroundDrawable(getResources().getDrawable(R.drawable.cirright_4));
                                            final Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    smily.setBackgroundDrawable(getResources().getDrawable(R.drawable.cirright_5));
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

            SoundManager.Win();

        } else if (PreferenceManager.GETWINGAME() == 0) {
            snowfallView.setVisibility(View.GONE);
            lvl_complet.setText("Game Tie!!!");
            // Hiding Home on a tie leaves Retry and Rate as the only ways on, since back is
            // ignored.
            home.setVisibility(View.GONE);
            win_txt.setText("Tie Level : " + PreferenceManager.GETLEVEL());
            cngrts.setText("Bad Luck!!!");
            imglogo.setImageResource(R.drawable.youtie);

            // Six frames here, circlose_1 to circlose_6, each 80 ms after the last, so the final
            // frame lands at 480 ms. SoundManager.Tie() plays right away.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    smily.setBackgroundDrawable(getResources().getDrawable(R.drawable.circlose_1));
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            smily.setBackgroundDrawable(getResources().getDrawable(R.drawable.circlose_2));
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    smily.setBackgroundDrawable(getResources().getDrawable(R.drawable.circlose_3));
                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            smily.setBackgroundDrawable(getResources().getDrawable(R.drawable.circlose_4));
                                            final Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    smily.setBackgroundDrawable(getResources().getDrawable(R.drawable.circlose_5));
                                                    Handler handler = new Handler();
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            smily.setBackgroundDrawable(getResources().getDrawable(R.drawable.circlose_6));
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
                }
            }, 80);
            SoundManager.Tie();


        } else if (PreferenceManager.GETWINGAME() == 2) {
            snowfallView.setVisibility(View.GONE);
            SetLevelwin(PreferenceManager.GetOpenLevel()-1);
            lvl_complet.setText(strname+" Win");
            win_txt.setText("Win Level : " + PreferenceManager.GETLEVEL());
            cngrts.setText("Congratulation!!!");
            imglogo.setImageResource(R.drawable.youwin);
            snowfallView.setVisibility(View.VISIBLE);

            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    smily.setBackgroundDrawable(getResources().getDrawable(R.drawable.circlose_1));
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            smily.setBackgroundDrawable(getResources().getDrawable(R.drawable.circlose_2));
                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    smily.setBackgroundDrawable(getResources().getDrawable(R.drawable.circlose_3));
                                    final Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            smily.setBackgroundDrawable(getResources().getDrawable(R.drawable.circlose_4));
                                            final Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    smily.setBackgroundDrawable(getResources().getDrawable(R.drawable.circlose_5));
                                                    Handler handler = new Handler();
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            smily.setBackgroundDrawable(getResources().getDrawable(R.drawable.circlose_6));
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
                }
            }, 80);
            SoundManager.Tie();


        }
    }


    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * Not calling super leaves the back key with no effect, so the screen is left only through its
     * buttons or through the store and ad screens it opens.
     */
    @Override
    public void onBackPressed() {

    }


    /**
     * Starts the board for the stored level GETLEVEL(). Level 1 gives Activity_Game_Three, 2 to 9
     * Activity_Game_Four, 10 to 20 Activity_Game_Five, 21 to 33 Activity_Game_Six and 34 to 140
     * Activity_Game_Seven. Each branch writes a game code with put_Game, which this screen's
     * onCreate compares against its mode codes. A level below 1 or above 140 starts nothing.
     * Example: stored level 25 sets goal 5, game text 59 and game code 61, then starts
     * Activity_Game_Six.
     */
    public void OpenLevel() {



        if (PreferenceManager.GETLEVEL() == 1) {

            if (PreferenceManager.getsingle_player() == 1) {
                singleplayer = true;
            } else {
                singleplayer = false;

            }
            // Only level 1 and levels 21 to 140 call PUTGOAL, with 3 or 5. The four and five
            // boards start without it.
            PreferenceManager.PUTGOAL(3);
            Intent intent = new Intent(this, Activity_Game_Three.class);

            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            // CLEAR_TOP, set only for level 1, finishes any activities above an existing
            // Activity_Game_Three in the task before it is shown, instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PreferenceManager.put_Game(30);
            startActivityForResult(intent, 0);
        }

        else if (PreferenceManager.GETLEVEL() >= 2   && PreferenceManager.GETLEVEL() <= 9) {

            if (PreferenceManager.getsingle_player() == 1) {
                singleplayer = true;
            } else {
                singleplayer = false;
            }
            Intent intent = new Intent(this, Activity_Game_Four.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            // put_Gametype_for(2) is written only on the Activity_Game_Four path, here and in
            // RetriveLevel.
            PreferenceManager.put_Gametype_for(2);
            PreferenceManager.put_Game(40);
            startActivityForResult(intent, 0);
        } else if (PreferenceManager.GETLEVEL() >= 10  && PreferenceManager.GETLEVEL() <= 20) {

            if (PreferenceManager.getsingle_player() == 1) {
                singleplayer = true;
            } else {
                singleplayer = false;
            }
            Intent intent = new Intent(this, Activity_Game_Five.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            PreferenceManager.put_Game(50);
            startActivityForResult(intent, 0);
        } else if (PreferenceManager.GETLEVEL() >= 21  && PreferenceManager.GETLEVEL() <= 33) {

            if (PreferenceManager.getsingle_player() == 1) {
                singleplayer = true;
            } else {
                singleplayer = false;

            }

            PreferenceManager.PUTGOAL(5);
            PreferenceManager.putGameText(59);

            Intent intent = new Intent(this, Activity_Game_Six.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            PreferenceManager.put_Game(61);
            startActivityForResult(intent, 0);
        } else if (PreferenceManager.GETLEVEL() >= 34  && PreferenceManager.GETLEVEL() <= 140){

            if (PreferenceManager.getsingle_player() == 1) {
                singleplayer = true;
            } else {
                singleplayer = false;

            }

            PreferenceManager.PUTGOAL(5);
            PreferenceManager.putGameText(79);

            Intent i = new Intent(this, Activity_Game_Seven.class);
            i.putExtra("gameType", singleplayer);
            i.putExtra("name", name);
            i.putExtra("oppo", oppo);
            PreferenceManager.put_Game(71);
            startActivityForResult(i, 0);
        }
    }


    /**
     * Uses the same ranges and writes as OpenLevel, but is driven by the level passed in rather
     * than GETLEVEL, so Retry restarts the level just played even when the stored level is higher.
     * Example: val 3 with stored level 5 starts Activity_Game_Four with game code 40. A val
     * outside 1 to 140 starts nothing.
     */
    public void RetriveLevel(int val) {


        if (val == 1) {
            if (PreferenceManager.getsingle_player() == 1) {
                singleplayer = true;
            } else {
                singleplayer = false;

            }
            PreferenceManager.PUTGOAL(3);
            Intent intent = new Intent(this, Activity_Game_Three.class);

            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PreferenceManager.put_Game(30);
            startActivityForResult(intent, 0);
        } else if (val>= 2 && val<= 9) {
            if (PreferenceManager.getsingle_player() == 1) {
                singleplayer = true;
            } else {
                singleplayer = false;
            }
            Intent intent = new Intent(this, Activity_Game_Four.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            PreferenceManager.put_Gametype_for(2);
            PreferenceManager.put_Game(40);
            startActivityForResult(intent, 0);

        } else if (val >= 10  && val<= 20) {
            if (PreferenceManager.getsingle_player() == 1) {
                singleplayer = true;
            } else {
                singleplayer = false;

            }
            Intent intent = new Intent(this, Activity_Game_Five.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            PreferenceManager.put_Game(50);
            startActivityForResult(intent, 0);
        } else if (val >= 21  && val<= 33) {
            if (PreferenceManager.getsingle_player() == 1) {
                singleplayer = true;
            } else {
                singleplayer = false;

            }

            PreferenceManager.PUTGOAL(5);
            PreferenceManager.putGameText(59);

            Intent intent = new Intent(this, Activity_Game_Six.class);
            intent.putExtra("gameType", singleplayer);
            intent.putExtra("name", name);
            intent.putExtra("oppo", oppo);
            PreferenceManager.put_Game(61);
            startActivityForResult(intent, 0);
        } else if (val >= 34  && val <= 140) {
            if (PreferenceManager.getsingle_player() == 1) {
                singleplayer = true;
            } else {
                singleplayer = false;

            }

            PreferenceManager.PUTGOAL(5);
            PreferenceManager.putGameText(79);

            Intent i = new Intent(this, Activity_Game_Seven.class);
            i.putExtra("gameType", singleplayer);
            i.putExtra("name", name);
            i.putExtra("oppo", oppo);
            PreferenceManager.put_Game(71);
            startActivityForResult(i, 0);
        }


    }


    /**
     * Creates a RatingDialogue for this activity and delegates to its displayDialogue.
     */
    public void displayDialogue()
    {
        RatingDialogue mRatingDialogue = new RatingDialogue(this);
        mRatingDialogue.displayDialogue();

    }
    /**
     * Walks the view tree depth first. Groups recurse into every child, and any TextView leaf,
     * which includes Button, gets the asset font, with a new Typeface created from assets for each
     * one. Each call has its own try, so an exception for one view is swallowed there and the loop
     * over its siblings goes on.
     */
    private void overrideFonts(final Context context, final View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    overrideFonts(context, child);
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(Typeface.createFromAsset(context.getAssets(), "Arial Rounded Bold.ttf"));
            }
        } catch (Exception e) {
        }
    }
}
