/*
 * BroadcastReceiver that answers the audio-becoming-noisy broadcast by posting ActionRunnable kind
 * 6 to eventHandler. The work therefore runs on that handler's thread rather than inside
 * onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Media3's AudioBecomingNoisyManager receiver (package-private): on ACTION_AUDIO_BECOMING_NOISY it
 * posts ActionRunnable kind 6, which pauses the player while the receiver is registered.
 */
public final class NoisyAudioReceiver extends BroadcastReceiver {
    public final ReceiverRegistration registration;
    public final PlayerListener listener;
    private final Handler eventHandler;

    public NoisyAudioReceiver(Context context, PlayerListener listener, Handler eventHandler) {
        // The registration is given this receiver while it is still being constructed.
        this.registration = new ReceiverRegistration(context, this);
        this.listener = listener;
        this.eventHandler = eventHandler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            eventHandler.post(new ActionRunnable(this, (byte) 6));
        }
    }
}
