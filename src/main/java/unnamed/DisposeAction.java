package unnamed;

import android.view.View;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect from ComposeActionRunner undoes when it leaves the composition: kind 9
 * disposes a tooltip's state, kind 10 lets the screen turn off again.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final Object target;
    public final byte kind;

    public DisposeAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 9) {
            ((TooltipState) target).onDispose();
        } else {
            ((View) target).setKeepScreenOn(false);
        }
    }
}
