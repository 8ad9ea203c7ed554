/*
 * Gallery item appended after the loaded items while more pages remain.
 */
package unnamed;

public final class FullSeeMoreItem extends GalleryEntry {
	/** 实例ID. */
	private static final long serialVersionUID = 993108215512626027L;

	FullSeeMoreItem(String title) {
		this.title = title;
	}
}
