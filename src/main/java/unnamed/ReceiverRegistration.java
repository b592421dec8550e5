package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * A broadcast receiver, the context it is registered with and whether it is registered
 * (Media3's AudioBecomingNoisyManager and DefaultTrackSelector keep these private).
 */
public final class ReceiverRegistration {
    public final Context context;
    public final BroadcastReceiver receiver;
    public volatile boolean registered;

    public ReceiverRegistration(Context context, BroadcastReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }
}
