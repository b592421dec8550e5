package unnamed;

/**
 * One class serves several stats. Kind 0 returns current, kind 1 returns peak, and any other kind
 * returns frames minus baseline as a float.
 */
public final class SessionStatsSupplier implements Factory {
    public final byte kind;
    public final StatsSource source;

    public SessionStatsSupplier(StatsSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object computeStat() {
        byte kind = this.kind;
        StatsSource source = this.source;
        switch (kind) {
            case 0:
                return source.counter.current();
            case 1:
                return source.counter.peak();
            default:
                return (float) (source.counter.frames() - source.counter.baseline());
        }
    }
}
