/*
 * Runs the captured action each time the keyboard action fires and ignores the action scope it is
 * given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The keyboard's Done action: runs the editor's save.
 */
public final class KeyboardActionCallback implements Function1 {
    public final byte kind;
    public final Function0 action;

    public KeyboardActionCallback(Function0 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope) {
        // The action's own return value is discarded, and Unit is returned.
        action.invoke();
        return Unit.INSTANCE;
    }
}
