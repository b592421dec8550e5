/*
 * Composes a single text node showing the placeholder string, and skips that work when Compose
 * reports nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An editor's placeholder text.
 */
public final class PlaceholderContent implements Function2 {
    public final String placeholder;

    public PlaceholderContent(String placeholder) {
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        int flags = (Integer) changedArg;
        // Runs when the changed bits are not 2 or the force bit is set; otherwise it skips to the
        // end of the group.
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            TextComposables.text(placeholder, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
