package unnamed;

import java.io.Serializable;

/**
 * One piece of a post's text: type 0 plain text, 1 a link whose text runs action.
 */
public final class MicroblogContent implements Serializable {
	private static final long serialVersionUID = -824690553180125537L;

	public int type = 0;
	public String text = "";
	public ActionItem action;

	public MicroblogContent() {}

	public MicroblogContent(ActionItemData data) throws ChainedException {
		if (data != null) {
			this.type = data.has("Type") ? data.getInt("Type") : 0;
			this.text = data.has("Text") ? data.getString("Text") : "";
			this.action = data.has("Action") ? new ActionItem(data.getObject("Action")) : null;
		}
	}
}
