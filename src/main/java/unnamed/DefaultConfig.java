package unnamed;

public abstract class DefaultConfig {
    public static final Options DEFAULT = new Options(null, 0, false, 0.0f, new EmptyEventSource((byte) 0), 0.0f, false, Flows.scopeOf(Initializer.INSTANCE), Dispatchers.createDefault(), 0, new GroupExtractor((byte) 25), new GroupExtractor((byte) 26), 0, EmptyLists.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);

    public static final State createState(Composer composer) {
        Object[] args = new Object[0];
        Descriptor save = State.SAVER;
        // Both results are OR-ed. A new Lambda is remembered when either reports a change or
        // nothing has been remembered yet.
        boolean invalid = composer.changed(0);
        invalid |= composer.changed(0);

        Object value = composer.rememberedValue();
        if (invalid || value == Sentinel.EMPTY) {
            value = new Lambda((byte) 21);
            composer.updateRemembered(value);
        }
        return (State) TargetFinder.remember(args, save, (Factory) value, composer, 0);
    }
}
