/*
 * The suspend block of a coroutine effect. invoke ignores its scope and kind and runs the cursor
 * state's snap-to-visible-and-blink animation with the given continuation.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.CursorAnimationState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kind 9: the cursor's blink effect, shown at once and then blinking.
 */
public final class EffectBlock implements Function2 {
    public final Object target;
    public final Object extra;
    public final byte kind;

    public EffectBlock(Object target, Object extra, byte kind) {
        this.target = target;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Returns whatever the suspending call returns, which may be the suspension marker, so the
        // coroutine can be resumed later.
        return ((CursorAnimationState) target).snapToVisibleAndAnimate((Continuation) continuation);
    }
}
