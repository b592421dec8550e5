package unnamed;

public final class ViewInvoker implements ResponseBuilder {
    public final int changedFlags;
    public final UiModifier modifier;
    public final boolean isActive;
    public final Callback startState;
    public final Callback endState;
    public final boolean animated;

    public ViewInvoker(boolean isActive, Callback startState, Callback endState, boolean animated, UiModifier modifier, int i) {
        this.isActive = isActive;
        this.startState = startState;
        this.endState = endState;
        this.animated = animated;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    /**
     * Only the first argument is used, and it must be a UiComposer. Bit 1 is set in changedFlags
     * before updateChangedFlags is applied.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer obj4 = (UiComposer) obj;
        final int iB0 = ValueUtil.updateChangedFlags(this.changedFlags | 1);
        CastScreensKt.playbackControls(this.isActive, this.startState, this.endState, this.animated, this.modifier, obj4, iB0);
        return VoidResult.INSTANCE;
    }
}
