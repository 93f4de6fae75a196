/*
 * Shows the difficulty menu: easy, medium and hard buttons plus a footer with home, share and
 * settings, each reachable through a layout and an image button. onCreate lays out the screen and
 * Instialization binds views, starts entry animations, sets this activity as the click listener
 * and applies one font to every text view. Picking a difficulty writes three mode flags through
 * PreferenceManager, one true and two false, then opens Screen_Game; home, settings and the back
 * key likewise open another screen and finish this one.
 */
package com.syvolin.tictactoeglow.screenviews;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.tictactoeglow.R;
import com.syvolin.tictactoeglow.utils.PreferenceManager;
import com.syvolin.tictactoeglow.utils.SoundManager;

public class Screen_GameMode extends Activity implements View.OnClickListener {
	RelativeLayout btn_setting, btn_share, btn_home, rel_footerview ,relmain;
	Button btn_easy, btn_mediuam, btn_hard ;
	Animation logoanimation, left_to_right, right_to_left, top_to_bottom, bottom_to_top;
	ImageButton imgbtn_home,imgbtn_setting,imgbtn_share;
	ImageView logo,logo01,logo02,logo03;
	SoundManager mSoundManager;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_gamemode);
		Instialization();
	}
	/**
	 * Views must be found before listeners and animations are set on them. The same left_to_right
	 * Animation object runs on btn_easy, btn_hard, logo01 and logo03, and right_to_left on
	 * btn_mediuam and logo02, so each group shares one timing.
	 */
	void Instialization() {
		rel_footerview = (RelativeLayout) findViewById(R.id.rel_footerview);
		logoanimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.logoanimation);
		left_to_right = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.left_to_rightbtn);
		right_to_left = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.right_to_leftbtn);
		top_to_bottom = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.top_to_bottom);
		bottom_to_top = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.bottom_up);
		relmain =(RelativeLayout) findViewById(R.id.relmain);
		btn_easy = (Button) findViewById(R.id.bt_easy);
		btn_hard = (Button) findViewById(R.id.bt_hard);
		btn_mediuam = (Button) findViewById(R.id.bt_mediuam);
		btn_setting = (RelativeLayout) findViewById(R.id.bt_setting);
		btn_home = (RelativeLayout) findViewById(R.id.bt_homebutton);
		btn_share = (RelativeLayout) findViewById(R.id.bt_sharebutton);
		imgbtn_home = (ImageButton) findViewById(R.id.imgbtn_home);
		imgbtn_share = (ImageButton) findViewById(R.id.imgbtn_share);
		imgbtn_setting = (ImageButton) findViewById(R.id.imgbtn_setting);
		
		imgbtn_home.setOnClickListener(this);
		imgbtn_share.setOnClickListener(this);
		imgbtn_setting.setOnClickListener(this);

		
		btn_easy.startAnimation(left_to_right);
		btn_mediuam.startAnimation(right_to_left);
		btn_hard.startAnimation(left_to_right);
		rel_footerview.startAnimation(bottom_to_top);
		
		mSoundManager = new SoundManager(getApplicationContext());
		
		btn_easy.setOnClickListener(this);
		btn_hard.setOnClickListener(this);
		btn_mediuam.setOnClickListener(this);
		btn_setting.setOnClickListener(this);
		btn_home.setOnClickListener(this);
		btn_share.setOnClickListener(this);
		// Walks down from relmain; Button extends TextView, so the difficulty buttons get the font
		// too.
		overrideFonts(getApplicationContext(), relmain);
	
		logo01  = (ImageView) findViewById(R.id.logo01);
		logo02 = (ImageView) findViewById(R.id.logo02);
		logo03 = (ImageView) findViewById(R.id.logo03);

		logo01.startAnimation(left_to_right);
		logo02.setVisibility(View.VISIBLE);
		logo02.startAnimation(right_to_left);
		logo03.setVisibility(View.VISIBLE);
		logo03.startAnimation(left_to_right);
	}
	/**
	 * Recursive walk: a group passes the call to each child, and any TextView gets the rounded
	 * font. Each call has its own try, so a failing font load skips only that view and the walk
	 * goes on with its siblings. A new Typeface is created for every text view.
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
				((TextView) v).setTypeface(Typeface.createFromAsset(
						context.getAssets(),"Arial Rounded Bold.ttf"));
			}
		} catch (Exception e) {}
	}
	/**
	 * Opens this app's store listing through the market scheme, and falls back to the web page
	 * when no installed app handles that scheme.
	 */
	void AppRateing() {
		String appPackageName = getPackageName();
		System.out.println("=====>PackageName==>" + appPackageName);
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
		} catch (ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id="+ appPackageName)));
		}
	}
	/**
	 * Sends a plain-text recommendation with a store link through the system chooser, so the user
	 * picks the app that shares it.
	 */
	void AppShareing() {
		String appPackageName = getPackageName();
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_SUBJECT, "Tic Tac Toe Glow");
		String sAux = "Tic Tac Toe Glow" + "\n\n"+ "Let me recommend you this application" + "\n\n";
		sAux = sAux + "https://play.google.com/store/apps/details?id="+ appPackageName;
		i.putExtra(Intent.EXTRA_TEXT, sAux);
		startActivity(Intent.createChooser(i, "Share With Frinds"));
	}
	@Override
	public void onClick(View v) {
		if (v == btn_easy) {
			SoundManager.Button_click();
			// All three flags are written each time, so only the chosen mode is left true whatever
			// was stored before.
			PreferenceManager.PUTEASYMODE(true);
			PreferenceManager.PUTMEDIUMMODE(false);
			PreferenceManager.PUTHARDMODE(false);
			Intent intent = new Intent(getApplicationContext(), Screen_Game.class);
			// finish closes this menu once the game screen starts, so it is not kept behind it.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);startActivity(intent);finish();
			}
		if (v == btn_hard) {
			SoundManager.Button_click();
			PreferenceManager.PUTEASYMODE(false);
			PreferenceManager.PUTMEDIUMMODE(false);
			PreferenceManager.PUTHARDMODE(true);
			Intent intent = new Intent(getApplicationContext(), Screen_Game.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);startActivity(intent);finish();
		}

		if (v == btn_mediuam) {
			PreferenceManager.PUTEASYMODE(false);
			PreferenceManager.PUTMEDIUMMODE(true);
			PreferenceManager.PUTHARDMODE(false);
			SoundManager.Button_click();
			Intent intent = new Intent(getApplicationContext(), Screen_Game.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);startActivity(intent);finish();
		}
		if (v == btn_home) {
			SoundManager.Button_click();
			Intent intent = new Intent(getApplicationContext(), Screen_Home.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);startActivity(intent);finish();
		}
		if (v == btn_share) {
			SoundManager.Button_click();
			// Sharing stays on this screen; it neither starts another screen nor finishes this
			// one.
			AppShareing();
		}	
		if (v == btn_setting) {
			SoundManager.Button_click();
			Intent intent = new Intent(getApplicationContext(), Screen_Setting.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);startActivity(intent);finish();
		}
		if (v == imgbtn_home) {
			SoundManager.Button_click();
			Intent intent = new Intent(getApplicationContext(), Screen_Home.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);startActivity(intent);finish();
		}
		if (v == imgbtn_share) {
			SoundManager.Button_click();
			AppShareing();
		}	
		if (v == imgbtn_setting) {
			SoundManager.Button_click();
			Intent intent = new Intent(getApplicationContext(), Screen_Setting.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);startActivity(intent);finish();
		}
	}
	/**
	 * Back opens the home screen and finishes this one, instead of only closing this screen.
	 */
	@Override
	public void onBackPressed() {
			Intent intent = new Intent(getApplicationContext(), Screen_Home.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);startActivity(intent);finish();
	}
}
