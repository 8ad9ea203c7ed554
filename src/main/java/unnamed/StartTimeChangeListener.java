/*
 * Stores a newly chosen start time. The summary shows the value followed by the oclock string, and
 * the value is committed under "starttime" in the private preferences file.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import com.valvavex.tshirt.client1572283.LocalSettingsActivity;
import com.valvavex.tshirt.client1572283.R;

public final class StartTimeChangeListener implements
		android.preference.Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private ListPreference preference;

	public StartTimeChangeListener(
			LocalSettingsActivity activity,
			ListPreference preference) {
		this.activity = activity;
		this.preference = preference;
	}

	public final boolean onPreferenceChange(Preference changed,
			Object newValue) {
		preference.setSummary((new StringBuilder()).append((String) newValue)
				.append(activity.getString(R.string.oclock)).toString());
		// Mode 0 is Context.MODE_PRIVATE, the same mode the other preference listeners use.
		SharedPreferences sharedpreferences = activity.getSharedPreferences(
				"com.valvavex.tshirt.client1572283_preferences", 0);

		android.content.SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putString("starttime", (String) newValue);
		editor.commit();
		return true;
	}
}
