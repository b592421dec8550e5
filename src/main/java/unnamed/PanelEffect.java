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
    public final FocusRequester languageFocus;
    public final FocusRequester firstTabFocus;

    public PanelEffect(boolean isCompact, MutableState firstLoadComplete, FocusRequester languageFocus, FocusRequester firstTabFocus, Continuation continuation) {
        this.isCompact = isCompact;
        this.firstLoadComplete = firstLoadComplete;
        this.languageFocus = languageFocus;
        this.firstTabFocus = firstTabFocus;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if ((Boolean) firstLoadComplete.getValue()) {
            FocusMoves.requestFocus(languageFocus);
        } else {
            firstLoadComplete.setValue(Boolean.TRUE);
            FocusMoves.requestFocus(firstTabFocus);
        }
        return Unit.INSTANCE;
    }
}
