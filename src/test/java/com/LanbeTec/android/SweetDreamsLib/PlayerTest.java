/*
 * Drives the full app's player screen under Robolectric and checks play and pause, looping, the
 * countdown timer, the volume bar, the menu and leaving and coming back. Each test commits its
 * settings to the shared preferences before it starts the screen, so the screen starts with them.
 * The helpers find views by id on the started screen and read the player through the app's static
 * field. Time moves only when a test idles the main looper, so the timer's ticks run inside pass
 * and nowhere else.
 */
package com.LanbeTec.android.SweetDreamsLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Looper;
import android.view.Menu;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The shadow below replaces AudioManager for every test in this class, so volume changes the app
 * asks for reach the stream the tests read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayerTest.ShadowSuggestedVolume.class)
public class PlayerTest extends Host {

	/**
	 * Robolectric leaves adjustSuggestedStreamVolume out of its model of the volume: this hands
	 * it on to adjustStreamVolume, as a phone moves the suggested stream.
	 */
	@Implements(AudioManager.class)
	public static class ShadowSuggestedVolume extends ShadowAudioManager {
		/**
		 * Without this the call would leave the volume as it was, and the volume tests could not
		 * see the bar's effect.
		 */
		@Implementation
		protected void adjustSuggestedStreamVolume(int direction, int streamType, int flags) {
			// The two calls take their first two arguments in opposite order, stream type and
			// direction, so they are swapped here.
			adjustStreamVolume(streamType, direction, flags);
		}
	}

	/**
	 * JUnit builds a new instance for each test, so this is taken from that test's application; it
	 * is the same preference file the app opens by Settings.SETTINGS.
	 */
	private final SharedPreferences settings = RuntimeEnvironment.getApplication()
			.getSharedPreferences(Settings.SETTINGS, Context.MODE_PRIVATE);
	/**
	 * The app and the tests share this service, so a volume set here is the one the screen starts
	 * from and changes.
	 */
	private final AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication()
			.getSystemService(Context.AUDIO_SERVICE);

	/**
	 * Set by each test that starts the screen; the helpers below read views from it.
	 */
	private SweetDreamsFull app;

	private void play() {
		// The one button toggles: a click while stopped plays, a click while playing stops.
		app.findViewById(R.id.play_pause_button).performClick();
	}

	private String timeLeft() {
		return ((TextView) app.findViewById(R.id.time_left)).getText().toString();
	}

	private static void pass(Duration time) {
		// Runs every main-looper task that falls due within the time, so each delayed timer tick
		// posted in that span runs here.
		shadowOf(Looper.getMainLooper()).idleFor(time);
	}

	private static ShadowMediaPlayer player() {
		// The field holds whichever player the app made last, so after each play this is the new
		// one.
		return shadowOf(SweetDreamsFull.mMediaPlayer);
	}

	private int buttonImage() {
		// Reports which drawable resource the button's background came from, which tells the play
		// image from the pause image.
		return shadowOf(app.findViewById(R.id.play_pause_button).getBackground())
				.getCreatedFromResId();
	}

	@Test
	public void playLoopsTheChosenSoundAndStops() {
		settings.edit().putString(Settings.SOUNDS, "Beach").commit();
		app = Robolectric.setupActivity(SweetDreamsFull.class);
		// Kept so the test can see what becomes of the player made at start once play builds its
		// own.
		ShadowMediaPlayer loaded = player();

		play();
		// Each play builds a fresh player: the one loaded at start is released, not kept.
		assertEquals(ShadowMediaPlayer.State.END, loaded.getState());
		assertEquals(R.raw.beach, player().getSourceResId());
		assertTrue(SweetDreamsFull.mMediaPlayer.isPlaying());
		assertTrue(SweetDreamsFull.mMediaPlayer.isLooping());
		assertEquals(R.drawable.pause_button, buttonImage());

		play();
		assertFalse(SweetDreamsFull.mMediaPlayer.isPlaying());
		assertEquals(R.drawable.play_button, buttonImage());
	}

