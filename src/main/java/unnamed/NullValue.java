/*
 * Sentinel standing for null: it equals null or itself, clones to itself and prints as "null".
 */
package unnamed;

final class NullValue {
  private NullValue() {
  }

  NullValue(byte unused) {
    this();
  }

  @Override
  protected final Object clone() {
    return this;
  }

  @Override
  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  public final boolean equals(Object obj) {
    return obj == null || obj == this;
  }

  @Override
  public final String toString() {
    return "null";
  }
}
