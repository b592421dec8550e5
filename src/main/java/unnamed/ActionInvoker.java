package unnamed;

public final class ActionInvoker implements BinaryFunction {
    public final byte actionType;
    public final boolean fromUser;
    public final ReceiverViewModel source;

    /**
     * i is ignored, and actionType is cut to a byte.
     */
    public ActionInvoker(ReceiverViewModel receiverViewModel, boolean z, int i, int actionType) {
        this.source = receiverViewModel;
        this.fromUser = z;
        this.actionType = (byte) actionType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // The flags are always changedFlags(9), whatever integer arrives in obj2.
        int flags = ComposeFlags.changedFlags(9);
        CastScreensKt.remoteControlPanel(this.source, this.fromUser, composer, flags, this.actionType);
        return UnitValue.INSTANCE;
    }
}
