/*
 * Immutable value holding the discovery state of the airplay and raop services plus the most
 * recent failure, with data-class style copy, equality, hashing and text form. Both service states
 * are required and lastFailure may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryStatus {
    public final ServiceState airplay;
    public final ServiceState raop;
    public final DiscoveryFailure lastFailure;

    /**
     * getClass() on each service state throws NullPointerException for null, so only lastFailure
     * may be absent.
     */
    public DiscoveryStatus(ServiceState airplay, ServiceState raop, DiscoveryFailure lastFailure) {
        airplay.getClass();
        raop.getClass();
        this.airplay = airplay;
        this.raop = raop;
        this.lastFailure = lastFailure;
    }

    /**
     * Each set bit in mask keeps that field from original: 1 is airplay, 2 is raop, 4 is lastFailure.
     * For example, mask = 5 keeps airplay and lastFailure and takes raop from the argument.
     */
    public static DiscoveryStatus copy(DiscoveryStatus original, ServiceState airplay, ServiceState raop, DiscoveryFailure lastFailure, int mask) {
        if ((mask & 1) != 0) {
            airplay = original.airplay;
        }
        if ((mask & 2) != 0) {
            raop = original.raop;
        }
        if ((mask & 4) != 0) {
            lastFailure = original.lastFailure;
        }
        // The null checks run after merging, so a null argument is still accepted when its mask
        // bit takes the value from original.
        airplay.getClass();
        raop.getClass();
        return new DiscoveryStatus(airplay, raop, lastFailure);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoveryStatus)) {
            return false;
        }
        DiscoveryStatus other = (DiscoveryStatus) obj;
        if (!Intrinsics.areEqual(this.airplay, other.airplay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.raop, other.raop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastFailure, other.lastFailure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order as ((airplay * 31) + raop) * 31 + lastFailure,
        // counting a null failure as 0, which keeps it consistent with equals.
        int hash = (this.raop.hashCode() + (this.airplay.hashCode() * 31)) * 31;
        DiscoveryFailure failure = this.lastFailure;
        return hash + (failure == null ? 0 : failure.hashCode());
    }

    @Override
    public final String toString() {
        return "DiscoveryStatus(airplay=" + this.airplay + ", raop=" + this.raop + ", lastFailure=" + this.lastFailure + ")";
    }
}
