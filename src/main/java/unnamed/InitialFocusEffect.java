/*
 * Coroutine effect body: if autoFocus is true it asks FocusMoves.requestFocus to focus the
 * captured requester, otherwise it does nothing, and either way it returns Unit without
 * suspending.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Effect (kind 0): gives the screen's first button the focus when autoFocus is set.
 */
public final class InitialFocusEffect implements Function2 {
    public final boolean autoFocus;
    public final FocusRequester focusRequester;
    public final byte kind;

    /**
     * The continuation argument is accepted but not stored.
     */
    public InitialFocusEffect(boolean autoFocus, FocusRequester focusRequester, Continuation continuation, byte kind) {
        this.autoFocus = autoFocus;
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (autoFocus) {
            FocusMoves.requestFocus(focusRequester);
        }
        return Unit.INSTANCE;
    }
}
