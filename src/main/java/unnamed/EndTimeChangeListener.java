/*
 * Stores a newly chosen end time. The summary becomes the selected value followed by the oclock
 * string resource, and the value is committed under "endtime" in a private preferences file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import com.valvavex.tshirt.client1572283.LocalSettingsActivity;
import com.valvavex.tshirt.client1572283.R;

public final class EndTimeChangeListener implements
		android.preference.Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private ListPreference preference;

	public EndTimeChangeListener(
			LocalSettingsActivity localsettingsactivity,
			ListPreference listpreference) {
		activity = localsettingsactivity;
		preference = listpreference;
	}

	public final boolean onPreferenceChange(Preference preference1,
			Object obj) {
		// The new value is cast to String. Example: a choice of "22" shows as "22" followed by the
		// oclock text.
		preference.setSummary((new StringBuilder()).append((String) obj)
				.append(activity.getString(R.string.oclock)).toString());
		SharedPreferences sharedpreferences = activity.getSharedPreferences(
				"com.valvavex.tshirt.client1572283_preferences", Context.MODE_PRIVATE);

		android.content.SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putString("endtime", (String) obj);
		editor.commit();
		return true;
	}
}