	@Test
	public void timerCountsDownStopsAndClosesTheScreen() {
		settings.edit().putBoolean(Settings.TIMER_ENABLED, true).putInt(Settings.TIMER_LENGTH, 2)
				.putBoolean(Settings.TIMER_EXIT_ON_FINISH, true).commit();
		app = Robolectric.setupActivity(SweetDreamsFull.class);

		play();
		// A two-minute timer shows as hours, minutes and seconds.
		assertEquals("0 : 02 : 00", timeLeft());
		pass(Duration.ofSeconds(1));
		assertEquals("0 : 01 : 59", timeLeft());
		// Stopping cancels the countdown: no later tick writes the line again.
		play();
		assertEquals("", timeLeft());
		pass(Duration.ofSeconds(3));
		assertEquals("", timeLeft());
		assertFalse(app.isFinishing());

		play();
		// The full two minutes pass: the countdown ends, the sound stops and, with exit on finish
		// set, the screen closes.
		pass(Duration.ofMinutes(2));
		assertEquals("", timeLeft());
		assertFalse(SweetDreamsFull.mMediaPlayer.isPlaying());
		assertTrue(app.isFinishing());
	}

	@Test
	public void countdownShowsHoursAndPadsMinutesAndSeconds() {
		// 66 minutes is 1 hour and 6 minutes, so the line starts at "1 : 06 : 00".
		settings.edit().putBoolean(Settings.TIMER_ENABLED, true).putInt(Settings.TIMER_LENGTH, 66)
				.commit();
		app = Robolectric.setupActivity(SweetDreamsFull.class);

		play();
		assertEquals("1 : 06 : 00", timeLeft());
		pass(Duration.ofSeconds(53));
		// 66:00 less 0:53 is 65:07, that is 1 hour, 5 minutes and 7 seconds, with the seconds
		// padded to two digits.
		assertEquals("1 : 05 : 07", timeLeft());
		pass(Duration.ofMinutes(5).plusSeconds(8));
		// A further 5:08 brings 65:07 to 59:59, so the hour falls to 0 and minutes and seconds
		// stay padded.
		assertEquals("0 : 59 : 59", timeLeft());
	}

	@Test
	public void volumeBarMovesTheStreamAndTheStartVolumeComesBack() {
		// The volume before the screen starts is the one it must put back when it goes.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		ActivityController<SweetDreamsFull> screen = Robolectric
				.buildActivity(SweetDreamsFull.class).setup();
		SeekBar bar = (SeekBar) screen.get().findViewById(R.id.volume);
		SeekBar.OnSeekBarChangeListener user = shadowOf(bar).getOnSeekBarChangeListener();

		// The last argument marks the change as the user's, the only kind the bar passes on to the
		// stream.
		user.onProgressChanged(bar, 9, true);
		assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		user.onProgressChanged(bar, 2, true);
		assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		// Taking the screen through to destroy brings back the volume of 5 it started with.
		screen.pause().stop().destroy();
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void barMovedByTheAppLeavesTheVolume() {
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		app = Robolectric.setupActivity(SweetDreamsFull.class);

		((SeekBar) app.findViewById(R.id.volume)).setProgress(12);
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void menuOpensOptionsOrQuitsAndEitherStopsTheSound() {
		app = Robolectric.setupActivity(SweetDreamsFull.class);
		play();
		// The first menu item opens the settings screen and stops the sound.
		assertTrue(shadowOf(app).clickMenuItem(Menu.FIRST));
		assertEquals(Settings.class.getName(), shadowOf(app).getNextStartedActivity()
				.getComponent().getClassName());
		assertFalse(SweetDreamsFull.mMediaPlayer.isPlaying());

		play();
		// The second menu item stops the sound and closes the screen.
		assertTrue(shadowOf(app).clickMenuItem(Menu.FIRST + 1));
		assertFalse(SweetDreamsFull.mMediaPlayer.isPlaying());
		assertTrue(app.isFinishing());
	}

	@Test
	public void leavingReleasesThePlayerAndPlayWorksOnReturn() {
		ActivityController<SweetDreamsFull> screen = Robolectric
				.buildActivity(SweetDreamsFull.class).setup();
		app = screen.get();
		play();

		screen.pause().stop();
		// Going to the background releases the player that was playing.
		assertEquals(ShadowMediaPlayer.State.END, player().getState());

		screen.restart().resume();
		// After coming back, play builds a new player, so the released one is not reused.
		play();
		assertTrue(SweetDreamsFull.mMediaPlayer.isPlaying());
	}
}
