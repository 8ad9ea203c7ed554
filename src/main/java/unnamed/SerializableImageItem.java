/*
 * Final ListEntry subclass that adds nothing but a fixed serialVersionUID.
 */
package unnamed;

public final class SerializableImageItem extends ListEntry {
    private static final long serialVersionUID = 6743961097064079874L;
}
