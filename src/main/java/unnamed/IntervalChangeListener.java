/*
 * Handles a newly chosen check interval. It finds the label that matches the chosen value and
 * shows it as the summary, then commits the value under "interval" in the private preferences
 * file. When PushType is "http", it then restarts the polling service, after the commit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import com.valvavex.tshirt.client1572283.CheckNewService;
import com.valvavex.tshirt.client1572283.LocalSettingsActivity;
import com.valvavex.tshirt.client1572283.R;

public final class IntervalChangeListener implements
		android.preference.Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private ListPreference preference;

	public IntervalChangeListener(
			LocalSettingsActivity localsettingsactivity,
			ListPreference listpreference) {
		activity = localsettingsactivity;
		preference = listpreference;
	}

	public final boolean onPreferenceChange(Preference preference1,
			Object obj) {
		int i;
		// Linear search over the first three interval values, leaving i at the index of the match.
		// Example: a value equal to intervalValues[1] shows intervalEntries[1]. With no match
		// among the three, i ends at 3.
		for (i = 0; i < 3; i++)
			if (activity.intervalValues[i].equals(obj))
				break;

		preference.setSummary(activity.intervalEntries[i]);

		SharedPreferences sharedpreferences = activity.getSharedPreferences(
				"com.valvavex.tshirt.client1572283_preferences", Context.MODE_PRIVATE);

		android.content.SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putString("interval", (String) obj);
		editor.commit();

		// Stopping before starting makes the service start anew rather than just receive another
		// start while it is still running.
		if (activity.getString(R.string.PushType).equals("http")) {
			activity.stopService(new Intent(activity, CheckNewService.class));
			activity.startService(new Intent(activity, CheckNewService.class));
		}
		return true;
	}
}
