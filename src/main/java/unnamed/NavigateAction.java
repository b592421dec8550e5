package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The about screen's buttons: kind 0 opens diagnostics, kind 1 the licenses list.
 */
public final class NavigateAction implements Function0 {
    public final Navigator navigator;
    public final byte kind;

    public NavigateAction(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        navigator.open(kind == 0 ? ReceiverViewModel.PANEL_DIAGNOSTICS : Navigator.LICENSES);
        return Unit.INSTANCE;
    }
}
