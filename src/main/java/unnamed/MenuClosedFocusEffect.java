package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Effect (kind 2): while the media menu is closed, the media screen holds the focus, so keys reach
 * its handlers again once the menu closes.
 */
public final class MenuClosedFocusEffect implements Function2 {
    public final FocusRequester focusRequester;
    public final MutableState menuOpen;
    public final byte kind;

    public MenuClosedFocusEffect(FocusRequester focusRequester, MutableState menuOpen, Continuation continuation, byte kind) {
        this.focusRequester = focusRequester;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!(Boolean) menuOpen.getValue()) {
            FocusMoves.requestFocus(focusRequester);
        }
        return Unit.INSTANCE;
    }
}
