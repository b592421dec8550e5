package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import kotlin.jvm.internal.Intrinsics;

final class BorderElement extends ModifierNodeElement {
    public final long color;
    public final Shape brush;
    public final Brush shape;
    public final float width;

    /**
     * Bit 1 of defaultsMask replaces color with ColorValues.UNSPECIFIED and bit 2 replaces brush
     * with null. For example, defaultsMask = 3 discards both arguments.
     */
    public BorderElement(long color, Brush brush, float alpha, Shape shape, int defaultsMask) {
        super();
        long resolvedColor = (defaultsMask & 1) != 0 ? ColorValues.UNSPECIFIED : color;
        Brush resolvedBrush = (defaultsMask & 2) != 0 ? null : brush;
        this.color = resolvedColor;
        this.shape = resolvedBrush;
        this.width = alpha;
        this.brush = shape;
    }

    @Override
    public final boolean equals(Object object) {
        BorderElement borderElement;
        if (object instanceof BorderElement) {
            borderElement = (BorderElement) object;
        } else {
            borderElement = null;
        }
        if (borderElement == null) {
            return false;
        }
        long otherColor = borderElement.color;
        // Width is compared with ==, so a NaN width never equals itself, while 0.0 and -0.0 count
        // as equal.
        return PackedLongs.equal(this.color, otherColor) && Intrinsics.areEqual(this.shape, borderElement.shape) && this.width == borderElement.width && Intrinsics.areEqual(this.brush, borderElement.brush);
    }

    @Override
    public final int hashCode() {
        final int colorHash = Long.hashCode(this.color) * 31;
        final Brush brush = this.shape;
        final int withBrush = (colorHash + (brush != null ? brush.hashCode() : 0)) * 31;
        int combined = FloatHash.mixHash(this.width, withBrush, 31);
        // brush must be non-null here, while shape may be null.
        return this.brush.hashCode() + combined;
    }

    @Override
    public final Modifier.Node create() {
        final BorderNodeImpl node = new BorderNodeImpl();
        node.color = this.color;
        node.shape = this.shape;
        node.width = this.width;
        node.brush = this.brush;
        node.size = 9205357640488583168L;
        return node;
    }

    /**
     * Marks the node changed only when the brush differs, but always invalidates its drawing.
     */
    @Override
    public final void update(Modifier.Node node) {
        BorderNodeImpl borderNode = (BorderNodeImpl) node;
        borderNode.color = this.color;
        borderNode.shape = this.shape;
        borderNode.width = this.width;
        Shape currentShape = borderNode.brush;
        Shape newShape = this.brush;
        if (!Intrinsics.areEqual(currentShape, newShape)) {
            borderNode.brush = newShape;
            SemanticsModifierNodeKt.invalidateSemantics(borderNode);
        }
        DrawModifierNodeKt.invalidateDraw(borderNode);
    }
}
