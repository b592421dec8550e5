package unnamed;

/**
 * Value holder of eight corner shapes, all taken from the DefaultShapeValues constants of the same
 * name.
 */
public final class ShapeSet {

    public final CornerShape extraSmall;
    public final CornerShape small;
    public final CornerShape medium;
    public final CornerShape large;
    public final CornerShape extraLarge;
    public final CornerShape largeIncreased;
    public final CornerShape extraLargeIncreased;
    public final CornerShape extraExtraLarge;

    public ShapeSet() {
        this.extraSmall = DefaultShapeValues.EXTRA_SMALL;
        this.small = DefaultShapeValues.SMALL;
        this.medium = DefaultShapeValues.MEDIUM;
        this.large = DefaultShapeValues.LARGE;
        this.extraLarge = DefaultShapeValues.EXTRA_LARGE;
        this.largeIncreased = DefaultShapeValues.LARGE_INCREASED;
        this.extraLargeIncreased = DefaultShapeValues.EXTRA_LARGE_INCREASED;
        this.extraExtraLarge = DefaultShapeValues.EXTRA_EXTRA_LARGE;
    }

    /**
     * Field-by-field equality over all eight shapes, so two default instances compare equal.
     */
    public final boolean equals(Object any) {
        if (this == any) return true;
        if (!(any instanceof ShapeSet)) return false;
        ShapeSet other = (ShapeSet)any;
        if (!Intrinsics.areEqual(extraSmall, other.extraSmall)) return false;
        if (!Intrinsics.areEqual(small, other.small)) return false;
        if (!Intrinsics.areEqual(medium, other.medium)) return false;
        if (!Intrinsics.areEqual(large, other.large)) return false;
        if (!Intrinsics.areEqual(extraLarge, other.extraLarge)) return false;
        if (!Intrinsics.areEqual(largeIncreased, other.largeIncreased)) return false;
        if (!Intrinsics.areEqual(extraLargeIncreased, other.extraLargeIncreased)) return false;
        if (!Intrinsics.areEqual(extraExtraLarge, other.extraExtraLarge)) return false;
        return true;
    }

    public final int hashCode() {
        // Hash combines all eight fields with multiplier 31 in declaration order, consistent with
        // equals.
        int result = extraSmall.hashCode();
        result = 31 * result + small.hashCode();
        result = 31 * result + medium.hashCode();
        result = 31 * result + large.hashCode();
        result = 31 * result + extraLarge.hashCode();
        result = 31 * result + largeIncreased.hashCode();
        result = 31 * result + extraLargeIncreased.hashCode();
        result = 31 * result + extraExtraLarge.hashCode();
        return result;
    }

    public final String toString() {
        return "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium + ", large=" + large + ", largeIncreased=" + largeIncreased + ", extraLarge=" + extraLarge + ", extralargeIncreased=" + extraLargeIncreased + ", extraExtraLarge=" + extraExtraLarge + ")";
    }
}
