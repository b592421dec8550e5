package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Taps on a media screen: a tap opens the media menu; while it is open, a tap outside the menu
 * closes it.
 */
public final class MediaTapHandler implements PointerInputEventHandler {
    public final MediaKind kind;
    public final MutableState menuOpen;
    public final MutableState menuBounds;

    public MediaTapHandler(MediaKind kind, MutableState menuOpen, MutableState menuBounds) {
        this.kind = kind;
        this.menuOpen = menuOpen;
        this.menuBounds = menuBounds;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        return Effects.taps(scope, (x, y) -> {
            if (!(Boolean) menuOpen.getValue()) {
                menuOpen.setValue(Boolean.TRUE);
            } else {
                LayoutCoordinates coordinates = (LayoutCoordinates) menuBounds.getValue();
                Rect bounds = coordinates != null && coordinates.isAttached() ? LayoutCoordinatesKt.boundsInRoot(coordinates) : null;
                if (bounds == null || x < bounds.getLeft() || x > bounds.getRight() || y < bounds.getTop()
                        || y > bounds.getBottom()) {
                    menuOpen.setValue(Boolean.FALSE);
                }
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
