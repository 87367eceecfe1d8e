/*
 * Plays a looping sound chosen in the settings, toggled by one button, with an optional countdown
 * that stops playback when it ends. onCreate wires the button and a volume seek bar to the music
 * stream, opens the "settings" preferences, loads the sound and stores the current stream volume,
 * which onDestroy restores. Each start reloads the player from the current sound setting, so a
 * choice made in Settings applies on the next play. stopPlaying resets the button, stops the
 * player and cancels any running timer. The player and the isFull flag are static, and Settings
 * reads isFull to choose its layout.
 */
package com.LanbeTec.android.SweetDreamsLib;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.LanbeTec.android.exception.ExceptionHandler;

public class SweetDreamsFull extends Activity implements View.OnClickListener,
		SeekBar.OnSeekBarChangeListener {
	protected final static String TAG = "WhiteNoise";
	/**
	 * When false, the timer always runs and Settings shows the lite layout.
	 */
	protected static boolean isFull = true;
	protected static MediaPlayer mMediaPlayer;
	/**
	 * Assigned in the Timer constructor, so it is null until a timer has been made; stopPlaying
	 * touches it only when mTimer is set.
	 */
	protected TextView mTimeLeftTextView;

	private boolean isPlaying;
	private ImageButton mPlayPauseButton;
	private AudioManager mAudioManager;
	private Timer mTimer;
	private SharedPreferences mSettings;
	private ExceptionHandler mDamageReport;

	/**
	 * All volume reads and changes use the music stream.
	 */
	private final int STREAM = AudioManager.STREAM_MUSIC;
	private final int SETTINGS = Menu.FIRST;
	private final int QUIT = Menu.FIRST + 1;

	/**
	 * Ticks once per second and renders the remaining time as H : MM : SS.
	 */
	class Timer extends CountDownTimer {

		public Timer(long millisInFuture) {
			super(millisInFuture, 1000);
			Log.i(TAG, "Timer()");

			Log.v(TAG, "millisInFuture = " + millisInFuture);
			mTimeLeftTextView = (TextView) findViewById(R.id.time_left);
			// INTERVAL_HOUR is 3600000 ms and INTERVAL_HOUR / 60 is one minute; for 5400000 ms
			// this gives hours 1, leftover 1800000, minutes 30, seconds 0, shown as "1 : 30 : 00".
			int hours = (int) (millisInFuture / AlarmManager.INTERVAL_HOUR);
			long leftOverMillis = millisInFuture
					- (hours * AlarmManager.INTERVAL_HOUR);
			int minutes = (int) (leftOverMillis / (AlarmManager.INTERVAL_HOUR / 60));
			leftOverMillis = leftOverMillis
					% (AlarmManager.INTERVAL_HOUR / 60);
			int seconds = (int) (leftOverMillis / 1000);
			mTimeLeftTextView.setText(hours + " : " + padTime(minutes) + " : "
					+ padTime(seconds));
		}

		@Override
		public void onFinish() {
			Log.i(TAG, "onFinish()");
			mTimeLeftTextView.setText("");
			stopPlaying();
			// The exit-on-finish option closes the activity once playback has stopped.
			if (mSettings
					.getBoolean(Settings.TIMER_EXIT_ON_FINISH, false) == true) {
				Log.v(TAG, "exit on finish enabled, calling finish()");
				finish();
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {
			Log.i(TAG, "onTick()");
			int hours = (int) (millisUntilFinished / AlarmManager.INTERVAL_HOUR);
			long leftOverMillis = millisUntilFinished
					- (hours * AlarmManager.INTERVAL_HOUR);
			int minutes = (int) (leftOverMillis / (AlarmManager.INTERVAL_HOUR / 60));
			leftOverMillis = leftOverMillis
					% (AlarmManager.INTERVAL_HOUR / 60);
			int seconds = (int) (leftOverMillis / 1000);
			mTimeLeftTextView.setText(hours + " : " + padTime(minutes) + " : "
					+ padTime(seconds));
		}

		private String padTime(int number) {
			// Only minutes and seconds are padded, so 7 becomes "07"; hours are shown as is.
			return number > 9 ? "" + number : "0" + number;
		}
	}

	/**
	 * Moves the stream one step at a time until it reaches index, showing the system volume UI for
	 * each step; from 5 to 8 it raises three times, and an equal index does nothing.
	 */
	private void adjustVolume(int stream, int index) {
		if (index > mAudioManager.getStreamVolume(stream)) {
			int diff = index - mAudioManager.getStreamVolume(stream);
			for (int i = 0; i < diff; i++) {
				mAudioManager.adjustSuggestedStreamVolume(
						AudioManager.ADJUST_RAISE, stream,
						AudioManager.FLAG_SHOW_UI);
			}
		}
		if (index < mAudioManager.getStreamVolume(stream)) {
			int diff = mAudioManager.getStreamVolume(stream) - index;
			for (int i = 0; i < diff; i++) {
				mAudioManager.adjustSuggestedStreamVolume(
						AudioManager.ADJUST_LOWER, stream,
						AudioManager.FLAG_SHOW_UI);
			}
		}
	}

	private void loadSound() {
		Log.i(TAG, "loadSound()");

		// On the first call the static player is still null, so release may throw here. The old
		// player is released, not only reset, as a new one replaces it below.
		try {
			mMediaPlayer.release();
		} catch (Exception e) {
			e.printStackTrace();
		}

		String sound = mSettings.getString(Settings.SOUNDS,
				Settings.SOUND_RIVER);

		Log.v(TAG, "sound = " + sound);
		// The names differ, so at most one create call runs per load.
		if (sound != null) {
			if (sound.equals(Settings.SOUND_BEACH)) {
				mMediaPlayer = MediaPlayer.create(this, R.raw.beach);
			}
			if (sound.equals(Settings.SOUND_AC)) {
				mMediaPlayer = MediaPlayer.create(this, R.raw.ac);
			}
			if (sound.equals(Settings.SOUND_CRICKETS)) {
				mMediaPlayer = MediaPlayer.create(this, R.raw.crickets);
			}
			if (sound.equals(Settings.SOUND_FALLS)) {
				mMediaPlayer = MediaPlayer.create(this, R.raw.falls);
			}
			if (sound.equals(Settings.SOUND_RIVER)) {
				mMediaPlayer = MediaPlayer.create(this, R.raw.river);
			}
			// Looping keeps the sound going until stopPlaying or the timer ends it.
			mMediaPlayer.setLooping(true);
		}
	}

	public void onClick(View v) {
		if (!isPlaying) {
			mPlayPauseButton.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.pause_button));
			isPlaying = true;
			// loadSound releases the previous player and builds a new one, so the sound saved most
			// recently is used.
			loadSound();
			mMediaPlayer.start();

			boolean timerEnabled = mSettings.getBoolean(Settings.TIMER_ENABLED,
					false);
			// The lite build always runs the timer, whatever the stored switch says.
			if (!isFull) {
				timerEnabled = true;
			}

			if (timerEnabled) {
				Log.v(TAG, "Starting timer");
				// Minutes become milliseconds: the default 30 gives 1800000.
				long time = mSettings.getInt(Settings.TIMER_LENGTH, 30) * 60000;
				Log.v(TAG, "time = " + time);
				mTimer = new Timer(time);
				mTimer.start();
			}
		} else {
			stopPlaying();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(TAG, "onCreate()");

		mDamageReport = new ExceptionHandler(this);
		mDamageReport.run();
		// The handler receives uncaught exceptions from any thread that has no handler of its own.
		Thread.setDefaultUncaughtExceptionHandler(mDamageReport);
		// The lite subclass has already set its own layout.
		if (isFull) {
			setContentView(R.layout.main);
		}
		mPlayPauseButton = (ImageButton) findViewById(R.id.play_pause_button);
		mPlayPauseButton.setOnClickListener(this);

		mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		SeekBar sbVolume = (SeekBar) findViewById(R.id.volume);
		sbVolume.setOnSeekBarChangeListener(this);

		// The bar's range matches the stream's index range, so a progress value is used directly
		// as a volume index.
		sbVolume.setMax(mAudioManager.getStreamMaxVolume(STREAM));
		sbVolume.setProgress(mAudioManager.getStreamVolume(STREAM));

		mSettings = getSharedPreferences(Settings.SETTINGS, MODE_PRIVATE);

		loadSound();
		// This saved level is what onDestroy puts back.
		saveStreamVolume(STREAM);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(1, SETTINGS, Menu.NONE, "Options");
		menu.add(1, QUIT, Menu.NONE, "Quit");
		return true;
	}

	@Override
	public void onDestroy() {
		// Falls back to 0 if no level was saved.
		adjustVolume(STREAM, mSettings.getInt(Settings.MUSIC_VOLUME, 0));
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case SETTINGS:
			Intent intent = new Intent().setClass(this, Settings.class);
			startActivity(intent);
			// Playback stops while the settings are open; the next press reloads whatever sound is
			// chosen there.
			stopPlaying();
			return true;
		case QUIT:
			stopPlaying();
			finish();
			return true;

		}
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	public void onProgressChanged(SeekBar seekbar, int progress,
			boolean fromTouch) {
		// fromTouch skips the setProgress call made in onCreate, so only user drags change the
		// volume.
		if (fromTouch) {
			adjustVolume(STREAM, progress);
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	@Override
	public void onResume() {
		super.onResume();
		TextView title = (TextView) findViewById(R.id.track_title);
		// Refreshed on every resume so the title shows the new sound after returning from
		// Settings.
		title.setText(mSettings.getString(Settings.SOUNDS, Settings.SOUND_RIVER));
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	public void onStartTrackingTouch(SeekBar seekbar) {

	}

	@Override
	public void onStop() {
		stopPlaying();
		try {
			// The next play builds a fresh player through loadSound.
			mMediaPlayer.release();
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onStop();
	}

	public void onStopTrackingTouch(SeekBar seekbar) {

	}

	private boolean saveStreamVolume(int stream) {
		SharedPreferences.Editor editor = mSettings.edit();
		editor.putInt(Settings.MUSIC_VOLUME,
				mAudioManager.getStreamVolume(stream));
		// commit writes synchronously and returns whether the write succeeded.
		return editor.commit();
	}

	private void stopPlaying() {
		mPlayPauseButton.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.play_button));
		isPlaying = false;

		// The catch lets the button and timer still be reset if the player is in a state where
		// stop is not allowed.
		try {
			mMediaPlayer.stop();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			Log.e(TAG, "failed to stop media player");
		}

		// mTimer is null when no countdown was started.
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
			mTimeLeftTextView.setText("");
		}
	}
}
