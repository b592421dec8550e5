package unnamed;

public final class ScopedInvoker extends FunctionBase implements Function2 {

    public final ComposerScope scope;
    public final Function0 handler;
    public final int flags;

    public ScopedInvoker(ComposerScope scope, Function0 handler, int scopeId) {
        super(2);
        this.scope = scope;
        this.handler = handler;
        this.flags = scopeId;
    }

    public final Object invoke(Object a, Object composerInt) {
        Composer c = (Composer)a;
        ((Number)composerInt).intValue();
        // Bit 0 is forced on in the stored flags before updateChangedFlags, and the result goes to
        // invokeScope.
        int changedValue = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ComposableCalls.invokeScope(scope, handler, c, changedValue);
        return Unit.INSTANCE;
    }
}
