/*
 * Builds a themed dialog without a title from a layout with Yes and No buttons. Yes plays the
 * click, sets the rate flag, then opens this package in the store app through a market URI and
 * falls back to the Play Store web page when no activity handles that URI. Either button dismisses
 * the dialog.
 */
package com.syvolin.tictactoeglow.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.syvolin.tictactoeglow.R;

/**
 * The rate dialog: Yes stores the rate flag and opens the store page, No closes it.
 */
public class RatingDialogue {
	/**
	 * Used both to build the dialog and to start the store intents.
	 */
	private Context mContext;

	public RatingDialogue(Context context) {
		mContext = context;
	}

	public void displayDialogue() {
		final Dialog dialog = new Dialog(mContext, R.style.GdxTheme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		dialog.setContentView(R.layout.gamerateusdiaolog_screen);

		Button btnno = (Button) dialog.findViewById(R.id.btn_no);
		Button btnyes = (Button) dialog.findViewById(R.id.btn_yes);

		btnno.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		btnyes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SoundManager.Button_click();
				// The flag is saved before the store opens, so it is set even if the user leaves
				// without rating.
				PreferenceManager.putRate(true);
				String appPackageName = mContext.getPackageName();
				try {
					mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
				} catch (ActivityNotFoundException anfe) {
					// Reached only when no installed app handles the market scheme.
					mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
				}
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
