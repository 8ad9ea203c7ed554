/*
 * Reacts to the background-notification checkbox. Turning it on starts a background service and
 * turning it off stops it, with the PushType string resource choosing which service. It also
 * updates the checkbox summary and commits the new state under "bgnotification" in a private
 * preferences file. The change is always accepted.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.zhui.push.TuisongService;

import com.valvavex.tshirt.client1572283.CheckNewService;
import com.valvavex.tshirt.client1572283.LocalSettingsActivity;
import com.valvavex.tshirt.client1572283.R;

public final class BackgroundNotifyChangeListener implements
		android.preference.Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private CheckBoxPreference preference;

	public BackgroundNotifyChangeListener(
			LocalSettingsActivity activity,
			CheckBoxPreference preference) {
		this.activity = activity;
		this.preference = preference;
	}

	public final boolean onPreferenceChange(Preference preference,
			Object obj) {
		android.content.SharedPreferences.Editor editor = activity
				.getSharedPreferences(
						"com.valvavex.tshirt.client1572283_preferences", Context.MODE_PRIVATE)
				.edit();
		// The new value arrives as a Boolean, which this cast relies on. If PushType is neither
		// "http" nor "socket", no service is started or stopped, but the summary and the saved
		// flag still change.
		if (((Boolean) obj).booleanValue()) {
			if (activity.getString(R.string.PushType).equals("http"))
				activity.startService(new Intent(activity,
						CheckNewService.class));
			if (activity.getString(R.string.PushType).equals("socket"))
				activity.startService(new Intent(activity,
						TuisongService.class));
			this.preference.setSummary(activity.getString(R.string.turnon));
			editor.putBoolean("bgnotification", true);
			editor.commit();
		} else {
			if (activity.getString(R.string.PushType).equals("http"))
				activity.stopService(new Intent(activity,
						CheckNewService.class));
			if (activity.getString(R.string.PushType).equals("socket"))
				activity.stopService(new Intent(activity,
						TuisongService.class));
			this.preference.setSummary(activity.getString(R.string.turnoff));
			editor.putBoolean("bgnotification", false);
			editor.commit();
		}
		// Returning true lets the preference also take the new value itself, on top of the commit
		// done here.
		return true;
	}
}
