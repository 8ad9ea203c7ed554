/*
 * Builds the settings screen from its XML resource and gives each of the five preferences a
 * summary drawn from its current stored value. It then attaches one change listener per
 * preference, passing both the activity and that preference. The interval value and label arrays
 * are loaded into public fields.
 */
package com.valvavex.tshirt.client1572283;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import unnamed.BackgroundNotifyChangeListener;
import unnamed.EndTimeChangeListener;
import unnamed.IntervalChangeListener;
import unnamed.StartTimeChangeListener;
import unnamed.VibratePreferenceListener;

/**
 * The local settings (R.xml.localsettings), kept in the default preferences file
 * com.valvavex.tshirt.client1572283_preferences: bgnotification (boolean), interval (minutes
 * between checks, a string of intervalValues), starttime and endtime (the hours "0" to "23"
 * between which new content is notified), vibrate (boolean). The listeners update the summaries
 * and start, stop or restart the background service.
 */
public class LocalSettingsActivity extends PreferenceActivity {
	/**
	 * Read from two resource arrays in matching order: index i of intervalValues is a stored value
	 * and index i of intervalEntries its label.
	 */
	public String[] intervalValues;
	public String[] intervalEntries;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.onScreenCreate(this);
		// Must run before any findPreference call below, which would otherwise return null and
		// make the setSummary calls throw.
		addPreferencesFromResource(R.xml.localsettings);
		intervalValues = getResources().getStringArray(R.array.intervalvalues);
		intervalEntries = getResources().getStringArray(R.array.intervalentries);

		CheckBoxPreference bgnotification = (CheckBoxPreference) findPreference("bgnotification");
		bgnotification.setSummary(getString(bgnotification.isChecked() ? R.string.turnon : R.string.turnoff));
		bgnotification.setOnPreferenceChangeListener(new BackgroundNotifyChangeListener(this, bgnotification));

		ListPreference interval = (ListPreference) findPreference("interval");
		// getEntry gives the label of the stored value, not the value itself; with nothing stored
		// it is null and the summary stays empty.
		interval.setSummary(interval.getEntry());
		interval.setOnPreferenceChangeListener(new IntervalChangeListener(this, interval));

		ListPreference starttime = (ListPreference) findPreference("starttime");
		// The raw stored hour followed by the R.string.oclock suffix, so the value "8" shows as
		// "8" plus that suffix.
		starttime.setSummary(starttime.getValue() + getString(R.string.oclock));
		starttime.setOnPreferenceChangeListener(new StartTimeChangeListener(this, starttime));

		ListPreference endtime = (ListPreference) findPreference("endtime");
		endtime.setSummary(endtime.getValue() + getString(R.string.oclock));
		endtime.setOnPreferenceChangeListener(new EndTimeChangeListener(this, endtime));

		CheckBoxPreference vibrate = (CheckBoxPreference) findPreference("vibrate");
		vibrate.setSummary(getString(vibrate.isChecked() ? R.string.turnon : R.string.turnoff));
		vibrate.setOnPreferenceChangeListener(new VibratePreferenceListener(this, vibrate));
	}

	@Override
	protected void onPause() {
		super.onPause();
		MyApplication.instance.onScreenPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MyApplication.instance.onScreenResume(this);
	}
}
