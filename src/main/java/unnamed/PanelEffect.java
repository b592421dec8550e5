package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Places the first focus on the settings panel: the first section tab when the panel first opens,
 * the language choice when the panel comes back after the language was applied.
 */
public final class PanelEffect implements Function2 {
    public final boolean isCompact;
    public final MutableState firstLoadComplete;
    public final FocusRequester itemHolder;
    public final FocusRequester item;

    public PanelEffect(boolean isCompact, MutableState firstLoadComplete, FocusRequester itemHolder, FocusRequester item, Continuation continuation) {
        this.isCompact = isCompact;
        this.firstLoadComplete = firstLoadComplete;
        this.itemHolder = itemHolder;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if ((Boolean) firstLoadComplete.getValue()) {
            FocusMoves.requestFocus(itemHolder);
        } else {
            firstLoadComplete.setValue(Boolean.TRUE);
            FocusMoves.requestFocus(item);
        }
        return Unit.INSTANCE;
    }
}
