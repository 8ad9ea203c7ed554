package unnamed;

import android.content.SharedPreferences;

/**
 * SharedPreferences wrapper whose puts are committed at once.
 */
public final class PrefsEditor {
	private SharedPreferences preferences;

	public PrefsEditor(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public void putString(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	public void putBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}

	/** "" when the key is not set. */
	public String getString(String key) {
		return preferences.getString(key, "");
	}

	/** false when the key is not set. */
	public boolean getBoolean(String key) {
		return preferences.getBoolean(key, false);
	}
}
