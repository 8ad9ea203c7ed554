/*
 * Subclass of GalleryEntry that adds only a fixed serialVersionUID.
 */
package unnamed;

public final class GalleryProduct extends GalleryEntry {
	private static final long serialVersionUID = 8604898584680726441L;

	

	

	
}
