package unnamed;

/**
 * A form field sent with a POST; a value naming an existing file sends that file.
 */
public final class NameValue {
	public String name;
	public String value;

	public NameValue(String name, String value) {
		this.name = name;
		this.value = value;
	}
}
