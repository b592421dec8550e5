package unnamed;

/**
 * kind selects which of two referenced functions invoke runs. The name and signature strings are
 * passed to the base class unchanged.
 */
public final class ReferenceFunction extends FunctionReferenceBase implements Callback {
    public final byte kind;
    public final Object receiver;

    public ReferenceFunction(TextInputNode node) {
        super(1, ReferenceOwner.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        kind = 0;
        this.receiver = node;
    }

    public ReferenceFunction(IntState receiver) {
        super(1, ReferenceOwner.class, "used", "QuickMenu$used(Landroidx/compose/runtime/MutableIntState;Lkotlin/jvm/functions/Function0;)Lkotlin/jvm/functions/Function0;", 0);
        kind = 1;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        byte k = kind;
        Object rec = receiver;
        switch (k) {
            case 0: {
                float[] matrix = ((TransformMatrix) arg).values;
                NodeCoordinates coordinates = (NodeCoordinates) ((TextInputNode) rec).coordinatesState.getValue();
                // Coordinates that are missing or detached leave the matrix untouched.
                if (coordinates != null) {
                    if (!coordinates.isAttached()) {
                        coordinates = null;
                    }
                    if (coordinates != null) {
                        coordinates.transformToScreen(matrix);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 onUse = (Function0) arg;
                // Rejects a null onUse, then wraps it with the counter in a PendingCommand.
                onUse.getClass();
                IntState counter = (IntState) rec;
                return new PendingCommand(onUse, counter, (byte) 25);
            }
        }
    }
}
