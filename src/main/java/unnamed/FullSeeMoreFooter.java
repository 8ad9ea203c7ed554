/*
 * List row appended after the loaded rows while more pages remain.
 */
package unnamed;

public final class FullSeeMoreFooter extends ListEntry {
	/** 实例ID. */
	private static final long serialVersionUID = 8349953933591718290L;

	FullSeeMoreFooter(String title) {
		this.title = title;
	}
}
