/*
 * Holds one map point read from a server object, with every field kept as a string. A missing key
 * keeps "", and a null object leaves all seven fields at "".
 */
package unnamed;

import java.io.Serializable;

/**
 * A point on the map and its card. latitude and longitude are decimal strings, "" when unknown.
 */
public final class MapItem implements Serializable {
	private static final long serialVersionUID = -1845620837159404772L;

	public String latitude = "";
	public String longitude = "";
	public String title = "";
	public String imageUrl = "";
	public String address = "";
	public String description = "";
	public String phone = "";

	public MapItem() {}

	public MapItem(ActionItemData data) throws ChainedException {
		if (data != null) {
			// Coordinates stay as text, so a caller must parse them and handle "" before building
			// a point.
			this.latitude = data.has("Latitude") ? data.getString("Latitude") : "";
			this.longitude = data.has("Longitude") ? data.getString("Longitude") : "";
			this.title = data.has("Title") ? data.getString("Title") : "";
			this.imageUrl = data.has("ImageUrl") ? data.getString("ImageUrl") : "";
			this.address = data.has("Address") ? data.getString("Address") : "";
			this.description = data.has("Description") ? data.getString("Description") : "";
			this.phone = data.has("Phone") ? data.getString("Phone") : "";
		}
	}
}
