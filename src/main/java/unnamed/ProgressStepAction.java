/*
 * A Function2 that re-renders ProgressStep for the captured slot and timestamp, using the Composer
 * passed as its first argument; the second argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressStepAction implements Function2 {
    public final byte kind;

    public final int slot;
    public final long timestamp;

    public final int mask;

    /**
     * mask holds the changed flags passed on to the render call.
     */
    public ProgressStepAction(int slot, long timestamp, int mask, byte kind) {
        this.kind = kind;
        this.slot = slot;
        this.timestamp = timestamp;

        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Both branches make the same call, so kind does not change the result.
        switch (kind) {
            case 0:
                Composer composer = (Composer)composerArg;

                // Bit 0 is always set in the mask passed to RecomposeScopeImplKt.updateChangedFlags, whatever mask was
                // captured.
                ProgressStep.render(this.slot, this.timestamp, composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
                return Unit.INSTANCE;

            default:
                ProgressStep.render(this.slot, this.timestamp, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
                return Unit.INSTANCE;
        }
    }
}
