/*
 * Subclass of ListEntry that adds only a fixed serialVersionUID.
 */
package unnamed;

public final class GalleryImageItem extends ListEntry {
	private static final long serialVersionUID = -892905031929311426L;

	

	
	
	
}
