package unnamed;

import android.os.Handler;

import java.util.Objects;

public final class EventDispatcher {
    public final byte type;
    public final Handler handler;
    public final Listener listener;

    /**
     * For type 1 a handler is required only when there is a listener. With no listener the handler
     * is null, so nothing is ever posted.
     */
    public EventDispatcher(Handler handler, Listener listener, byte t) {
        this.type = t;
        switch (t) {
            case 1:
                this.handler = listener != null ? Objects.requireNonNull(handler) : null;
                this.listener = listener;
                break;
            default:
                this.handler = handler;
                this.listener = listener;
                break;
        }
    }

    private final void postToHandler(Event event) {
        synchronized (event) {
        }
        Handler h = this.handler;
        if (h != null) {
            h.post(new DispatchTask(this, event, (byte) 0));
        }
    }

    public final void dispatch(Event event) {
        // Type 0 posts a DispatchTask, any other type a ListenerTask. A null handler drops the
        // event silently.
        switch (type) {
            case 0 -> postToHandler(event);
            default -> {
                synchronized (event) {}
                Handler h = this.handler;
                if (h != null) {
                    h.post(new ListenerTask(this, event, (byte) 1));
                }
            }
        }
    }

    /**
     * Posts an EventTask whatever the type.
     */
    public void postEvent(EventPayload payload) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new EventTask(this, payload, (byte) 1));
        }
    }
}
