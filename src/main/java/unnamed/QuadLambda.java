/*
 * Acts as a disposable effect's body. It installs on the lazy layout's prefetch state a handle
 * provider built from the item content factory, subcompose layout state and prefetch scheduler
 * held in its fields. When the effect is disposed, it tears that provider down again.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.SubcomposeLayoutState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 5: a lazy layout's prefetch effect. It gives the prefetch state a handle provider for the
 * layout's items and takes it back when the effect leaves.
 */
public final class QuadLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public QuadLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) first;
        // Replaces any provider already set. Each field must hold the type it is cast to, or the
        // cast throws ClassCastException.
        prefetchState.setPrefetchHandleProvider$foundation(new PrefetchHandleProvider((LazyLayoutItemContentFactory) second,
                (SubcomposeLayoutState) third, (PrefetchScheduler) fourth));
        return ((DisposableEffectScope) scope).onDispose(() -> {
            // Reads the provider back instead of capturing the one built above, so the one
            // installed at dispose time is the one disposed.
            PrefetchHandleProvider provider = prefetchState.getPrefetchHandleProvider$foundation();
            if (provider != null) {
                provider.onDisposed();
            }
            // Cleared after disposal so the state keeps no provider once the effect leaves.
            prefetchState.setPrefetchHandleProvider$foundation(null);
            return Unit.INSTANCE;
        });
    }
}
