/*
 * Wraps one value, which may be a Kotlin Result.Failure, with equality, hashing and printing based
 * on that value. The static exceptionOrNull returns the throwable held by a failure object, or
 * null for anything else; setVideoSurface uses it after catching into Result.Failure.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult implements Serializable {
    public final Object value;

    public SuccessResult(Serializable value) {
        this.value = value;
    }

    public static final Throwable exceptionOrNull(Object result) {
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SuccessResult) {
            Object other = ((SuccessResult) obj).value;
            if (Intrinsics.areEqual(this.value, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        if (value == null) {
            // A null value hashes to 0, matching equals, which treats two null values as equal.
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final String toString() {
        Object value = this.value;
        if (value instanceof Result.Failure) {
            return ((Result.Failure) value).toString();
        }
        // A value that is not a failure prints as Success(value), e.g. Success(42).
        return "Success(" + value + ')';
    }
}
