/*
 * Shows a leaderboard screen of win, loss and tie counts for the easy, medium and hard levels,
 * read from static PreferenceManager getters. onCreate sets the layout, then Instilization binds
 * the nine count views and the back button and sets a font on every TextView under relmain, and
 * only after that does SetDataInBoard fill in the counts. The on-screen back button and the system
 * back key both go through BackPress, which opens the home screen with a custom animation and
 * finishes this activity.
 */
package com.syvolin.tictactoeglow.screenviews;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.tictactoeglow.R;
import com.syvolin.tictactoeglow.utils.PreferenceManager;
import com.syvolin.tictactoeglow.utils.SoundManager;

public class Screen_leaderbord extends Activity implements View.OnClickListener {

    /**
     * backpress is matched by reference in onClick, and relmain is the root whose TextView
     * descendants get the custom font.
     */
    RelativeLayout main_leaderbord, backpress, relmain;
    TextView txt_win_easy, txt_win_medium, txt_win_hard;
    TextView txt_loss_easy, txt_loss_medium, txt_loass_hard;
    TextView txt_tie_easy, txt_tie_medium, txt_tie_hard;
    SoundManager mSoundManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_leaderbord);
        // Must run before SetDataInBoard, which uses the text view fields bound here; the other
        // order would throw a NullPointerException.
        Instilization();
        SetDataInBoard();
    }

    void Instilization() {

        main_leaderbord = (RelativeLayout) findViewById(R.id.rel_main_leaderbord);

        txt_win_easy = (TextView) findViewById(R.id.txt_easy_win);
        txt_loss_easy = (TextView) findViewById(R.id.txt_easy_loss);
        txt_tie_easy = (TextView) findViewById(R.id.txt_easy_tie);

        txt_win_medium = (TextView) findViewById(R.id.txt_win_medium);
        txt_loss_medium = (TextView) findViewById(R.id.txt_loss_medium);
        txt_tie_medium = (TextView) findViewById(R.id.txt_tie_medium);

        txt_win_hard = (TextView) findViewById(R.id.txt_win_hard);
        txt_tie_hard = (TextView) findViewById(R.id.txt_tie_hard);
        txt_loass_hard = (TextView) findViewById(R.id.txt_loss_hard);


        backpress = (RelativeLayout) findViewById(R.id.btn_led_back);

        mSoundManager = new SoundManager(getApplicationContext());

        backpress.setOnClickListener(this);


        relmain = (RelativeLayout) findViewById(R.id.relmain);

        overrideFonts(getApplicationContext(), relmain);

    }

    /**
     * Walks the view tree depth first, recursing into each ViewGroup child and setting the asset
     * typeface on each TextView it reaches. Any exception, such as a missing font asset, is caught
     * and ignored, so the screen still opens with the default font.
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

    void SetDataInBoard() {
        // Concatenating with an empty string turns each stored count into text for setText.
        txt_win_easy.setText("" + PreferenceManager.GETWIN_FOR_EASY());
        txt_loss_easy.setText("" + PreferenceManager.GETLOSS_FOR_EASY());
        txt_tie_easy.setText("" + PreferenceManager.GETTIE_FOR_EASY());


        txt_win_medium.setText("" + PreferenceManager.GETWIN_FOR_MEDIUM());
        txt_loss_medium.setText("" + PreferenceManager.GETLOSS_FOR_MEDIUM());
        txt_tie_medium.setText("" + PreferenceManager.GETTIE_FOR_MEDIUM());


        txt_win_hard.setText("" + PreferenceManager.GETWIN_FOR_HARD());
        txt_loass_hard.setText("" + PreferenceManager.GETLOSS_FOR_HARD());
        txt_tie_hard.setText("" + PreferenceManager.GETTIE_FOR_HARD());
    }

    void BackPress() {
        try {
            Intent myIntent = new Intent(getApplicationContext(), Screen_Home.class);
            ActivityOptions options = ActivityOptions.makeCustomAnimation(getApplicationContext(), R.anim.enter, R.anim.exits);
            // The new-task flag is needed because the home screen is started from the application
            // context rather than from this activity.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplicationContext().startActivity(myIntent, options.toBundle());
            // Finishing removes the leaderboard, so pressing back on the home screen does not
            // return here.
            finish();
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {
        if (v == backpress) {
            SoundManager.Button_click();
            BackPress();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity closes only through the finish call in BackPress.
        BackPress();
    }

    public void LoadInterstialAds() {
    }
}
