package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The burn-in saver's shift as an offset (3 the music content, 4 the session info): the packed
 * IntOffset, whatever the density.
 */
public final class SaverShiftOffset implements Function1 {
    public final long shift;
    public final byte kind;

    public SaverShiftOffset(long shift, byte kind) {
        this.shift = shift;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        return shift;
    }
}
