package unnamed;

/**
 * Immutable pair of a MediaPeriodKey and a ReceiverUpdate.
 */
public final class PairHolder {

    public final MediaPeriodKey first;
    public final ReceiverUpdate second;

    public PairHolder(MediaPeriodKey first, ReceiverUpdate second) {
        this.first = first;
        this.second = second;
    }
}
