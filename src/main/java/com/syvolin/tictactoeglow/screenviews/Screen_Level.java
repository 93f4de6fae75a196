/*
 * Shows a grid of 140 numbered levels and opens only those that the stored progress value has
 * unlocked. A tap forces single-player mode, stores the opened level and goal, then maps the level
 * number to a board size from 3 to 7 and starts that board's game activity for a result, with mode
 * and player names as extras. Both the back image and the back key return to Screen_Home with
 * CLEAR_TOP. SelectionPlayerName offers a dialog that stores a one- or two-player choice.
 */
package com.syvolin.tictactoeglow.screenviews;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvolin.tictactoeglow.Five_Cross_Five.Activity_Game_Five;
import com.syvolin.tictactoeglow.Four_Cross_four.Activity_Game_Four;
import com.syvolin.tictactoeglow.R;
import com.syvolin.tictactoeglow.Seven_Cross_Seven.Activity_Game_Seven;
import com.syvolin.tictactoeglow.Six_Cross_Six.Activity_Game_Six;
import com.syvolin.tictactoeglow.Three_Cross_Three.Activity_Game_Three;
import com.syvolin.tictactoeglow.adeptor.LevelAdeptor;
import com.syvolin.tictactoeglow.utils.PreferenceManager;
import com.syvolin.tictactoeglow.utils.SoundManager;

import java.util.ArrayList;

public class Screen_Level extends Activity
{

	 FrameLayout fl;
	 RelativeLayout relmain;
	 SoundManager sound_manager;
	ImageButton pause;
	
	ImageView btnback;
	

	ArrayList<String> dataarray;
	View view;
	Context mContext;
	int level;
	private LevelAdeptor mlevelLevelAdapter;
	/**
	 * OpenLevel recomputes singleplayer before each launch, while name and oppo are fixed labels
	 * passed to every game.
	 */
	boolean singleplayer = false;
	String name = "You";
	String oppo ="Computer";
	 
	public static boolean Isnetwork;

	 public static boolean isopen = false;
	 public static int lvlpos = 0;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_level);

		
		// The activity itself, not the application context, is handed to LevelAdeptor.
		mContext = this;
		
		
		  sound_manager = new SoundManager( getApplicationContext());
		
		relmain=(RelativeLayout) findViewById(R.id.relmain);
		overrideFonts(getApplicationContext(), relmain);
		
		
		
		
		dataarray = new ArrayList<String>();

		
		// Produces the labels "1" to "140"; grid position p stands for level p+1, and
		// GetLevelopens accepts levels up to 140.
		for (int i = 1; i <= 140; i++) {
			if (i < 10) {
				dataarray.add("" + i);
			} else {
				dataarray.add("" + i);
			}
		}


		
	btnback= (ImageView) findViewById(R.id.back);
		
		// With CLEAR_TOP, if a Screen_Home instance is already in this task, the activities above
		// it, including this one, are closed; otherwise a new Screen_Home starts on top.
		btnback.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SoundManager. Button_click();
				Intent intent = new Intent(getApplicationContext(), Screen_Home.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		

		GridView gridview = (GridView) findViewById(R.id.levelgrid);

		mlevelLevelAdapter = new LevelAdeptor(mContext, dataarray);

		gridview.setAdapter(mlevelLevelAdapter);
		
		
		gridview.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The unlocked level is read on every tap, so progress stored while a game ran
				// applies at once. For example, GETLEVEL 5 opens positions 0 to 4 (levels 1 to 5)
				// and ignores position 5 silently, while 0 opens nothing.
				level=PreferenceManager.GETLEVEL();
				System.out.println("Level-->-->"+level);
				System.out.println("Level-->-->"+position);
				// Only unlocked levels can be opened
				if(position<=level-1)
				{
					SoundManager. Button_click();
					// Every grid launch forces single player (1) before OpenLevel reads the value
					// back, which overrides any choice made in SelectionPlayerName.
					PreferenceManager.putsingle_player(1);
					// The opened level and the goal are both stored as the 1-based level number.
					PreferenceManager.PutOpenLevel(position+1);
					PreferenceManager.PutOpenGoal(position+1);
					GetLevelopens(position+1);

				}
				
			}
			
			
		});

		
	}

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

/**
 * A cancelable dialog at alpha 150 whose one- and two-player buttons store 1 or 2 through
 * putsingle_player, then play the click sound after dismissing.
 */
