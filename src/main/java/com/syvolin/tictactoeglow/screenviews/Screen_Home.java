/*
 * Runs the home menu: when created it may show one interstitial ad, then loads the layout,
 * animates the three logo images and routes every button to one onClick that dispatches by view
 * identity. Buttons that open game, level, leaderboard or settings screens start that activity and
 * finish this one, while the rate and share buttons send intents out and keep the menu open. The
 * back key opens a non-cancelable rate dialog: "No" sends the user to the launcher and finishes,
 * and "Yes" records the rate preference and opens the store listing. Ads go through the AdManager
 * singleton, with a standalone interstitial as the fallback that shows itself once loaded.
 */
package com.syvolin.tictactoeglow.screenviews;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.syvolin.tictactoeglow.R;
import com.syvolin.tictactoeglow.Screen_Splash;
import com.syvolin.tictactoeglow.utils.AdManager;
import com.syvolin.tictactoeglow.utils.PreferenceManager;
import com.syvolin.tictactoeglow.utils.SoundManager;
import com.syvolin.tictactoeglow.utils.ToastAdListener;

public class Screen_Home extends Activity implements OnClickListener {

	Button bt_singlelplayer, bt_multiplayer, bt_leaderbord,bt_level;
	ImageView logo01, logo02, logo03,img_shadow;
	RelativeLayout bt_rate, bt_setting, bt_share,rel_footerview;
	Animation logoanimation, right_to_left, left_to_right, bottom_to_top, top_to_bottom, Roretion;
	

	ImageButton imgbtn_home,imgbtn_share,imgbtn_star;
	RelativeLayout relmain;
	SoundManager mSoundManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_home);
		
		// Screen_Splash.AdShow is a static flag, so it is cleared before ShowAds runs; later
		// creations of this activity in the same process skip the ad until something sets the flag
		// to true again.
		if(Screen_Splash.AdShow)
		{
			Screen_Splash.AdShow=false;
			ShowAds();
		}
		// Instialization calls LoadInterstailAds, so each creation asks AdManager to prepare an ad
		// after any show attempt above.
		Instialization();
	}

	/**
	 * onClick compares the clicked view against the fields set here, so a view that is not
	 * assigned and registered in this method falls through every branch.
	 */
	void Instialization() {
		
		LoadInterstailAds();

		logoanimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.logoanimation);
		left_to_right = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_to_rightbtn);
		right_to_left = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right_to_leftbtn);
		top_to_bottom = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom);
		bottom_to_top = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bottom_up); 
		
		imgbtn_home=(ImageButton)findViewById(R.id.imgbtn_home);
		imgbtn_share=(ImageButton)findViewById(R.id.imgbtn_share);
		imgbtn_star=(ImageButton)findViewById(R.id.imgbtn_star);
		
		
		imgbtn_home.setOnClickListener(this);
		imgbtn_share.setOnClickListener(this);
		imgbtn_star.setOnClickListener(this);
		
		
		bt_level=(Button) findViewById(R.id.bt_level);
		bt_level.setOnClickListener(this);
		
		bt_singlelplayer = (Button) findViewById(R.id.bt_singleplayer);
		bt_multiplayer = (Button) findViewById(R.id.bt_twoplayer);
		bt_leaderbord = (Button) findViewById(R.id.bt_leaderboard);
		bt_rate = (RelativeLayout) findViewById(R.id.bt_ratebutton);
		bt_setting = (RelativeLayout) findViewById(R.id.bt_setting);
		bt_share = (RelativeLayout) findViewById(R.id.bt_sharebutton);
		rel_footerview=(RelativeLayout) findViewById(R.id.rel_footerview);
		
		
		
		logo01 = (ImageView) findViewById(R.id.logo01);
		logo02 = (ImageView) findViewById(R.id.logo02);
		logo03 = (ImageView) findViewById(R.id.logo03);

		

		// logo02 and logo03 are made visible just before their animations start.
		logo01.startAnimation(left_to_right);
		logo02.setVisibility(View.VISIBLE);
		logo02.startAnimation(right_to_left);
		logo03.setVisibility(View.VISIBLE);
		logo03.startAnimation(left_to_right);

		mSoundManager = new SoundManager(getApplicationContext());

		bt_singlelplayer.setOnClickListener(this);
		bt_multiplayer.setOnClickListener(this);
		bt_leaderbord.setOnClickListener(this);
		bt_setting.setOnClickListener(this);
		bt_rate.setOnClickListener(this);
		bt_share.setOnClickListener(this);
		relmain=(RelativeLayout)findViewById(R.id.relmain);
	
		// Buttons are TextView subclasses, so the walk from relmain gives the asset font to
		// buttons as well as to labels.
		overrideFonts(getApplicationContext(), relmain);
	}

	void AppRateing() {
		String appPackageName = getPackageName();
		System.out.println("=====>PackageName==>" + appPackageName);
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
		} catch (ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
		}
	}

	// ////////////////////////ShareApp///////////////////
	void AppShareing() {
		// Builds a plain-text share whose body ends with the store URL for this package.
		// createChooser makes the system show the app picker on every share.
		String appPackageName = getPackageName();
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_SUBJECT, "Tic Tac Toe Glow");
		String sAux = "Tic Tac Toe Glow\n\nLet me recommend you this application\n\n";
		sAux = sAux + "https://play.google.com/store/apps/details?id=" + appPackageName;
		i.putExtra(Intent.EXTRA_TEXT, sAux);
		startActivity(Intent.createChooser(i, "Share With Frinds"));
	}

