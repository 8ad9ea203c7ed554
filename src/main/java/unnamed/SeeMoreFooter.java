/*
 * List entry that holds only the title given at construction.
 */
package unnamed;

public final class SeeMoreFooter extends ListEntry {
	/** 实例ID. */
	private static final long serialVersionUID = -7839830289773029825L;

	SeeMoreFooter(String title) {
		this.title = title;
	}
}
