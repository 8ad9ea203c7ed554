package unnamed;

/**
 * Group row carrying only a name: the "see more" row of the group manager.
 */
public final class MoreItem extends MenuGroup {
	private static final long serialVersionUID = -4458035367127302713L;

	MoreItem(String title) {
		this.name = title;
	}
}
