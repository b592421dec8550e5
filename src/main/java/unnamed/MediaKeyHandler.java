/*
 * Turns Compose key events into native KeyEvents and acts on a few key codes, returning TRUE for a
 * handled key and FALSE to let other handlers have it; kind 3 targets a MutableState for the menu,
 * any other kind the view model's player.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Key handlers: 3 (before the media screen's own) MENU opens or closes the media menu; 4 on the
 * video, center, enter and play/pause toggle playback.
 */
public final class MediaKeyHandler implements kotlin.jvm.functions.Function1 {
    public final Object target;
    public final byte kind;

    public MediaKeyHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        int code = event.getKeyCode();
        if (kind == 3) {
            if (code != KeyEvent.KEYCODE_MENU) {
                return Boolean.FALSE;
            }
            // Both the down and the up of MENU are consumed, but only the up toggles, so one press
            // flips the menu once.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                MutableState menuOpen = (MutableState) target;
                menuOpen.setValue(!(Boolean) menuOpen.getValue());
            }
            return Boolean.TRUE;
        }
        if (code != KeyEvent.KEYCODE_DPAD_CENTER && code != KeyEvent.KEYCODE_ENTER
                && code != KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
            return Boolean.FALSE;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            // The new value is computed from getPlayWhenReady inside the posted block, not at the
            // moment of the key event.
            ExoPlayer player = ((ReceiverViewModel) target).airPlayManager.renderer.player;
            PlayerCalls.post(player, () -> player.setPlayWhenReady(!player.getPlayWhenReady()));
        }
        return Boolean.TRUE;
    }
}
