package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's JSON array, a thin wrapper over the platform org.json array. values holds the
 * elements as they are read: objects as ActionItemData, arrays as ActionItemArray, JSON null as
 * NullValue, everything else as the platform gives it.
 */
public final class ActionItemArray {
	public ArrayList values = new ArrayList();

	ActionItemArray(JSONArray array) throws ChainedException {
		try {
			for (int i = 0, l = array.length(); i < l; i++) {
				Object value = array.get(i);
				if (value instanceof JSONObject) {
					value = new ActionItemData((JSONObject) value);
				} else if (value instanceof JSONArray) {
					value = new ActionItemArray((JSONArray) value);
				} else if (value == JSONObject.NULL) {
					value = new NullValue((byte) 0);
				}
				this.values.add(value);
			}
		} catch (JSONException e) {
			throw new ChainedException(e);
		}
	}

	public ActionItemData getObject(int index) throws ChainedException {
		Object value = values.get(index);
		if (value instanceof ActionItemData) {
			return (ActionItemData) value;
		}
		throw new ChainedException("ActionItemArray[" + index + "] is not an object.");
	}
}
