/*
 * Supplies the placement step of a layout, moving the child back by padding pixels on one axis
 * with no z offset.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places a measured child shifted by its padding: kind 1 along x, kind 0 along y.
 */
public final class PlaceAction implements Function1 {
    public final byte kind;
    public final Placeable placeable;
    public final int padding;

    public PlaceAction(Placeable placeable, int padding, byte kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable.PlacementScope placement = (Placeable.PlacementScope) scope;
        // Only kind 1 shifts along x; any other kind shifts along y. With padding 8 and kind 1,
        // the child sits at (-8, 0).
        if (kind == 1) {
            placement.place(placeable, -padding, 0, 0.0F);
        } else {
            placement.place(placeable, 0, -padding, 0.0F);
        }
        return Unit.INSTANCE;
    }
}
