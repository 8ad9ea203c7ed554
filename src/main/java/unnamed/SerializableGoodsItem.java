/*
 * Final GalleryEntry subclass that adds nothing but a fixed serialVersionUID.
 */
package unnamed;

public final class SerializableGoodsItem extends GalleryEntry {
    private static final long serialVersionUID = 4928038244174773571L;
}
