/*
 * Equality, hashing and toString derive only from the eight shape fields, so two instances are
 * interchangeable when their shapes are equal.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.ShapeDefaults;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder of eight corner shapes, all taken from material3 ShapeDefaults under the same
 * name.
 */
public final class ShapeSet {

    /**
     * All eight fields are final and set once in the constructor, so the hash stays stable.
     */
    public final CornerBasedShape extraSmall;
    public final CornerBasedShape small;
    public final CornerBasedShape medium;
    public final CornerBasedShape large;
    public final CornerBasedShape extraLarge;
    public final CornerBasedShape largeIncreased;
    public final CornerBasedShape extraLargeIncreased;
    public final CornerBasedShape extraExtraLarge;

    public ShapeSet() {
        this.extraSmall = ShapeDefaults.INSTANCE.getExtraSmall();
        this.small = ShapeDefaults.INSTANCE.getSmall();
        this.medium = ShapeDefaults.INSTANCE.getMedium();
        this.large = ShapeDefaults.INSTANCE.getLarge();
        this.extraLarge = ShapeDefaults.INSTANCE.getExtraLarge();
        this.largeIncreased = ShapeDefaults.INSTANCE.getLargeIncreased$material3();
        this.extraLargeIncreased = ShapeDefaults.INSTANCE.getExtraLargeIncreased$material3();
        this.extraExtraLarge = ShapeDefaults.INSTANCE.getExtraExtraLarge$material3();
    }

    public final boolean equals(Object any) {
        if (this == any) return true;
        // Only another ShapeSet can be equal, and the class is final, so no subclass can be.
        if (!(any instanceof ShapeSet)) return false;
        ShapeSet other = (ShapeSet)any;
        // Compares field by field, returning false at the first pair that Intrinsics.areEqual
        // rejects.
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
        // Standard 31-multiplier chain. For hashes h1 to h8 in field order, the result is h1*31^7
        // + h2*31^6 + ... + h8, wrapping on int overflow. Every field must be non-null here.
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
        // Uses the prefix Shapes and lists largeIncreased before extraLarge, which differs from
        // the field order.
        return "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium + ", large=" + large + ", largeIncreased=" + largeIncreased + ", extraLarge=" + extraLarge + ", extralargeIncreased=" + extraLargeIncreased + ", extraExtraLarge=" + extraExtraLarge + ")";
    }
}
