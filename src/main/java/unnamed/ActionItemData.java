/*
 * Wraps a parsed org.json object and gives typed reads by key, each turning the library's
 * JSONException into ChainedException so callers handle a single checked exception. The public
 * constructor parses text, while the package-private one wraps an object already parsed, which
 * getObject uses for nested objects and ActionItemArray uses for array elements. Callers test has
 * before each getter because a getter on a missing key throws.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's JSON object, a thin wrapper over the platform org.json object. Every failure of the
 * platform parser or getter is rethrown as ChainedException.
 */
public final class ActionItemData {
	final JSONObject json;

	public ActionItemData(String text) throws ChainedException {
		try {
			this.json = new JSONObject(text);
		} catch (JSONException e) {
			throw new ChainedException(e);
		}
	}

	ActionItemData(JSONObject json) {
		this.json = json;
	}

	public boolean has(String key) {
		return json.has(key);
	}

	public String getString(String key) throws ChainedException {
		try {
			return json.getString(key);
		} catch (JSONException e) {
			throw new ChainedException(e);
		}
	}

	public int getInt(String key) throws ChainedException {
		try {
			return json.getInt(key);
		} catch (JSONException e) {
			throw new ChainedException(e);
		}
	}

	public long getLong(String key) throws ChainedException {
		try {
			return json.getLong(key);
		} catch (JSONException e) {
			throw new ChainedException(e);
		}
	}

	public boolean getBoolean(String key) throws ChainedException {
		try {
			return json.getBoolean(key);
		} catch (JSONException e) {
			throw new ChainedException(e);
		}
	}

	public ActionItemData getObject(String key) throws ChainedException {
		try {
			return new ActionItemData(json.getJSONObject(key));
		} catch (JSONException e) {
			throw new ChainedException(e);
		}
	}

	/**
	 * Array elements are converted eagerly: the ActionItemArray constructor wraps nested objects,
	 * nested arrays and JSON null as it reads them.
	 */
	public ActionItemArray getArray(String key) throws ChainedException {
		try {
			return new ActionItemArray(json.getJSONArray(key));
		} catch (JSONException e) {
			throw new ChainedException(e);
		}
	}

	@Override
	public String toString() {
		return json.toString();
	}
}
