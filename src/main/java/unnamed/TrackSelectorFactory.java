/*
 * Declares a factory that turns a track group and chosen track indexes into track selections.
 */
package unnamed;

import androidx.media3.common.TrackGroup;
import com.google.common.collect.ImmutableList;

public interface TrackSelectorFactory {
    ImmutableList createTrackSelection(int type, TrackGroup group, int[] tracks);
}