public void SelectionPlayerName()
	{
     	
     	final Dialog dialog=new Dialog(this,R.style.GdxTheme);
     	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
     	ColorDrawable dialogColor = new ColorDrawable(Color.BLACK);
         dialogColor.setAlpha(150);
         dialog.getWindow().setBackgroundDrawable(dialogColor);
         dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
         dialog.setContentView(R.layout.secondmain_screen);
         dialog.setCancelable(true);
          
         
           Button btn_oneplayer,btn_twoplayer,btnhome;
            
		
		btn_oneplayer=(Button) dialog.findViewById(R.id.btn_oneplayer);
		btn_twoplayer=(Button) dialog.findViewById(R.id.btn_twoplayer);
		btnhome=(Button) dialog.findViewById(R.id.btnhome);
		
		 Typeface	customfont =		Typeface.createFromAsset(getApplicationContext().getAssets(),"Arial Rounded Bold.ttf");
		 
		 btn_oneplayer.setTypeface(customfont);
		 btn_twoplayer.setTypeface(customfont);
		
		btn_oneplayer.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				PreferenceManager.putsingle_player(1);
				SoundManager. Button_click();
				
				
				
				

			}
		});
		
		
		btn_twoplayer.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				PreferenceManager.putsingle_player(2);
				SoundManager. Button_click();
				
				

			}
		});
		
		
         
         dialog.show();
	
	
	}
	
	// Maps a level number to the board size that is played for it
	public void GetLevelopens(int lvlpos)
	{
	
		
		// Maps levels to boards: 1 to 3, 2 to 9 to 4, 10 to 20 to 5, 21 to 33 to 6, and 34 to 140
		// to 7; anything outside 1 to 140 opens nothing. For example, position 14 is level 15,
		// which gives board 5. The ranges do not overlap, so at most one board is launched. The
		// parameter shadows the static lvlpos field.
		if(lvlpos==1)
		{
			 OpenLevel(3);
		}
		
		
		else if(lvlpos>=2 && lvlpos<=9)
		{
			 OpenLevel(4);
		}
		
		else if(lvlpos>=10 && lvlpos<=20)
		{
			 OpenLevel(5);
		}
		
		else if(lvlpos>=21 && lvlpos<=33)
		{
			 OpenLevel(6);
		}
		
		if(lvlpos>=34 && lvlpos<=140)
		{
			System.out.println("=========>>Level===>cross");
			 OpenLevel(7);
		}
		
		
	
		
	
	}
	
	/**
	 * Each board size stores a goal (3 for boards 3 and 4, 4 for board 5, 5 for boards 6 and 7)
	 * and a put_Game code, then starts the game with request code 0. Boards 3 and 4 add CLEAR_TOP,
	 * board 4 also stores put_Gametype_for(2), and boards 6 and 7 store putGameText. Any other
	 * size reaches default and does nothing.
	 */
	public void OpenLevel(int Level)
	{
		
		
		
		switch (Level) {
		case 3:

		
			System.out.println("============>>>>>>CheckPlayergame====>>"+ PreferenceManager.getsingle_player());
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
			break;

		case 4:

			PreferenceManager.PUTGOAL(3);
			
			if (PreferenceManager.getsingle_player() == 1) {
				singleplayer = true;
			} else {
				singleplayer = false;
			}
			Intent intent1 = new Intent(this, Activity_Game_Four.class);
			intent1.putExtra("gameType", singleplayer);
			intent1.putExtra("name", name);
			intent1.putExtra("oppo", oppo);
			PreferenceManager.put_Gametype_for(2);
			PreferenceManager.put_Game(40);
			intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivityForResult(intent1, 0);

			break;

		case 5:

			if (PreferenceManager.getsingle_player() == 1) {
				singleplayer = true;
			} else {
				singleplayer = false;
			}
			PreferenceManager.PUTGOAL(4);

			Intent intent2 = new Intent(this, Activity_Game_Five.class);
			intent2.putExtra("gameType", singleplayer);
			intent2.putExtra("name", name);
			intent2.putExtra("oppo", oppo);
			PreferenceManager.put_Game(50);
			startActivityForResult(intent2, 0);

			break;

		case 6:

			if (PreferenceManager.getsingle_player() == 1) {
				singleplayer = true;
			} else {
				singleplayer = false;
			}
			
			PreferenceManager.PUTGOAL(5);
			PreferenceManager.putGameText(59);
			
			Intent intent3 = new Intent(this, Activity_Game_Six.class);
			intent3.putExtra("name", name);
			intent3.putExtra("oppo", oppo);
			intent3.putExtra("gameType", singleplayer);
			PreferenceManager.put_Game(61);

			startActivityForResult(intent3, 0);

			break;

		case 7:

			if (PreferenceManager.getsingle_player() == 1) {
				singleplayer = true;
			} else {
				singleplayer = false;
			}

			PreferenceManager.PUTGOAL(5);
			PreferenceManager.putGameText(79);
			
			Intent i = new Intent(this, Activity_Game_Seven.class);
			i.putExtra("name", name);
			i.putExtra("oppo", oppo);

			

			i.putExtra("gameType", singleplayer);

			PreferenceManager.put_Game(71);

			startActivityForResult(i, 0);

			break;

		default:
			break;
		}
		
	
	

	}
	
	
	
	
	
	


	/**
	 * This method and onResume and onDestroy below only delegate to the superclass; no state is
	 * saved or released here.
	 */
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
	  * Mirrors the back image: super.onBackPressed is not called, so leaving this screen depends
	  * on CLEAR_TOP closing it.
	  */
	 @Override
	 public void onBackPressed() {
		Intent intent = new Intent(getApplicationContext(), Screen_Home.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		
		
	};

	

}
