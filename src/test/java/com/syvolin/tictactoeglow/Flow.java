/*
 * Robolectric helpers that walk the app screen by screen. No activity is really launched, so each
 * step takes the next intent recorded on the application shadow, checks its target class and
 * builds that activity from the intent. Start begins the walk, and later calls consume, in order,
 * the intents queued by earlier clicks.
 */
package com.syvolin.tictactoeglow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.syvolin.tictactoeglow.screenviews.Screen_Home;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Drives the app as a user does: from the launcher screen, one started screen after another.
 */
public class Flow {

	/** Starts the launcher activity, waits out the splash and opens the Home it starts. */
	public static Screen_Home Start() {
		Robolectric.buildActivity(Screen_Splash.class).setup();
		// Two seconds of looper time run the splash's 2000 ms delayed start, which queues the Home
		// intent.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return Open(Screen_Home.class);
	}

	/** Runs what the screens have posted to the main looper. */
	public static void Idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The next activity that any screen started, or null. */
	public static Intent Next() {
		// Each call removes one intent from the queue, so Expect and Open each consume one.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Asserts that the next started activity is the given screen and returns its intent. */
	public static Intent Expect(Class<? extends Activity> screen) {
		Intent intent = Next();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** Asserts that the next started activity is the given screen and opens it. */
	public static <T extends Activity> T Open(Class<T> screen) {
		// setup drives the activity through create, start and resume with the started intent.
		return Robolectric.buildActivity(screen, Expect(screen)).setup().get();
	}

	/** Asserts that the next started activity opens the store page of this app. */
	public static void ExpectStorePage() {
		assertEquals("market://details?id=com.syvolin.tictactoeglow", Next().getDataString());
	}

	/** The drawable resource that an ImageView shows. */
	public static int Image(View view, int id) {
		// Compares by the resource id the drawable was created from.
		return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
	}
}
