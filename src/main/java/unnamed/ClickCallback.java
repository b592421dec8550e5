/*
 * Function0 adapter for a button's onClick: invoking it runs the wrapped action and returns
 * whatever that action returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A button's onClick: runs the action.
 */
public final class ClickCallback implements Function0 {
    public final byte kind;
    public final Function0 action;

    public ClickCallback(Function0 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        return action.invoke();
    }
}
