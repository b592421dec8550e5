package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

/**
 * What QuickMenu's used(counter, onUse) hands back (ReferenceFunction kind 1): counts the use,
 * then runs the action.
 */
public final class CountedAction implements Function0 {
    public final Function0 action;
    public final MutableIntState counter;

    public CountedAction(Function0 action, MutableIntState counter) {
        this.action = action;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        counter.setIntValue(counter.getIntValue() + 1);
        return action.invoke();
    }
}
