package unnamed;

import java.util.Map;

/**
 * Every getter returns an empty map, null or 0, and clear does nothing. The kind field never
 * changes any result.
 */
public final class EmptyEventSource implements EventSource {
    public final byte kind;

    public EmptyEventSource(byte kind) {
        this.kind = kind;
    }

    private final void releaseResources() {
    }

    private final void resetState() {
    }

    @Override
    public final Map getEntries() {
        byte kind = this.kind;
        return EmptyCollections.EMPTY_MAP;
    }

    @Override
    public final void clear() {
        byte kind = this.kind;
    }

    @Override
    public final ResponseBuilder getSource() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final Callback getHeader() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Callback getFooter() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final int getFlags() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }
}
