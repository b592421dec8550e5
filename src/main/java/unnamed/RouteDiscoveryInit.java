package unnamed;

import android.media.RouteDiscoveryPreference;
import com.google.common.collect.ImmutableList;

/**
 * This class has no members. Loading it only runs the static block, and the built preference is
 * discarded.
 */
public final class RouteDiscoveryInit {
    // Builds an empty discovery preference once, when the class loads.
    static {
        ImmutableList emptyList = ImmutableList.of();
        new RouteDiscoveryPreference.Builder(emptyList, false).build();
    }
}
