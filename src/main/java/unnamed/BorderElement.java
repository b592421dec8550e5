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
     * Bit 1 of i replaces color with ColorValues.UNSPECIFIED and bit 2 replaces shape with null. For
     * example, i = 3 discards both arguments.
     */
    public BorderElement(long color, Brush shape, float width, Shape brush, int i) {
        super();
        long color1 = (i & 1) != 0 ? ColorValues.UNSPECIFIED : color;
        Brush shape1 = (i & 2) != 0 ? null : shape;
        this.color = color1;
        this.shape = shape1;
        this.width = width;
        this.brush = brush;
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
        final int i = Long.hashCode(this.color) * 31;
        final Brush s = this.shape;
        final int i2 = (i + (s != null ? s.hashCode() : 0)) * 31;
        int combined = FloatHash.mixHash(this.width, i2, 31);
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
        Shape currentBrush = borderNode.brush;
        Shape brush = this.brush;
        if (!Intrinsics.areEqual(currentBrush, brush)) {
            borderNode.brush = brush;
            SemanticsModifierNodeKt.invalidateSemantics(borderNode);
        }
        DrawModifierNodeKt.invalidateDraw(borderNode);
    }
}
