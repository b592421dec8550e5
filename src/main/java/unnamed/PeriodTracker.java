package unnamed;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Objects;

public final class PeriodTracker {
    public final Object period;

    public PeriodTracker(MediaCodecInfo codecInfo, MediaFormat mediaFormat, Format format, Surface surface, MediaCrypto mediaCrypto, LoudnessCodecController loudnessCodecController) {
        this.period = codecInfo;
        this.periods = mediaFormat;
        this.periodTimelines = format;
        this.currentPlayerMediaPeriod = surface;
        this.playingMediaPeriod = mediaCrypto;
        this.readingMediaPeriod = loudnessCodecController;
    }

    public Object periods;
    public Object periodTimelines;
    public Object currentPlayerMediaPeriod;
    public Object playingMediaPeriod;
    public Object readingMediaPeriod;

    /**
     * Returns the first queued id that matches the player's current period, ad position or next ad
     * group. The fallback id is tried only when the queue is empty, and null is returned
     * when nothing matches.
     */
    public static MediaPeriodId findPeriodId(Player player, ImmutableList mediaPeriodQueue, MediaPeriodId fallbackPeriodId, Timeline.Period period) {
        Timeline currentTimeline = ((ExoPlayer) player).getCurrentTimeline();
        int currentPeriodIndex = ((ExoPlayer) player).getCurrentPeriodIndex();
        Object uidOfPeriod = null;
        if (!currentTimeline.isEmpty()) {
            uidOfPeriod = currentTimeline.getUidOfPeriod(currentPeriodIndex);
        }
        // This is -1 while an ad plays or the timeline is empty. isMatchingPeriod only compares
        // next ad group indices outside ads, so the -1 is never compared during an ad.
        int nextAdGroupIndex = !((ExoPlayer) player).isPlayingAd() && !currentTimeline.isEmpty() ? currentTimeline.getPeriod(currentPeriodIndex, period).getAdGroupIndexAfterPositionUs(Util.msToUs(((ExoPlayer) player).getCurrentPosition()) - period.positionInWindowUs) : -1;
        for (int i = 0; i < mediaPeriodQueue.size(); i++) {
            MediaPeriodId queuedPeriodId = (MediaPeriodId) mediaPeriodQueue.get(i);
            if (isMatchingPeriod(queuedPeriodId, uidOfPeriod, ((ExoPlayer) player).isPlayingAd(), ((ExoPlayer) player).getCurrentAdGroupIndex(), ((ExoPlayer) player).getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return queuedPeriodId;
            }
        }
        if (mediaPeriodQueue.isEmpty() && fallbackPeriodId != null && isMatchingPeriod(fallbackPeriodId, uidOfPeriod, ((ExoPlayer) player).isPlayingAd(), ((ExoPlayer) player).getCurrentAdGroupIndex(), ((ExoPlayer) player).getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
            return fallbackPeriodId;
        }
        return null;
    }

    /**
     * Keeps the new timeline when it still holds the period. Otherwise the timeline stored earlier
     * for that id is reused, if there is one, and the id is dropped when there is none. A null id
     * adds nothing.
     */
    public void addPeriodTimeline(ImmutableMap.Builder builder, MediaPeriodId mediaPeriodId, Timeline timeline) {
        if (mediaPeriodId == null) {
            return;
        }
        if (timeline.getIndexOfPeriod(mediaPeriodId.periodUid) == -1) {
            Timeline storedTimeline = (Timeline) ((ImmutableMap) this.periodTimelines).get(mediaPeriodId);
            if (storedTimeline != null) {
                builder.put(mediaPeriodId, storedTimeline);
                return;
            }
            return;
        }
        builder.put(mediaPeriodId, timeline);
    }

    public PeriodTracker(Timeline.Period period) {
        this.period = period;
        this.periods = ImmutableList.of();
        ImmutableList.Builder listBuilder = ImmutableList.builder();
        this.periodTimelines = ImmutableMap.of();
    }

    /**
     * The period uid must always match. During an ad, the ad group and the index within the group
     * must match too. Otherwise the id must be a content period (ad group -1) with the same next ad
     * group index. The id's own uid must be non-null, but the periodUid argument may be null.
     */
    public static boolean isMatchingPeriod(MediaPeriodId mediaPeriodId, Object periodUid, boolean isPlayingAd, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        Object idPeriodUid = mediaPeriodId.periodUid;
        int idAdGroupIndex = mediaPeriodId.adGroupIndex;
        if (!idPeriodUid.equals(periodUid)) {
            return false;
        }
        return (isPlayingAd && idAdGroupIndex == adGroupIndex && mediaPeriodId.adIndexInAdGroup == adIndexInAdGroup) || (!isPlayingAd && idAdGroupIndex == -1 && mediaPeriodId.nextAdGroupIndex == nextAdGroupIndex);
    }

    /**
     * Rebuilds the whole map on each call, so ids that are no longer tracked drop out. With an
     * empty queue it uses the playing, reading and current player ids.
     */
    public void updateTimelines(Timeline timeline) {
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);
        if (((ImmutableList) this.periods).isEmpty()) {
            addPeriodTimeline(builder, (MediaPeriodId) this.playingMediaPeriod, timeline);
            MediaPeriodId readingId = (MediaPeriodId) this.readingMediaPeriod;
            MediaPeriodId playingId = (MediaPeriodId) this.playingMediaPeriod;
            // The equality checks keep the same id from being put into the builder twice.
            if (!Objects.equals(readingId, playingId)) {
                addPeriodTimeline(builder, (MediaPeriodId) this.readingMediaPeriod, timeline);
            }
            MediaPeriodId currentPlayerId = (MediaPeriodId) this.currentPlayerMediaPeriod;
            MediaPeriodId readingId2 = (MediaPeriodId) this.readingMediaPeriod;
            if (!Objects.equals(currentPlayerId, playingId) && !Objects.equals((MediaPeriodId) this.currentPlayerMediaPeriod, readingId2)) {
                addPeriodTimeline(builder, (MediaPeriodId) this.currentPlayerMediaPeriod, timeline);
            }
        } else {
            for (int i = 0; i < ((ImmutableList) this.periods).size(); i++) {
                addPeriodTimeline(builder, (MediaPeriodId) ((ImmutableList) this.periods).get(i), timeline);
            }
            // The current player id is added only when the queue does not already hold it.
            if (!((ImmutableList) this.periods).contains((MediaPeriodId) this.currentPlayerMediaPeriod)) {
                addPeriodTimeline(builder, (MediaPeriodId) this.currentPlayerMediaPeriod, timeline);
            }
        }
        this.periodTimelines = builder.buildOrThrow();
    }
}
