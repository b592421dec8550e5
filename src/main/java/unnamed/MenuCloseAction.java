package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes the media menu (10 by back, 11 from the menu itself).
 */
public final class MenuCloseAction implements Function0 {
    public final MutableState menuOpen;
    public final byte kind;

    public MenuCloseAction(MutableState menuOpen, byte kind) {
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
