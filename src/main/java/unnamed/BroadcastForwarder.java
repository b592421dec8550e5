package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class BroadcastForwarder extends BroadcastReceiver {

    public final byte kind;
    public final Object target;

    public BroadcastForwarder(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        byte kind = this.kind;
        Object target = this.target;

        switch(kind) {
            case 0: {
                ReceiverEntry entry = (ReceiverEntry)target;
                // A sticky broadcast replayed at registration is skipped, so only broadcasts sent
                // after registering are delivered.
                if(!isInitialStickyBroadcast()) {
                    List filters = entry.getFilters();
                    entry.deliver(BroadcastParser.parse(context, intent, entry.action, entry.flags, filters));
                }
                break;
            }
            default:
                ((ExecutorHolder)target).executor.execute(new SocketReader(this, context, (byte)23));
                break;
        }
    }
}
