/*
 * Checked exception built either from a message or from a wrapped throwable whose message it
 * copies; getCause returns that throwable, or null for the message-only form.
 */
package unnamed;

public final class ChainedException extends Exception {
  private Throwable cause;

  public ChainedException(String message) {
    super(message);
  }

  public ChainedException(Throwable cause) {
    super(cause.getMessage());
    this.cause = cause;
  }

  @Override
  public final Throwable getCause() {
    return cause;
  }
}
