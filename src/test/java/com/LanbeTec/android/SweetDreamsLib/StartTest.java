/*
 * Starts an app's screen under Robolectric in the native graphics mode, so drawing gives real
 * pixels. It prints the title, sound, time left and volume, then draws the window's top view into
 * a bitmap and saves it as a PNG.
 */
package com.LanbeTec.android.SweetDreamsLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.LanbeTec.android.SweetDreamsLite.SweetDreams;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends Host {

	@Test
	public void fullAppShowsTheDefaultSoundButtonAndVolume() {
		AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.AUDIO_SERVICE);
		// Set before the screen starts, so it becomes the bar's starting position.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);

		SweetDreamsFull app = Robolectric.setupActivity(SweetDreamsFull.class);

		assertEquals("Rainy River", ((TextView) app.findViewById(R.id.track_title)).getText()
				.toString());
		assertNotNull((ImageButton) app.findViewById(R.id.play_pause_button));
		SeekBar volume = (SeekBar) app.findViewById(R.id.volume);
		// The bar runs over exactly the music stream's range.
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.getMax());
		assertEquals(6, volume.getProgress());
		// The starting volume is also stored, so the screen can put it back when it goes.
		assertEquals(6, app.getSharedPreferences(Settings.SETTINGS, Context.MODE_PRIVATE)
				.getInt(Settings.MUSIC_VOLUME, 0));
		// Before play no countdown is shown.
		assertEquals("", ((TextView) app.findViewById(R.id.time_left)).getText().toString());
		// The full app has no ad view at all.
		assertNull(app.findViewById(R.id.ad));
	}

	@Test
	public void liteAppShowsItsAd() {
		SweetDreams app = Robolectric.setupActivity(SweetDreams.class);

		assertNotNull(app.findViewById(R.id.ad));
		assertNotNull(app.findViewById(R.id.play_pause_button));
	}

	@Test
	public void crashIsHandedOnAndItsReportOfferedOnce() {
		// A one-element array lets the lambda record what reaches it.
		Throwable[] handedOn = new Throwable[1];
		// Installed before the app starts, so the app's handler keeps this one and passes every
		// crash on to it.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn[0] = e);
		Robolectric.setupActivity(SweetDreamsFull.class);
		RuntimeException crash = new RuntimeException("crashed on purpose");

		// The handler is called directly rather than by throwing, so the test thread carries on;
		// it writes the report and then hands the crash on.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
				crash);
		assertSame(crash, handedOn[0]);

		// The next start finds the report and offers it through a chooser wrapping a plain-text
		// send of the stack trace.
		Intent offer = shadowOf(Robolectric.setupActivity(SweetDreamsFull.class))
				.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, offer.getAction());
		Intent send = offer.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("crashed on purpose"));

		// Offering deletes the report, so a third start offers nothing.
		assertNull(shadowOf(Robolectric.setupActivity(SweetDreamsFull.class))
				.getNextStartedActivity());
	}
}
