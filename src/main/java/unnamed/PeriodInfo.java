/*
 * An immutable description of one queued media period. Every field is final, so position changes
 * go through the copy methods, which return a new instance that differs only in the named
 * positions.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

/**
 * Where a queued period starts and ends and how it sits in its window and timeline. Media3 keeps
 * its own copy package-private.
 */
public final class PeriodInfo {
    public final MediaPeriodId id;
    public final long startPositionUs;
    /**
     * Kept alongside startPositionUs, and copyWithStartPositionUs replaces the two together.
     */
    public final long requestedContentPositionUs;
    public final long endPositionUs;
    public final long durationUs;
    public final boolean isFollowedByTransitionToSameStream;
    public final boolean isLastInPeriod;
    public final boolean isLastInTimelineWindow;
    public final boolean isLastInTimeline;

    public PeriodInfo(MediaPeriodId id, long startPositionUs, long requestedContentPositionUs, long endPositionUs, long durationUs, boolean isFollowedByTransitionToSameStream, boolean isLastInPeriod, boolean isLastInTimelineWindow, boolean isLastInTimeline) {
        this.id = id;
        this.startPositionUs = startPositionUs;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.endPositionUs = endPositionUs;
        this.durationUs = durationUs;
        this.isFollowedByTransitionToSameStream = isFollowedByTransitionToSameStream;
        this.isLastInPeriod = isLastInPeriod;
        this.isLastInTimelineWindow = isLastInTimelineWindow;
        this.isLastInTimeline = isLastInTimeline;
    }

    /**
     * Keeps id, end, duration and the flags. For example, start 0 and end 10_000_000 copied with
     * 4_000_000 gives start 4_000_000 with the end still 10_000_000.
     */
    public PeriodInfo copyWithStartPositionUs(long startPositionUs, long requestedContentPositionUs) {
        return new PeriodInfo(id, startPositionUs, requestedContentPositionUs, endPositionUs, durationUs, isFollowedByTransitionToSameStream, isLastInPeriod, isLastInTimelineWindow, isLastInTimeline);
    }

    /**
     * Only endPositionUs changes; durationUs and both start positions are carried over as they
     * are.
     */
    public PeriodInfo copyWithEndPositionUs(long endPositionUs) {
        return new PeriodInfo(id, startPositionUs, requestedContentPositionUs, endPositionUs, durationUs, isFollowedByTransitionToSameStream, isLastInPeriod, isLastInTimelineWindow, isLastInTimeline);
    }
}