/**
 * Walks the view tree depth-first and creates a fresh Typeface from the asset for each TextView it
 * reaches. Each recursive call has its own try, so an exception on one view is caught in that call
 * and the parent loop goes on to the next sibling.
 */
private void overrideFonts(final Context context, final View v) {
	    try {
	        if (v instanceof ViewGroup) {
	            final ViewGroup vg = (ViewGroup) v;
	            for (int i = 0; i < vg.getChildCount(); i++) {
	                final View child = vg.getChildAt(i);
	                overrideFonts(context, child);
	            }
	        } else if (v instanceof TextView ) {
	        	
	        	
            Typeface	custom_font = Typeface.createFromAsset(context.getAssets(),"Arial Rounded Bold.ttf");

	            
	            
	            ((TextView) v).setTypeface( custom_font);
	        }
	    } catch (Exception e) {
	    }
	}

	// Loads a standalone interstitial and shows it as soon as it is ready
	public void LoadInterstialAds() {
		// Unlike LoadInterstailAds, this ad is held only by this method's listener closure and not
		// by AdManager. The listener shows the ad in onAdLoaded once isLoaded confirms it. On
		// failure it only runs the ToastAdListener behaviour.
		final InterstitialAd interstitialAds = new InterstitialAd(getApplicationContext());
		interstitialAds.setAdUnitId(getResources().getString(R.string.InterstailAds));
		final AdRequest ar = new AdRequest.Builder().build();
		interstitialAds.loadAd(ar);
		interstitialAds.setAdListener(new ToastAdListener(getApplicationContext()) {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				if (interstitialAds.isLoaded()) {
					interstitialAds.show();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}
		});

	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the back key never finishes this activity
		// directly; the user must pick a button in the dialog.
		ApplicationExit();
	};

	/**
	 * setCancelable(false) means the dialog closes only through "No", which runs ExitGame, or
	 * "Yes", which stores the rate flag and opens the store.
	 */
	void AppExit() {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		
		TextView myMsg = new TextView(this);
		myMsg.setText("Rate Us");
		myMsg.setGravity(Gravity.CENTER_HORIZONTAL);
		myMsg.setTextSize(20);
		myMsg.setTextColor(Color.WHITE);
		alertDialogBuilder.setCustomTitle(myMsg);
		alertDialogBuilder.setMessage("If you using TicTacToe  Game Please help us by rateing it."+ "it only takes a few seconds!")
				.setCancelable(false).setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// exit from application
						ExitGame();
						dialog.dismiss();
					}
				}).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						PreferenceManager.putRate(true);
						RateUs();
						dialog.dismiss();
					}
				});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}
	
	
	
	public void ApplicationExit()
	{
		 // A full custom Dialog with a black background at alpha 200 of 255. setContentView must
		 // run before the findViewById calls below, or they return null. Because overrideFonts
		 // only walks the activity layout, the dialog's texts are given the font one by one.
		 final Dialog dialog=new Dialog(Screen_Home.this,R.style.GdxTheme);
		     dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		     ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
		     dialogColor.setAlpha(200);
		     dialog.getWindow().setBackgroundDrawable(dialogColor);
		     dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		     dialog.setContentView(R.layout.gamerateusdiaolog_screen);
		     dialog.setCancelable(false);
		     
		     Typeface	font = Typeface.createFromAsset(getApplicationContext().getAssets(),"Arial Rounded Bold.ttf");
		     
		     TextView txtrate=(TextView) dialog.findViewById(R.id.txtrateus);
		     TextView txtrateus=(TextView) dialog.findViewById(R.id.ratetext);
		     Button btnno=(Button) dialog.findViewById(R.id.btn_no);
		     Button btnyes=(Button) dialog.findViewById(R.id.btn_yes);
		     
		     txtrate.setTypeface(font);
		     txtrateus.setTypeface(font);
		     btnno.setTypeface(font);
		     btnyes.setTypeface(font);
		     
		     btnno.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// ExitGame finishes the activity before the dialog is dismissed.
					ExitGame();
					dialog.dismiss();

				}
			});
		     
		     btnyes.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// "Yes" dismisses the dialog but does not finish, so the home screen is
						// still there when the user returns from the store.
						PreferenceManager.putRate(true);
						RateUs();
						dialog.dismiss();

					}
				});
		  	dialog.show(); 
	}
	
	
	/**
	 * Starts the launcher's home screen as a new task, then finishes this activity. The app moves
	 * to the background; its process is not ended here.
	 */
	public void ExitGame()
	{
		SoundManager. Button_click();
		Intent finish = new Intent(Intent.ACTION_MAIN);
		finish.addCategory(Intent.CATEGORY_HOME);
		finish.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(finish);
		finish();
	}
	
	/**
	 * Same store lookup and https fallback as AppRateing, preceded by the click sound.
	 */
	public void RateUs()
	{
		SoundManager. Button_click();
 		String appPackageName = getPackageName();
 		try {
 			startActivity(new Intent(Intent.ACTION_VIEW, Uri
 					.parse("market://details?id=" + appPackageName)));
 		} catch (ActivityNotFoundException anfe) {
 			startActivity(new Intent(
 					Intent.ACTION_VIEW,
 					Uri.parse("https://play.google.com/store/apps/details?id="
 							+ appPackageName)));
 		}
 	}
	

	@Override
	public void onClick(View v) {
		// Single player stores PutGameType(true) and goes to Screen_GameMode, while two player
		// stores false and opens Screen_Game directly. The level button uses CLEAR_TOP, whereas
		// the other navigation branches use NEW_TASK. imgbtn_home opens Screen_Setting, the same
		// target as bt_setting.
		if (v == bt_singlelplayer) {
			SoundManager. Button_click();
			PreferenceManager.PutGameType(true);
			
			Intent intent = new Intent(getApplicationContext(), Screen_GameMode.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		} else if (v == bt_multiplayer) {
			SoundManager. Button_click();
			PreferenceManager.PutGameType(false);
			Intent intent = new Intent(getApplicationContext(), Screen_Game.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		} else if (v == bt_leaderbord) {
			SoundManager. Button_click();
			Intent intent = new Intent(getApplicationContext(), Screen_leaderbord.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		} else if (v == bt_setting) {
			SoundManager. Button_click();
			Intent intent = new Intent(getApplicationContext(), Screen_Setting.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		} else if (v == bt_rate) {
			SoundManager. Button_click();
			AppRateing();
		} else if (v == bt_share) {
			SoundManager. Button_click();
			AppShareing();
		}else if(v==bt_level){
			SoundManager. Button_click();
			Intent level=new Intent(getApplicationContext(),Screen_Level.class);
			level.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(level);
			finish();
		}
		else if(v==imgbtn_home){
			SoundManager. Button_click();
			Intent intent = new Intent(getApplicationContext(), Screen_Setting.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
		}
		else if(v==imgbtn_share){
			SoundManager.Button_click();
			 AppShareing();
		}
		
		else if(v==imgbtn_star)
		{
			SoundManager.Button_click();
			AppRateing();
		}
	}
	
	
	/**
	 * Handles three cases. If AdManager holds a loaded ad, it is shown now. If AdManager holds an
	 * ad that is not yet loaded, AdManager is asked to create one. If AdManager holds no ad, a
	 * standalone interstitial is loaded that shows itself when ready.
	 */
	public void ShowAds()
	{
		 final AdManager adManager =AdManager.getInstance();
	     final InterstitialAd interstitialAds = adManager.getAd();


	     if(interstitialAds!=null)
		       {
		    	   if(interstitialAds.isLoaded())
		    	   interstitialAds.show();
		    	   else
		  			  LoadInterstailAds();
		       }
		  	else
		  		LoadInterstialAds();
		                	        
		  		
	}

	// Asks the shared AdManager to prepare an interstitial
	public void LoadInterstailAds() {

		// The application context is passed so the request does not depend on this activity's
		// lifetime.
		AdManager adManager =AdManager.getInstance();
		adManager.createAd(getApplicationContext());
		


	}



}
