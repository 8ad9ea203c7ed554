/*
 * Gallery entry that holds only the title given at construction.
 */
package unnamed;

public final class SeeMoreItem extends GalleryEntry {
	/** 实例ID. */
	private static final long serialVersionUID = -2381610036765268920L;

	SeeMoreItem(String title) {
		this.title = title;
	}
}
