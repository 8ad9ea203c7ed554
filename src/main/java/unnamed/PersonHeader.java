package unnamed;

/**
 * Top of a person's page: the profile and the follow and message buttons, each null when absent.
 */
public final class PersonHeader {
	public PersonProfile profile;
	public FollowInfo followInfo;
	public FollowInfo messageInfo;

	public PersonHeader() {}

	public PersonHeader(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.profile = data.has("Profile") ? new PersonProfile(data.getObject("Profile")) : null;
			this.followInfo = data.has("FollowInfo") ? new FollowInfo(data.getObject("FollowInfo")) : null;
			this.messageInfo = data.has("MessageInfo") ? new FollowInfo(data.getObject("MessageInfo")) : null;
		}
	}
}
