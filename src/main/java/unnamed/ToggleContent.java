/*
 * Draws a toggle setting's switch from a fixed checked value and change callback, as composable
 * content that receives a composer and its change flags, and skips the group when Compose reports
 * that nothing changed.
 */
package unnamed;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A toggle setting's switch.
 */
public final class ToggleContent implements Function2 {
    public final Function1 onCheckedChange;
    public final boolean checked;

    public ToggleContent(Function1 onCheckedChange, boolean checked) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        int flags = (Integer) changedArg;
        // Runs the body unless the low two flag bits are exactly 2 (no parameter changed) and bit
        // 0 does not force a run.
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Default mask 0x20: the colours are the theme's.
            SwitchKt.Switch(checked, onCheckedChange, Modifier.Companion, null, true, null, null, c, 0, 0x20);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
