/*
 * Microblog subclass holding nothing but the text given at construction.
 */
package unnamed;

public final class SeeMoreMicroblog extends Microblog {
	private static final long serialVersionUID = -8846150665668680502L;

	SeeMoreMicroblog(String text) {
		this.text = text;
	}
}
