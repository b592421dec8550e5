package unnamed;

import android.media.AudioManager;
import android.os.Handler;

/**
 * Hands each focus change to the listener on the given handler's thread (Media3 keeps its own
 * adapter private to its package).
 */
public final class FocusListenerAdapter implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager.OnAudioFocusChangeListener listener;
    public final Handler handler;

    public FocusListenerAdapter(AudioManager.OnAudioFocusChangeListener listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        handler.post(() -> listener.onAudioFocusChange(focusChange));
    }
}
