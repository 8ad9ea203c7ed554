/*
 * Holds one person's profile, filled from an ActionItemData object by reading each key only when
 * it is present. Each string defaults to "" and each stat to an empty PersonStat, so action is the
 * only field that may be null.
 */
package unnamed;

import java.io.Serializable;

/**
 * A person: a post's author, a shake result, or the head of a person's page. The three stats are
 * always present; action is null when absent.
 */
public final class PersonProfile implements Serializable {
	private static final long serialVersionUID = -5120388463920177265L;

	public String name = "";
	public String avatarUrl = "";
	public String location = "";
	public String description = "";
	public boolean male = false;
	public ActionItem action;
	public PersonStat friendStat = new PersonStat();
	public PersonStat weiboStat = new PersonStat();
	public PersonStat followStat = new PersonStat();

	public PersonProfile() {}

	/**
	 * A null data object keeps every field initializer. A missing key gives "", false, null or a
	 * fresh PersonStat, so a profile with only Name set still reports count 0 for all three stats.
	 */
	public PersonProfile(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.name = data.has("Name") ? data.getString("Name") : "";
			this.avatarUrl = data.has("AvatarUrl") ? data.getString("AvatarUrl") : "";
			this.location = data.has("Location") ? data.getString("Location") : "";
			this.description = data.has("Description") ? data.getString("Description") : "";
			this.male = data.has("Male") ? data.getBoolean("Male") : false;
			this.action = data.has("Action") ? new ActionItem(data.getObject("Action")) : null;
			this.friendStat = data.has("FriendStat") ? new PersonStat(data.getObject("FriendStat")) : new PersonStat();
			this.weiboStat = data.has("WeiboStat") ? new PersonStat(data.getObject("WeiboStat")) : new PersonStat();
			this.followStat = data.has("FollowStat") ? new PersonStat(data.getObject("FollowStat")) : new PersonStat();
		}
	}
}
