/*
 * A key handler for the seek slider. Each left or right key-down moves the value by one step
 * through onDrag, and key-up calls onCommit. The Boolean result tells Compose whether the key was
 * consumed.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The seek slider's keys: left and right move the drag position by step seconds per press (held
 * keys repeat), within 0 to max; letting go seeks there.
 */
public final class SeekKeyHandler implements Function1 {
    public final Function1 onDrag;
    public final Function0 currentValue;
    public final float step;
    public final float max;
    public final Function0 onCommit;

    public SeekKeyHandler(Function1 onDrag, Function0 currentValue, float step, float max, Function0 onCommit) {
        this.onDrag = onDrag;
        this.currentValue = currentValue;
        this.step = step;
        this.max = max;
        this.onCommit = onCommit;
    }

    @Override
    public Object invoke(Object obj) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        int code = event.getKeyCode();
        // Keys other than left and right return false, so Compose passes them on to other
        // handlers.
        if (code != KeyEvent.KEYCODE_DPAD_LEFT && code != KeyEvent.KEYCODE_DPAD_RIGHT) {
            return Boolean.FALSE;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // The new value starts from currentValue on each key-down and is clamped. With step 10
            // and max 120, a right press at 115 gives 125, clamped to 120; a left press at 4 gives
            // -6, clamped to 0.
            float value = (Float) currentValue.invoke() + (code == KeyEvent.KEYCODE_DPAD_RIGHT ? step : -step);
            onDrag.invoke(Math.max(0.0F, Math.min(max, value)));
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            onCommit.invoke();
        }
        // Both key-down and key-up of these two keys count as consumed, as do any other actions on
        // them.
        return Boolean.TRUE;
    }
}
