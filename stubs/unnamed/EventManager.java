// Stand-in for the event queue of the outside analytics engine (log tag "CNZZ"), which no registry
// serves. It records every event it is given in `events` (readable in-process, e.g. by a test) and
// sends nothing. A background thread works off the queue as the engine's store would, so
// hasPending() turns false once it has.
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class EventManager {

	/** One dispatched event: what 3 starts a session, what 1 carries the JSON array of an event. */
	public static final class Event {
		public final int what;
		public final int arg1;
		public final int arg2;
		public final String json;
		public final long time;

		Event(int what, int arg1, int arg2, String json) {
			this.what = what;
			this.arg1 = arg1;
			this.arg2 = arg2;
			this.json = json;
			this.time = System.currentTimeMillis();
		}

		@Override
		public String toString() {
			return what + "," + arg1 + "," + arg2 + "," + json;
		}
	}

	private static EventManager instance;

	/** Every event given to dispatch, in order. */
	public final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());

	private final LinkedList<Event> pending = new LinkedList<Event>();
	private Thread worker;

	public static synchronized EventManager getInstance() {
		if (instance == null)
			instance = new EventManager();
		return instance;
	}

	public synchronized void dispatch(int what, int arg1, int arg2, String json) {
		Event event = new Event(what, arg1, arg2, json);
		events.add(event);
		pending.add(event);
		if (worker == null) {
			worker = new Thread(new Runnable() {
				public void run() {
					work();
				}
			}, "CNZZ-events");
			worker.setDaemon(true);
			worker.start();
		}
		notifyAll();
	}

	public synchronized boolean hasPending() {
		return !pending.isEmpty();
	}

	private void work() {
		while (true) {
			Event event;
			synchronized (this) {
				while (pending.isEmpty()) {
					try {
						wait();
					} catch (InterruptedException e) {
						return;
					}
				}
				event = pending.getFirst();
			}
			Log.d("CNZZ", "event " + event);
			synchronized (this) {
				pending.removeFirst();
			}
		}
	}
}
