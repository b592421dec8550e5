package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A lazy layout's scroll figures for its semantics: kind 0 returns the scroll offset, kind 1 the
 * maximum scroll offset, and any other kind the viewport less the content padding, as a float.
 */
public final class SessionStatsSupplier implements Function0<Object> {
    public final byte kind;
    public final StatsSource source;

    public SessionStatsSupplier(StatsSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        StatsSource source = this.source;
        switch (kind) {
            case 0:
                return source.counter.getScrollOffset();
            case 1:
                return source.counter.getMaxScrollOffset();
            default:
                return (float) (source.counter.getViewport() - source.counter.getContentPadding());
        }
    }
}
