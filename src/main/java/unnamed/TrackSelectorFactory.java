package unnamed;

/**
 * Creates a track selection from the given track indices of one group.
 */
public interface TrackSelectorFactory {
    ImmutableLists createTrackSelection(int type, MediaTrackGroup group, int[] tracks);
}
