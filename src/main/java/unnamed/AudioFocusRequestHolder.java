/*
 * Bundles the arguments of an audio focus request and, on API 26 and above, prebuilds the platform
 * AudioFocusRequest from them. Below API 26, focusRequest stays null and the stored listener is a
 * FocusListenerAdapter built from the listener and handler. On 26 and above the raw listener is
 * kept, because the request itself carries the handler. equals and hashCode look only at focus
 * gain, stored listener, handler and attributes.
 */
package unnamed;

import androidx.media3.common.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import java.util.Objects;

public final class AudioFocusRequestHolder {
    public final AudioAttributes audioAttributes;
    public final int focusGain;
    public final AudioManager.OnAudioFocusChangeListener focusChangeListener;
    public final Object focusRequest;

    public AudioFocusRequestHolder(int focusGain, AudioManager.OnAudioFocusChangeListener listener, Handler handler, AudioAttributes audioAttributes, boolean acceptsDelayedFocusGain) {
        AudioFocusRequest focusRequest;
        this.focusGain = focusGain;
        this.handler = handler;
        this.audioAttributes = audioAttributes;
        this.focusChangeListener = Build.VERSION.SDK_INT >= 26 ? listener : new FocusListenerAdapter(listener, handler);
        if (Build.VERSION.SDK_INT >= 26) {
            // setWillPauseWhenDucked is fixed to false, and acceptsDelayedFocusGain is read only
            // here, so two holders that differ only in it compare equal.
            focusRequest = new AudioFocusRequest.Builder(focusGain).setAudioAttributes(audioAttributes.getAudioAttributesV21().audioAttributes).setWillPauseWhenDucked(false).setOnAudioFocusChangeListener(listener, handler).setAcceptsDelayedFocusGain(acceptsDelayedFocusGain).build();
        } else {
            focusRequest = null;
        }
        this.focusRequest = focusRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AudioFocusRequestHolder) {
                AudioFocusRequestHolder audioFocusRequestHolder = (AudioFocusRequestHolder) obj;
                // handler is compared by calling equals on it directly, so a non-null handler is
                // expected here.
                return this.focusGain == audioFocusRequestHolder.focusGain && Objects.equals(this.focusChangeListener, audioFocusRequestHolder.focusChangeListener) && this.handler.equals(audioFocusRequestHolder.handler) && Objects.equals(this.audioAttributes, audioFocusRequestHolder.audioAttributes);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.focusGain), this.focusChangeListener, this.handler, this.audioAttributes, false);
    }

    public final Handler handler;
}
