package unnamed;

final class BorderElement extends NodeElement {
    public final long color;
    public final BrushSpec brush;
    public final ShapeSpec shape;
    public final float width;

    /**
     * Bit 1 of i replaces color with Colors.UNSPECIFIED and bit 2 replaces shape with null. For
     * example, i = 3 discards both arguments.
     */
    public BorderElement(long color, ShapeSpec shape, float width, BrushSpec brush, int i) {
        super();
        long color1 = (i & 1) != 0 ? Colors.UNSPECIFIED : color;
        ShapeSpec shape1 = (i & 2) != 0 ? null : shape;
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
        int stability = Colors.STABILITY;
        // Width is compared with ==, so a NaN width never equals itself, while 0.0 and -0.0 count
        // as equal.
        return DacpDevice.valuesEqual(this.color, otherColor) && EqualityUtil.areEqual(this.shape, borderElement.shape) && this.width == borderElement.width && EqualityUtil.areEqual(this.brush, borderElement.brush);
    }

    @Override
    public final int hashCode() {
        int stability = Colors.STABILITY;
        final int i = LongHash.hash(this.color) * 31;
        final ShapeSpec s = this.shape;
        final int i2 = (i + (s != null ? s.hashCode() : 0)) * 31;
        int combined = FloatHash.combine(this.width, i2, 31);
        // brush must be non-null here, while shape may be null.
        return this.brush.hashCode() + combined;
    }

    @Override
    public final BorderNode create() {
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
    public final void update(BorderNode node) {
        BorderNodeImpl borderNode = (BorderNodeImpl) node;
        borderNode.color = this.color;
        borderNode.shape = this.shape;
        borderNode.width = this.width;
        BrushSpec currentBrush = borderNode.brush;
        BrushSpec brush = this.brush;
        if (!EqualityUtil.areEqual(currentBrush, brush)) {
            borderNode.brush = brush;
            Ranges.markChanged(borderNode);
        }
        DrawInvalidator.invalidateDraw(borderNode);
    }
}
