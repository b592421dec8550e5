package unnamed;

/**
 * The disposable is created when the effect is remembered. Only onAbandoned disposes of it;
 * onForgotten leaves it in place.
 */
public final class DisposableEffectHolder implements RememberCallbacks {
    public EffectDisposable disposable;
    public final Callback provider;

    public DisposableEffectHolder(Callback callback) {
        this.provider = callback;
    }

    @Override
    public final void onAbandoned() {
        EffectDisposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.disposable = null;
    }

    @Override
    public final void onForgotten() {
    }

    @Override
    public final void onRemembered() {
        this.disposable = (EffectDisposable) this.provider.wrap(SurfaceCards.EFFECT_SCOPE);
    }
}
