package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The end of a seek (0 the slider let go, 1 the seek keys released): the track seeks to the dragged
 * position, and the slider follows the track again.
 */
public final class SeekEndAction implements Function0 {
    public final MutableState dragPosition;
    public final Function1 onSeek;
    public final byte kind;

    public SeekEndAction(MutableState dragPosition, Function1 onSeek, byte kind) {
        this.dragPosition = dragPosition;
        this.onSeek = onSeek;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Float position = (Float) dragPosition.getValue();
        if (position != null) {
            onSeek.invoke((double) position);
        }
        dragPosition.setValue(null);
        return Unit.INSTANCE;
    }
}
