package unnamed;

import android.view.KeyEvent;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ConditionalModifierTest {
    private static Object key(int action, int code, long held) throws ReflectiveOperationException {
        KeyEvent event = new KeyEvent(1000, 1000 + held, action, code, 0);
        return androidx.compose.ui.input.key.KeyEvent.class.getMethod("box-impl", KeyEvent.class).invoke(null, event);
    }

    @Test
    public void aShortCentrePressClicksOnlyWhileEnabled() throws ReflectiveOperationException {
        int[] clicks = {0};
        ComposedModifier click = new ComposedModifier(500, () -> { clicks[0]++; return Unit.INSTANCE; }, true);
        assertEquals(true, click.invoke(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 100)));
        assertEquals(false, click.invoke(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 800)));
        assertEquals(false, click.invoke(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT, 100)));
        assertEquals(false, new ComposedModifier(500, () -> { clicks[0]++; return Unit.INSTANCE; }, false)
                .invoke(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 100)));
        assertEquals(1, clicks[0]);
    }
}
