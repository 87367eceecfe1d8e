/*
 * Shows the app's preference screen, backed by the shared preferences file named "settings" that
 * SweetDreamsFull also reads, and loads the full or lite preference layout depending on
 * SweetDreamsFull's static flag. The activity registers itself as change listener on the sound and
 * timer-length entries. Each entry's summary is seeded from its stored value when the screen opens
 * and replaced with the new value on every change. The key and sound-name constants are the ones
 * the player activity uses for lookups and comparisons.
 */
package com.LanbeTec.android.SweetDreamsLib;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

public class Settings extends PreferenceActivity implements
		Preference.OnPreferenceChangeListener {
	protected final static String SETTINGS = "settings";
	protected final static String SOUNDS = "sounds";
	protected final static String TIMER_ENABLED = "timer_enabled";
	protected final static String TIMER_LENGTH = "timer_length";
	protected final static String TIMER_EXIT_ON_FINISH = "timer_exit_on_finish";
	protected final static String MUSIC_VOLUME = "music_volume";

	protected final static String SOUND_BEACH = "Beach";
	protected final static String SOUND_AC = "Air Conditioner";
	protected final static String SOUND_CRICKETS = "Crickets";
	protected final static String SOUND_FALLS = "Water Falls";
	protected final static String SOUND_RIVER = "Rainy River";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getPreferenceManager().setSharedPreferencesName(SETTINGS);
		// isFull is a static field of SweetDreamsFull, so whichever value it holds when this
		// screen opens picks the XML.
		addPreferencesFromResource(SweetDreamsFull.isFull ? R.xml.settings
				: R.xml.settings_lite);

		SharedPreferences settings = getPreferenceManager()
				.getSharedPreferences();
		Preference pSounds = findPreference(SOUNDS);
		pSounds.setOnPreferenceChangeListener(this);
		pSounds.setSummary(settings.getString(SOUNDS, SOUND_RIVER));

		Preference timerLength = findPreference(TIMER_LENGTH);
		timerLength.setOnPreferenceChangeListener(this);
		// SharedPreferences.getInt throws ClassCastException if the key holds a non-int value; the
		// catch then leaves the summary unset instead of crashing the screen.
		try {
			if (SweetDreamsFull.isFull) {
				timerLength.setSummary(String.valueOf(settings.getInt(TIMER_LENGTH, 30)));
			} else {
				// The lite summary is fixed at 30, the same default SweetDreamsFull falls back to
				// for the timer length.
				timerLength.setSummary(String.valueOf(30));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		// For the timer length the new value is the minute total from TimePickerPreference, so 90
		// shows as "90"; returning true accepts the change.
		preference.setSummary(newValue.toString());
		return true;
	}

}
