/*
 * Composable body that lays out a choice setting's options as a wrapping row of buttons: leading
 * turns each option into its label, comparing with value picks the chosen one, and a click hands
 * that button's option to onSelect.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * A choice setting's options (kind 2): one button per option, labelled by leading; the chosen one
 * stands out and carries the modifier, a click selects.
 */
public final class ChoiceContent implements Function2 {
    public final byte kind;
    public final Object value;
    public final List options;
    public final Function3 leading;
    public final Modifier modifier;
    public final Function1 onSelect;

    public ChoiceContent(Object value, List options, Function3 leading, Modifier modifier, Function1 onSelect, byte kind) {
        this.kind = kind;
        this.value = value;
        this.options = options;
        this.leading = leading;
        this.modifier = modifier;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        int flags = (Integer) changedArg;
        // The composer decides from the flags whether the body must run; when it need not,
        // skipToGroupEnd keeps the buttons emitted earlier.
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            Function3 buttons = (scope, rowComposer, rowChanged) -> {
                Composer rc = (Composer) rowComposer;
                for (Object option : options) {
                    // areEqual tolerates null, and every option equal to value counts as chosen,
                    // so with no match no button gets the modifier.
                    boolean chosen = Intrinsics.areEqual(option, value);
                    String label = (String) leading.invoke(option, rc, 0);
                    // Only a chosen button receives modifier; each click lambda captures its own
                    // loop option.
                    Buttons.primaryButton(label, chosen ? modifier : null, !chosen, false, () -> {
                        onSelect.invoke(option);
                        return Unit.INSTANCE;
                    }, rc, 0, 8);
                }
                return Unit.INSTANCE;
            };
            // Right-aligned and top-aligned, with no limit per row or on lines, so the buttons
            // wrap onto as many lines as they need.
            FlowLayoutKt.FlowRow(Modifier.Companion, Arrangement.INSTANCE.getEnd(), Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getTop(), Integer.MAX_VALUE, Integer.MAX_VALUE, buttons, c, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
