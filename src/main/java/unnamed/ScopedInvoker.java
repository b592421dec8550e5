package unnamed;

public final class ScopedInvoker extends FunctionBase implements ResponseBuilder {

    public final ComposerScope scope;
    public final Factory handler;
    public final int flags;

    public ScopedInvoker(ComposerScope scope, Factory handler, int scopeId) {
        super(2);
        this.scope = scope;
        this.handler = handler;
        this.flags = scopeId;
    }

    public final Object invoke(Object a, Object composerInt) {
        ComposeContext c = (ComposeContext)a;
        ((Number)composerInt).intValue();
        // Bit 0 is forced on in the stored flags before updateChangedFlags, and the result goes to
        // invokeScope.
        int changedValue = RuntimeHelpers.updateChangedFlags(flags | 1);
        ComposableCalls.invokeScope(scope, handler, c, changedValue);
        return UnitValue.INSTANCE;
    }
}
