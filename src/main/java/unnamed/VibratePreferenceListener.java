/*
 * On each change the checkbox summary switches between the turnon and turnoff strings, and the new
 * value is put under the vibrate key in a preferences editor.
 */
package unnamed;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.valvavex.tshirt.client1572283.LocalSettingsActivity;
import com.valvavex.tshirt.client1572283.R;

public final class VibratePreferenceListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private CheckBoxPreference preference;
	
	public VibratePreferenceListener(LocalSettingsActivity activity, CheckBoxPreference preference)
	{
		this.activity=activity;
		this.preference=preference;
	}

  
  public boolean onPreferenceChange(Preference pref, Object newVal) {
     // newVal is the checkbox's new Boolean state, so true gives the turnon summary.
     this.preference.setSummary(((Boolean)newVal).booleanValue()?activity.getString(R.string.turnon):activity.getString(R.string.turnoff));
     activity.getSharedPreferences("com.valvavex.tshirt.client1572283_preferences", 0).edit().putBoolean("vibrate",(Boolean)newVal);
     // Returning true lets the preference framework store the new checked state itself.
     return true;
  }
}
