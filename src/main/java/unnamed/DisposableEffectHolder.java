package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function1;

/**
 * The disposable is created when the effect is remembered and disposed of when the effect leaves
 * the composition (onForgotten); an abandoned effect was never started.
 */
public final class DisposableEffectHolder implements RememberObserver {
    public DisposableEffectResult disposable;
    public final Function1 provider;

    public DisposableEffectHolder(Function1 callback) {
        this.provider = callback;
    }

    @Override
    public final void onForgotten() {
        DisposableEffectResult disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.disposable = null;
    }

    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onRemembered() {
        this.disposable = (DisposableEffectResult) this.provider.invoke(new DisposableEffectScope());
    }
}
