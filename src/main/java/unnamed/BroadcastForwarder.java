/*
 * BroadcastReceiver whose kind picks the action. Kind 0 refreshes audio capabilities for a
 * ReceiverEntry; any other kind runs a SocketReader on an ExecutorHolder's executor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.media3.exoplayer.audio.AudioCapabilities;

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
                // The sticky intent replayed at registration is ignored. Later broadcasts
                // recompute capabilities from the entry's audio attributes and routed device.
                if(!isInitialStickyBroadcast()) {
                    entry.receiver.overrideCapabilities(AudioCapabilities.getCapabilities(context, entry.audioAttributes, entry.routedDevice));
                }
                break;
            }
            default:
                ((ExecutorHolder)target).executor.execute(new SocketReader(this, context, (byte)23));
                break;
        }
    }
}
