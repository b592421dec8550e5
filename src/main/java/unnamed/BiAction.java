package unnamed;

public final class BiAction implements Function2 {
    /**
     * Selects the branch in invoke. 0 comes from the one-argument constructor and 1 from the
     * two-argument one, whose int value is ignored.
     */
    public final byte kind;
    public final Callback action;

    // BiFunction<Request, Integer, Response>
    public BiAction(Callback block) {
        kind = 0;
        this.action = block;
    }

    // BiFunction<Composer, Integer, Unit>
    public BiAction(Callback block, int unit) {
        kind = 1;
        this.action = block;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: return action.invoke((Request) arg1);
            default:
                ((Integer) arg2).getClass();
                ComposeHelper.compose(action, (Composer) arg1, DeviceParser.keyOf(7));
                return Unit.INSTANCE;
        }
    }
}
