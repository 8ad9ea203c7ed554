// Stand-in for the event types of the outside analytics engine (log tag "CNZZ"), which no
// registry serves. The code is the first element of an event's JSON array.
package unnamed;

public enum EventType {
	ACTIVITY_CREATE(1),
	ACTIVITY_RESUME(2),
	ACTIVITY_PAUSE(3),
	PAGE_FINISH(4),
	SESSION_END(5);

	private final int code;

	EventType(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
