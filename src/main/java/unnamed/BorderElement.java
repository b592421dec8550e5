/*
 * Compose modifier element that holds a border's color, brush, alpha and shape, builds a
 * BorderNodeImpl carrying those values in create, and copies them onto an existing node in update.
 * equals and hashCode compare the same four values, so two elements with equal values are
 * interchangeable for the framework. update always requests a redraw, but it invalidates semantics
 * only when the shape actually changes.
 */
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
    public final Shape shape;
    public final Brush brush;
    public final float alpha;

    /**
     * Bit 1 of defaultsMask replaces color with ColorValues.UNSPECIFIED and bit 2 replaces brush
     * with null. For example, defaultsMask = 3 discards both arguments.
     */
    public BorderElement(long color, Brush brush, float alpha, Shape shape, int defaultsMask) {
        super();
        // Each mask bit is tested on its own, so defaultsMask = 1 resets only the color and keeps
        // the brush, while 2 does the reverse.
        long resolvedColor = (defaultsMask & 1) != 0 ? ColorValues.UNSPECIFIED : color;
        Brush resolvedBrush = (defaultsMask & 2) != 0 ? null : brush;
        this.color = resolvedColor;
        this.brush = resolvedBrush;
        this.alpha = alpha;
        this.shape = shape;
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
        // Color goes through PackedLongs.equal rather than ==. Brush and shape use null-aware
        // equality, and alpha uses float ==, so two NaN alphas never compare equal.
        return PackedLongs.equal(this.color, otherColor) && Intrinsics.areEqual(this.brush, borderElement.brush) && this.alpha == borderElement.alpha && Intrinsics.areEqual(this.shape, borderElement.shape);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination over color, brush, alpha and shape, in that order; a
        // null brush contributes 0.
        final int colorHash = Long.hashCode(this.color) * 31;
        final Brush brush = this.brush;
        final int withBrush = (colorHash + (brush != null ? brush.hashCode() : 0)) * 31;
        int combined = FloatHash.mixHash(this.alpha, withBrush, 31);
        return this.shape.hashCode() + combined;
    }

    @Override
    public final Modifier.Node create() {
        final BorderNodeImpl node = new BorderNodeImpl();
        node.color = this.color;
        node.brush = this.brush;
        node.alpha = this.alpha;
        node.shape = this.shape;
        // The node's size starts at a fixed constant rather than a value from this element, and
        // update never changes it.
        node.size = 9205357640488583168L;
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        BorderNodeImpl borderNode = (BorderNodeImpl) node;
        borderNode.color = this.color;
        borderNode.brush = this.brush;
        borderNode.alpha = this.alpha;
        Shape currentShape = borderNode.shape;
        Shape newShape = this.shape;
        // Only a shape change triggers semantics invalidation; color, brush and alpha are copied
        // without it.
        if (!Intrinsics.areEqual(currentShape, newShape)) {
            borderNode.shape = newShape;
            SemanticsModifierNodeKt.invalidateSemantics(borderNode);
        }
        // Drawing is invalidated even when the copied values equal the old ones, because they are
        // not compared first.
        DrawModifierNodeKt.invalidateDraw(borderNode);
    }
}
