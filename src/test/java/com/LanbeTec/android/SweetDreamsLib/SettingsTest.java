/*
 * Checks the settings screen under Robolectric: the sound list and its summary, the timer length
 * picker and the values the lite app brings. Choices are made on one settings screen and read back
 * by starting a fresh screen or the player, so each check goes through the stored preferences.
 * Host sets the full flag before each test, and starting the lite app clears it, which is why the
 * lite test sees the lite list and timer.
 */
package com.LanbeTec.android.SweetDreamsLib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import android.preference.ListPreference;
import android.preference.Preference;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.LanbeTec.android.SweetDreamsLite.SweetDreams;
import com.admob.android.ads.AdManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends Host {

	/**
	 * Builds the timer length preference's view with a throwaway list as parent and takes its
	 * second child, which holds the picker.
	 */
	private static TimePicker timePicker(Settings settings) {
		Preference length = settings.findPreference(Settings.TIMER_LENGTH);
		ViewGroup view = (ViewGroup) length.getView(null, new ListView(settings));
		return (TimePicker) view.getChildAt(1);
	}

	@Test
	public void chosenSoundIsShownStoredAndPlayed() {
		Settings settings = Robolectric.setupActivity(Settings.class);
		ListPreference sounds = (ListPreference) settings.findPreference(Settings.SOUNDS);
		assertArrayEquals(new String[] { "Beach", "Air Conditioner", "Crickets", "Water Falls",
				"Rainy River" }, sounds.getEntryValues());
		// With no choice stored, the list shows "Rainy River".
		assertEquals("Rainy River", sounds.getSummary());

		// As the list does on a user's pick.
		if (sounds.getOnPreferenceChangeListener().onPreferenceChange(sounds, "Crickets")) {
			sounds.setValue("Crickets");
		}
		assertEquals("Crickets", sounds.getSummary());

		// A player screen started afterwards shows the stored choice and plays its sound.
		SweetDreamsFull app = Robolectric.setupActivity(SweetDreamsFull.class);
		assertEquals("Crickets", ((TextView) app.findViewById(R.id.track_title)).getText()
				.toString());
		app.findViewById(R.id.play_pause_button).performClick();
		assertEquals(R.raw.crickets, shadowOf(SweetDreamsFull.mMediaPlayer).getSourceResId());
	}

	@Test
	public void timePickerStoresTotalMinutesAndShowsThemAgain() {
		Settings settings = Robolectric.setupActivity(Settings.class);
		TimePicker picker = timePicker(settings);
		assertTrue(picker.is24HourView());
		picker.setHour(1);
		picker.setMinute(45);
		// 1 hour and 45 minutes is stored as one count of minutes, 1 × 60 + 45 = 105.
		assertEquals(105, settings.getPreferenceManager().getSharedPreferences()
				.getInt(Settings.TIMER_LENGTH, 0));
		assertEquals("105", settings.findPreference(Settings.TIMER_LENGTH).getSummary());

		// A fresh screen builds its picker from the stored 105, split back into 1 hour and 45
		// minutes.
		picker = timePicker(Robolectric.setupActivity(Settings.class));
		assertEquals(1, picker.getHour());
		assertEquals(45, picker.getMinute());
	}

	@Test
	public void liteAppRunsTheTimerAndOffersItsOwnSettings() {
		SweetDreams app = Robolectric.setupActivity(SweetDreams.class);
		// The id list is read through reflection because the ad manager keeps it in a private
		// static field.
		assertArrayEquals(new String[] { "D6EAB098446059CCAFA7A9462AD47AB3" },
				ReflectionHelpers.getStaticField(AdManager.class, "testDevices"));

		app.findViewById(R.id.play_pause_button).performClick();
		// With no timer stored, the lite app counts down from 30 minutes on play.
		assertEquals("0 : 30 : 00", ((TextView) app.findViewById(R.id.time_left)).getText()
				.toString());

		Settings settings = Robolectric.setupActivity(Settings.class);
		ListPreference sounds = (ListPreference) settings.findPreference(Settings.SOUNDS);
		assertArrayEquals(app.getResources().getStringArray(R.array.sounds_lite),
				sounds.getEntryValues());
		assertEquals("30", settings.findPreference(Settings.TIMER_LENGTH).getSummary());
	}
}
