/*
 * Shows one button whose label reflects the stored sound flag and flips that flag on each tap; the
 * back button and system back both return to Home. SoundManager reads the same flag when it plays,
 * so a change applies at once.
 */
package com.syvolin.tictactoeglow.screenviews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.syvolin.tictactoeglow.R;
import com.syvolin.tictactoeglow.utils.PreferenceManager;
import com.syvolin.tictactoeglow.utils.SoundManager;

/**
 * Turns the sound on or off; the setting is stored and SoundManager checks it before playing.
 */
public class Screen_Setting extends Activity implements View.OnClickListener {
	Button btn_sound, btn_back;
	SoundManager mSoundManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen_setting);
		// Ensures the sound pool exists before the first Button_click.
		mSoundManager = new SoundManager(getApplicationContext());
		btn_sound = (Button) findViewById(R.id.btn_sound);
		btn_back = (Button) findViewById(R.id.btn_back);
		btn_sound.setOnClickListener(this);
		btn_back.setOnClickListener(this);
		ShowSound();
	}

	void ShowSound() {
		btn_sound.setText(PreferenceManager.GetSound() ? "Sound: On" : "Sound: Off");
	}

	@Override
	public void onClick(View v) {
		if (v == btn_sound) {
			PreferenceManager.PutSound(!PreferenceManager.GetSound());
			ShowSound();
			// The click plays after the flip, so switching sound on is heard and switching it off
			// stays silent.
			SoundManager.Button_click();
		} else if (v == btn_back) {
			SoundManager.Button_click();
			BackPress();
		}
	}

	void BackPress() {
		// Starting from the application context requires FLAG_ACTIVITY_NEW_TASK.
		Intent intent = new Intent(getApplicationContext(), Screen_Home.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		BackPress();
	}
}
