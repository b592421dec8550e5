package unnamed;

/**
 * Runnable that turns a DRM callback into an analytics event.
 */
public final class EventDispatchTask implements Runnable {

    public final byte type;
    public final EventDispatcher holder;
    public final EventCallback callback;

    public EventDispatchTask(EventDispatcher holder, EventCallback callback, byte type) {
        this.type = type;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Type 0 sends event 1031 through EventNotifier; any other type sends 1032 through
        // SecondaryEventNotifier.
        byte type = this.type;
        EventCallback callback = this.callback;
        EventDispatcher holder = this.holder;
        switch (type) {
            case 0: {
                DrmManager listener = holder.listener;
                String tag = CommonUtil.TAG;
                PlaybackAnalytics analyticsCollector = listener.owner.analyticsCollector;
                // The event time is taken when run() executes, not when the task is built.
                AnalyticsEventTime windowInfo = analyticsCollector.generateCurrentPlayerEventTime();
                analyticsCollector.sendEvent(windowInfo, 1031, new EventNotifier(windowInfo, callback, (byte) 1));
                return;
            }
            default: {
                DrmManager listener = holder.listener;
                String tag = CommonUtil.TAG;
                PlaybackAnalytics analyticsCollector = listener.owner.analyticsCollector;
                AnalyticsEventTime windowInfo = analyticsCollector.generateCurrentPlayerEventTime();
                analyticsCollector.sendEvent(windowInfo, 1032, new SecondaryEventNotifier(windowInfo, callback, (byte) 5));
                return;
            }
        }
    }
}
