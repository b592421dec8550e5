package unnamed;

import android.media.RouteDiscoveryPreference;

/**
 * This class has no members. Loading it only runs the static block, and the built preference is
 * discarded.
 */
public final class RouteDiscoveryInit {
    // Builds an empty discovery preference once, when the class loads.
    static {
        ListBuilder builder = FrozenList.SHARED_BUILDER;
        ImmutableLists emptyList = ImmutableLists.EMPTY;
        new RouteDiscoveryPreference.Builder(emptyList, false).build();
    }
}
