/*
 * A MeasureResult of zero width and height whose placement step is empty, so a layout that uses it
 * takes up no space and places nothing.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Map;

/**
 * Every getter returns an empty map, null or 0, and placeChildren does nothing. The kind field never
 * changes any result.
 */
public final class EmptyEventSource implements MeasureResult {
    /**
     * Stored only; every method reads or switches on it, but each branch gives the same result.
     */
    public final byte kind;

    public EmptyEventSource(byte kind) {
        this.kind = kind;
    }

    private final void releaseResources() {
    }

    private final void resetState() {
    }

    @Override
    public final Map getAlignmentLines() {
        byte kind = this.kind;
        // Kotlin's shared empty map, which cannot be modified, so callers cannot add alignment
        // lines through it.
        return MapsKt.emptyMap();
    }

    @Override
    public final void placeChildren() {
        byte kind = this.kind;
    }

    /**
     * Both branches return null, so callers must handle a missing source for every kind.
     */
    public final Function2 getSource() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final Function1 getRulers() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    public final Function1 getFooter() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public final int getHeight() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }
}
