package unnamed;

import java.util.ArrayDeque;

/**
 * The diagnostics event log: the latest notable events, each with its time and category.
 */
public final class EventRecorder {
    public static final EventRecorder instance = new EventRecorder();
    private static final int CAPACITY = 200;
    private final ArrayDeque<String> events = new ArrayDeque<>();

    private EventRecorder() {
    }

    public synchronized void record(String category, String message) {
        if (events.size() == CAPACITY) {
            events.removeFirst();
        }
        events.addLast(System.currentTimeMillis() + " [" + category + "] " + message);
    }
}
