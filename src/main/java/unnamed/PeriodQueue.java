/*
 * Keeps a singly linked queue of media period holders, starting at playing, and derives each
 * following period's info from a Timeline, taking account of ad groups, repeat and shuffle modes,
 * and window sequence numbers. Two arrays record, for each renderer index, which holder the audio
 * and video renderers are on. Advancing, clearing and trimming the queue move or reset those
 * entries and can report which kinds of renderer must reset. The scratch objects period and window
 * are overwritten by most Timeline queries, so a value read from them holds only until the next
 * such call. Removals finish by calling notifyQueueUpdate, which posts the ids of the queued
 * holders to the handler.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;

public final class PeriodQueue {
  public final PlaybackAnalytics analyticsCollector;

  /**
   * Consulted in index order by getWindowSequenceNumber and updateLoadingPeriod; it is separate
   * from the linked queue that starts at playing.
   */
  public ArrayList periods;
  public final SourceList mediaSourceList;
  /**
   * Next unused window sequence number. The field goes up by one each time a number is handed out.
   */
  public long nextWindowSequenceNumber;
  /**
   * Together with oldFrontWindowSequenceNumber, holds the front period saved by clear, by
   * advancePlayingPeriod when the queue empties, or by resolveMediaPeriodIdForPosition when the
   * queue is empty. A later period in the same window reuses the saved number.
   */
  public Object oldFrontPeriodUid;
  public boolean shuffleModeEnabled;
  /**
   * Head of the queue; each holder links to the one after it through next.
   */
  public PeriodHolder playing;
  public PeriodHolder reading;
  public PeriodHolder loading;
  /**
   * Scratch objects shared by the Timeline lookups; each call that receives them overwrites them.
   */
  public final Timeline.Period period;
  /**
   * Number of queued holders. advancePlayingPeriod and removeAfter decrement it once per release,
   * and clear resets it to 0.
   */
  public int size;
  /**
   * Indexed by renderer. Each entry is the holder that renderer is on, or null, and both arrays
   * have rendererCount entries.
   */
  public final PeriodHolder[] audioRendererPeriods;
  public final PeriodHolder[] videoRendererPeriods;
  public int repeatMode;
  public final HandlerWrapper handler;
  public final Timeline.Window window;
  public long oldFrontWindowSequenceNumber;

  /**
   * The queue starts empty, and both renderer arrays start with rendererCount null slots.
   */
  public PeriodQueue(
      PlaybackAnalytics analyticsCollector,
      HandlerWrapper handler,
      SourceList mediaSourceList,
      int rendererCount) {
    this.analyticsCollector = analyticsCollector;
    this.handler = handler;
    this.mediaSourceList = mediaSourceList;
    this.period = new Timeline.Period();
    this.window = new Timeline.Window();
    this.periods = new ArrayList<>();

    audioRendererPeriods = new PeriodHolder[rendererCount];
    videoRendererPeriods = new PeriodHolder[rendererCount];
  }

  /**
   * Drops the front holder and returns the new front, or null when the queue was empty or has just
   * become empty. Renderer slots on the old front move to its successor first.
   */
  public final PeriodHolder advancePlayingPeriod() {
    if (playing == null) {
      return null;
    }

    // Uses equals, so only slots that hold the old front are moved; every other slot keeps its
    // holder.
    for (int i = 0; i < audioRendererPeriods.length; i++) {
      if (playing.equals(audioRendererPeriods[i])) {
        audioRendererPeriods[i] = playing.next;
      }
    }
    for (int i = 0; i < videoRendererPeriods.length; i++) {
      if (playing.equals(videoRendererPeriods[i])) {
        videoRendererPeriods[i] = playing.next;
      }
    }
    // The holder is released before playing moves on, yet its next, uid and info are still read
    // afterwards.
    playing.release();
    size--;
    // When the last holder goes, its uid and sequence number are saved so that
    // resolveMediaPeriodIdForPosition can give the same number to a period in that window.
    if (size == 0) {
      reading = null;
      oldFrontPeriodUid = playing.uid;
      oldFrontWindowSequenceNumber = playing.info.id.windowSequenceNumber;
    }
    playing = playing.next;
    notifyQueueUpdate();
    return playing;
  }

  public final void clear() {
    // Nothing is released or notified when the queue is already empty; whenever size is non-zero,
    // playing must be non-null.
    if (size == 0) {
      return;
    }
    PeriodHolder front = playing;
    oldFrontPeriodUid = front.uid;
    oldFrontWindowSequenceNumber = front.info.id.windowSequenceNumber;
    // Each holder's next link is read after release, so release must leave that link in place.
    while (front != null) {
      front.release();
      front = front.next;
    }
    playing = null;
    reading = null;
    // Renderer slots are emptied as well, so no slot keeps a released holder.
    Arrays.fill(audioRendererPeriods, null);
    Arrays.fill(videoRendererPeriods, null);
    size = 0;
    notifyQueueUpdate();
  }

  /**
   * Walks the queue from the front and returns the first holder that some video slot points at,
   * compared by identity. Returns null when none does, because the loop then ends with itr at
   * null.
   */
  public final PeriodHolder getFirstPeriodInVideoRenderers() {
    PeriodHolder itr;
    for (itr = playing; itr != null; itr = itr.next) {
      for (PeriodHolder videoPeriod : videoRendererPeriods) {
        if (itr == videoPeriod) {
          return itr;
        }
      }
    }

    return itr;
  }

  /**
   * Same search over the audio slots; returns null when no queued holder is in one.
   */
  public final PeriodHolder getFirstPeriodInAudioRenderers() {
    PeriodHolder itr;
    for (itr = playing; itr != null; itr = itr.next) {
      for (PeriodHolder audioPeriod : audioRendererPeriods) {
        if (itr == audioPeriod) {
          return itr;
        }
      }
    }
    return itr;
  }

/**
 * Computes the info of whatever follows mediaPeriodHolder, or returns null when it cannot be
 * determined. If the holder ends its period, the next period comes from the timeline under the
 * repeat and shuffle modes. Otherwise the next part lies within the same period and is either an
 * ad or the content after an ad group.
 */
public final PeriodInfo getFollowingMediaPeriodInfo(
    Timeline timeline, PeriodHolder mediaPeriodHolder, long rendererPositionUs) {
  PeriodInfo info = mediaPeriodHolder.info;
  // Time buffered beyond the renderer position. For example, offset 1000000 plus duration 5000000
  // minus position 4000000 gives 2000000. It serves as the projection for dynamic, non-placeholder
  // windows.
  long bufferedDurationUs = mediaPeriodHolder.rendererOffset + info.durationUs - rendererPositionUs;
  long nextEndPositionUs = 0L;
  // Stays at -9223372036854775807L unless the ad branch below meets a dynamic, non-placeholder
  // window whose period duration is -9223372036854775807L.
  long contentProjectionUs = -9223372036854775807L;

  if (info.isLastInPeriod) {
    PeriodInfo currentInfo = mediaPeriodHolder.info;
    MediaPeriodId mediaPeriodId = currentInfo.id;
    long endPositionUs = currentInfo.endPositionUs;
    int currentPeriodIndex = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);

    int nextPeriodIndex = timeline.getNextPeriodIndex(currentPeriodIndex, this.period, this.window, this.repeatMode, this.shuffleModeEnabled);

    // -1 means there is no next period under the current repeat and shuffle modes, which leads to
    // null.
    if (nextPeriodIndex != -1) {
      int nextWindowIndex = timeline.getPeriod(nextPeriodIndex, this.period, true).windowIndex;
      Object nextPeriodUid = this.period.uid;
      long nextWindowSequenceNumber = mediaPeriodId.windowSequenceNumber;
      long nextProjectionUs;
      long nextStartPositionUs;

      // The start position is resolved through the window only when the next period is the first
      // in its window. A later period in the same window starts at 0 and keeps the current
      // sequence number.
      if (timeline.getWindow(nextWindowIndex, this.window, 0L).firstPeriodIndex == nextPeriodIndex) {
        int windowIndex = period.windowIndex;
        // The buffered-time projection applies only to a period with duration
        // -9223372036854775807L in a dynamic, non-placeholder window; negative values clamp to 0.
        if (period.durationUs == -9223372036854775807L) {
          timeline.getWindow(windowIndex, window);
          if (window.isDynamic && !window.isPlaceholder) {
            nextProjectionUs = Math.max(0L, bufferedDurationUs);
          } else {
            nextProjectionUs = -9223372036854775807L;
          }
        } else {
          nextProjectionUs = -9223372036854775807L;
        }

        Pair nextPeriodPosition = timeline.getPeriodPositionUs(
            window, this.period, nextWindowIndex, -9223372036854775807L, nextProjectionUs);

        // A null result from getPeriodPositionUs ends the method with no following info.
        if (nextPeriodPosition == null) {
          return null;
        }

        nextPeriodUid = nextPeriodPosition.first;
        nextStartPositionUs = (Long) nextPeriodPosition.second;

        // The window sequence number comes from the queued successor if it has the same uid, then
        // from the periods list, and only then from a fresh nextWindowSequenceNumber.
        PeriodHolder next = mediaPeriodHolder.next;
        if (next != null && next.uid.equals(nextPeriodUid)) {
          nextWindowSequenceNumber = next.info.id.windowSequenceNumber;
        } else {
          nextWindowSequenceNumber = getWindowSequenceNumber(nextPeriodUid);
          if (nextWindowSequenceNumber == -1L) {
            nextWindowSequenceNumber = this.nextWindowSequenceNumber;
            this.nextWindowSequenceNumber = 1L + nextWindowSequenceNumber;
          }
        }
        // The other branch leaves this value at 0, so only a later period in the same window can
        // pass the end-position check below.
        nextEndPositionUs = -9223372036854775807L;
      } else {
        nextProjectionUs = -9223372036854775807L;
        nextStartPositionUs = 0L;
      }

      MediaPeriodId updatedMediaPeriodId = resolveMediaPeriodId(
          timeline, nextPeriodUid, nextStartPositionUs, nextWindowSequenceNumber, this.window, this.period);

      // Runs only for an in-window successor and only when the current end position is not
      // -9223372036854775807L.
      if (nextEndPositionUs != -9223372036854775807L && endPositionUs != -9223372036854775807L) {
        timeline.getPeriodByUid(mediaPeriodId.periodUid, this.period);
        if (AdPlaybackState.NONE.adGroupCount > 0) {
          this.period.isServerSideInsertedAdGroup(0);
        }
      }

      return createPeriodInfo(timeline, updatedMediaPeriodId, nextEndPositionUs, nextStartPositionUs, nextProjectionUs);
    }
    return null;
  }

  // From here on the holder does not end its period, so what follows stays within the same period
  // uid.
  MediaPeriodId id = info.id;
  Object periodUid = id.periodUid;
  int nextAdGroupIndex = id.nextAdGroupIndex;
  timeline.getPeriodByUid(periodUid, period);

  // Inside an ad group, the next ad in the group is returned if one remains; otherwise content
  // resumes after the group.
  if (id.isAd()) {
    int adGroupIndex = id.adGroupIndex;
    AdPlaybackState adState = AdPlaybackState.NONE;
    int adCount = adState.getAdGroup(adGroupIndex).count;
    // When the group's count is -1, no following info is produced.
    if (adCount == -1) {
      return null;
    }

    int adIndexInAdGroup = id.adIndexInAdGroup;
    int nextAdIndexToPlay = adState.getAdGroup(adGroupIndex).getNextAdIndexToPlay(adIndexInAdGroup);
    // For example, with count 3 and next index 2, the third ad is returned, using this holder's
    // end position as its end.
    if (nextAdIndexToPlay < adCount) {
      return createAdPeriodInfo(timeline, id.periodUid, adGroupIndex, nextAdIndexToPlay, info.endPositionUs, id.windowSequenceNumber);
    }

    // Content resumes at this holder's end position. If that is -9223372036854775807L, it resumes
    // at the position the window resolves to.
    long contentPositionUs = info.endPositionUs;
    if (contentPositionUs == -9223372036854775807L) {
      int windowIndex = period.windowIndex;
      if (period.durationUs == -9223372036854775807L) {
        timeline.getWindow(windowIndex, window);
        if (window.isDynamic && !window.isPlaceholder) {
          contentProjectionUs = Math.max(0L, bufferedDurationUs);
        }
      }

      Pair contentPeriodPosition = timeline.getPeriodPositionUs(
          this.window, this.period, this.period.windowIndex, -9223372036854775807L, contentProjectionUs);

      if (contentPeriodPosition == null) {
        return null;
      }
      contentPositionUs = (Long) contentPeriodPosition.second;
    }

    timeline.getPeriodByUid(periodUid, period);
    period.getAdGroupTimeUs(adGroupIndex);
    adState.getAdGroup(adGroupIndex);

    // A negative content position clamps to 0, and contentProjectionUs is passed on as the
    // requested content position.
    return createContentPeriodInfo(timeline, id.periodUid, Math.max(0L, contentPositionUs), contentProjectionUs, info.endPositionUs, id.windowSequenceNumber);
  }

  // This holder is content followed by an ad group in the same period, so that group's first
  // unplayed ad is next.
  if (nextAdGroupIndex != -1) {
    this.period.isLivePostrollPlaceholder(nextAdGroupIndex);
  }

  int firstAdIndexToPlay = this.period.getFirstAdIndexToPlay(nextAdGroupIndex);
  this.period.isServerSideInsertedAdGroup(nextAdGroupIndex);

  AdPlaybackState adState = AdPlaybackState.NONE;
  // When firstAdIndexToPlay equals the count read here, no ad remains, and content info is built
  // instead, starting at 0 with this holder's duration as its end.
  if (firstAdIndexToPlay != adState.getAdGroup(nextAdGroupIndex).count) {
    return createAdPeriodInfo(timeline, id.periodUid, id.nextAdGroupIndex, firstAdIndexToPlay, info.durationUs, id.windowSequenceNumber);
  }
  timeline.getPeriodByUid(periodUid, period);
  this.period.getAdGroupTimeUs(nextAdGroupIndex);
  adState.getAdGroup(nextAdGroupIndex);

  return createContentPeriodInfo(timeline, id.periodUid, 0L, -9223372036854775807L, info.durationUs, id.windowSequenceNumber);
}

  /**
   * Walks the whole queue and keeps the latest match, so the result is the last queued holder that
   * some audio slot points at. If nothing matches, it returns whatever is in audio slot 0,
   * possibly null; an empty slot array gives null.
   */
  public final PeriodHolder getFirstPeriodWithAudioRenderers() {
    if (this.audioRendererPeriods.length == 0) {
      return null;
    }
    PeriodHolder holder = this.playing;
    PeriodHolder lastAudioHolder = this.audioRendererPeriods[0];

    while (holder != null) {
      for (PeriodHolder audioPeriod : audioRendererPeriods) {
        if (holder == audioPeriod) {
          lastAudioHolder = holder;
          break;
        }
      }
      holder = holder.next;
    }
    return lastAudioHolder;
  }

  /**
   * An ad id yields that ad's duration. A content id followed by an ad group yields 0, and any
   * other content id yields the whole period's duration. The scratch period is overwritten.
   */
  public final long getPeriodDurationUs(Timeline timeline, MediaPeriodId mediaPeriodId) {
    Object periodUid = mediaPeriodId.periodUid;
    timeline.getPeriodByUid(periodUid, this.period);
    if (mediaPeriodId.isAd()) {
      return this.period.getAdDurationUs(mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup);
    } else {
      int nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
      if (nextAdGroupIndex != -1) {
        this.period.getAdGroupTimeUs(nextAdGroupIndex);
        return 0L;
      }
      return this.period.durationUs;
    }
  }

  /**
   * Dispatches on whether the id is an ad; for an ad, startPositionUs and
   * requestedContentPositionUs are ignored.
   */
  public final PeriodInfo createPeriodInfo(Timeline timeline, MediaPeriodId mediaPeriodId, long endPositionUs, long startPositionUs, long requestedContentPositionUs) {
    timeline.getPeriodByUid(mediaPeriodId.periodUid, this.period);
    if (mediaPeriodId.isAd()) {
      return createAdPeriodInfo(timeline, mediaPeriodId.periodUid, mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup, endPositionUs, mediaPeriodId.windowSequenceNumber);
    } else {
      return createContentPeriodInfo(timeline, mediaPeriodId.periodUid, startPositionUs, requestedContentPositionUs, endPositionUs, mediaPeriodId.windowSequenceNumber);
    }
  }

  /**
   * Builds info for a single ad, taking the ad's duration from the timeline and using the given
   * end position. The flags for last in period, window and timeline are all false.
   */
  public final PeriodInfo createAdPeriodInfo(Timeline timeline, Object periodUid, int adGroupIndex, int adIndexInAdGroup, long endPositionUs, long windowSequenceNumber) {
    MediaPeriodId mediaPeriodId = new MediaPeriodId(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
    Timeline.Period period = this.period;
    long durationUs = timeline.getPeriodByUid(periodUid, period).getAdDurationUs(adGroupIndex, adIndexInAdGroup);
    if (adIndexInAdGroup == period.getFirstAdIndexToPlay(adGroupIndex)) {
      AdPlaybackState adState = AdPlaybackState.NONE;
    }
    period.isServerSideInsertedAdGroup(adGroupIndex);
    // This evaluates to 0 for every duration, because the clamp branch runs only for durations of
    // 0 or less, where durationUs - 1 is negative; for example, duration 0 gives max(0, -1) = 0.
    long adStartPositionUs = durationUs != -9223372036854775807L && 0L >= durationUs ? Math.max(0L, durationUs - 1L) : 0L;
    return new PeriodInfo(
        mediaPeriodId,
        adStartPositionUs,
        -9223372036854775807L,
        endPositionUs,
        durationUs,
        false,
        false,
        false,
        false);
  }

  /**
   * Builds info for content in periodUid starting at startPositionUs. The id's nextAdGroupIndex is
   * the first ad group after that position, or -1.
   */
  public final PeriodInfo createContentPeriodInfo(
      Timeline timeline,
      Object periodUid,
      long startPositionUs,
      long requestedContentPositionUs,
      long endPositionUs,
      long windowSequenceNumber) {
    timeline.getPeriodByUid(periodUid, this.period);
    int nextAdGroupIndex = this.period.getAdGroupIndexAfterPositionUs(startPositionUs);
    if (nextAdGroupIndex != -1) {
      this.period.isServerSideInsertedAdGroup(nextAdGroupIndex);
    }
    if (nextAdGroupIndex != -1) {
      this.period.isServerSideInsertedAdGroup(nextAdGroupIndex);
    }
    MediaPeriodId id = new MediaPeriodId(periodUid, windowSequenceNumber, nextAdGroupIndex);
    // The id is built without an ad group, so isAd() is false; the content is last in its period
    // only when no ad group follows.
    boolean isLastInPeriod = !id.isAd() && nextAdGroupIndex == -1;
    boolean isLastInWindow = isLastInTimelineWindow(timeline, id);
    boolean isLastInTimeline = isLastInTimeline(timeline, id, isLastInPeriod);

    long durationUs = getPeriodDurationUs(timeline, id);

    // Keep the start position strictly inside a known duration.
    long validStartPositionUs = startPositionUs;
    // For example, duration 10000000 and start 12000000 give 9999999. A duration of
    // -9223372036854775807L leaves the start as it is.
    if (durationUs != -9223372036854775807L && startPositionUs >= durationUs) {
      validStartPositionUs = Math.max(0L, durationUs - 1L);
    }

    return new PeriodInfo(
        id,
        validStartPositionUs,
        requestedContentPositionUs,
        endPositionUs,
        durationUs,
        false,
        isLastInPeriod,
        isLastInWindow,
        isLastInTimeline
    );
  }

  /**
   * Only the array's own bounds check applies, so index must be below rendererCount.
   */
  public final PeriodHolder getVideoPeriodAt(int index) {
    return this.videoRendererPeriods[index];
  }

  /**
   * Recomputes the duration and the last-in flags for an existing id against the given timeline.
   * The id and the start, requested content and end positions are kept.
   */
  public final PeriodInfo refreshPeriodInfo(Timeline timeline, PeriodInfo mediaPeriodInfo) {
    MediaPeriodId id = mediaPeriodInfo.id;
    int nextAdGroupIndex = id.nextAdGroupIndex;
    boolean isLastInPeriod = !id.isAd() && nextAdGroupIndex == -1;
    boolean isLastInWindow = isLastInTimelineWindow(timeline, id);
    boolean isLastInTimeline = isLastInTimeline(timeline, id, isLastInPeriod);
    long durationUs = getPeriodDurationUs(timeline, id);

    timeline.getPeriodByUid(id.periodUid, this.period);

    if (id.isAd()) {
      this.period.isServerSideInsertedAdGroup(id.adGroupIndex);
    } else if (nextAdGroupIndex != -1) {
      this.period.isServerSideInsertedAdGroup(nextAdGroupIndex);
    }

    return new PeriodInfo(
        id,
        mediaPeriodInfo.startPositionUs,
        mediaPeriodInfo.requestedContentPositionUs,
        mediaPeriodInfo.endPositionUs,
        durationUs,
        false,
        isLastInPeriod,
        isLastInWindow,
        isLastInTimeline
    );
  }

  /**
   * True only when the window is not dynamic, no next period exists under the repeat and shuffle
   * modes, and isLastInPeriod holds. Both scratch objects are overwritten.
   */
  public final boolean isLastInTimeline(
      Timeline timeline, MediaPeriodId mediaPeriodId, boolean isLastInPeriod) {
    int periodIndex = timeline.getIndexOfPeriod(mediaPeriodId.periodUid);
    int windowIndex = timeline.getPeriod(periodIndex, this.period, false).windowIndex;
    return !timeline.getWindow(windowIndex, this.window, 0L).isDynamic
        && timeline.getNextPeriodIndex(periodIndex, this.period, this.window, this.repeatMode, this.shuffleModeEnabled) == -1
        && isLastInPeriod;
  }

  /**
   * True when the id is content with no following ad group and its period is the last one in its
   * window.
   */
  public final boolean isLastInTimelineWindow(
      Timeline timeline, MediaPeriodId mediaPeriodId) {
    boolean isLastInPeriod;
    if (!mediaPeriodId.isAd() && mediaPeriodId.nextAdGroupIndex == -1) {
      isLastInPeriod = true;
    } else {
      isLastInPeriod = false;
    }
    Object periodUid = mediaPeriodId.periodUid;
    if (isLastInPeriod) {
      int windowIndex = timeline.getPeriodByUid(periodUid, this.period).windowIndex;
      int periodIndex = timeline.getIndexOfPeriod(periodUid);
      if (timeline.getWindow(windowIndex, this.window, 0L).lastPeriodIndex == periodIndex) {
        return true;
      }
    }
    return false;
  }

  /**
   * True when a renderer slot points past holder, or points at holder while its offset is
   * Long.MIN_VALUE or not below the given time. Null slots are skipped; the offsets array needs an
   * entry for each slot.
   */
  public static boolean isPeriodReadableByRenderer(
      PeriodHolder[] selectedRendererPeriods,
      long[] rendererReadingPeriodOffsets,
      PeriodHolder holder,
      long maxReadPositionUs) {
    for (int i = 0; i < selectedRendererPeriods.length; i++) {
      PeriodHolder currentSelected = selectedRendererPeriods[i];
      if (currentSelected == null) {
        continue;
      }
      // A slot on any holder after this one has already moved past it, whatever its offset.
      for (PeriodHolder periodIt = holder.next; periodIt != null; periodIt = periodIt.next) {
        if (periodIt == currentSelected) {
          return true;
        }
      }
      if (currentSelected == holder) {
        long offset = rendererReadingPeriodOffsets[i];
        // For example, with a maximum of 5000000, offset 3000000 skips this slot, while offset
        // 5000000 or Long.MIN_VALUE counts as read past.
        if (offset != Long.MIN_VALUE && offset < maxReadPositionUs) {
          continue;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Maps a position in periodUid to an id. If the position falls in an ad group, the id names that
   * group's first unplayed ad; otherwise it is a content id naming the next ad group, or -1. The
   * window and period passed in are written to.
   */
  public static MediaPeriodId resolveMediaPeriodId(
      Timeline timeline,
      Object periodUid,
      long positionUs,
      long windowSequenceNumber,
      Timeline.Window window,
      Timeline.Period period) {
    timeline.getPeriodByUid(periodUid, period);
    timeline.getWindow(period.windowIndex, window);
    timeline.getIndexOfPeriod(periodUid);

    int adGroupCount = AdPlaybackState.NONE.adGroupCount;
    if (adGroupCount != 0) {
      if (adGroupCount == 1) {
        period.isLivePostrollPlaceholder(0);
      }
      period.isServerSideInsertedAdGroup(0);
    }

    timeline.getPeriodByUid(periodUid, period);
    int adGroupIndex = period.getAdGroupIndexForPositionUs(positionUs);

    if (adGroupIndex == -1) {
      int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(positionUs);
      return new MediaPeriodId(periodUid, windowSequenceNumber, nextAdGroupIndex);
    }
    int adIndexInAdGroup = period.getFirstAdIndexToPlay(adGroupIndex);
    return new MediaPeriodId(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
  }

  /**
   * Asks the reading holder's media period to reevaluate its buffer in period time. reading must
   * be the last holder, and nothing happens before it is prepared.
   */
  public final void reevaluateBuffer(long rendererPositionUs) {
    PeriodHolder reading = this.reading;
    if (reading != null) {
      Assertions.checkState(reading.next == null);
      if (reading.prepared) {
        // Renderer time minus the holder's offset gives period time; for example, 8000000 -
        // 3000000 = 5000000.
        reading.mediaPeriod.reevaluateBuffer(rendererPositionUs - reading.rendererOffset);
      }
    }
  }

  /**
   * Makes mediaPeriodHolder the reading holder and releases every holder after it. If it already
   * is reading, the method returns 0 at once without releasing anything. Otherwise the result is 3
   * when an audio slot pointed at a removed holder, 2 when only video slots did, and 0 otherwise.
   */
  public final int removeAfter(PeriodHolder mediaPeriodHolder) {
    if (mediaPeriodHolder == this.reading) {
      return 0;
    }
    this.reading = mediaPeriodHolder;
    int rendererResetFlags = 0;
    PeriodHolder itr = mediaPeriodHolder.next;
    while (itr != null) {
      int i = 0;
      while (true) {
        PeriodHolder[] audioRendererPeriods = this.audioRendererPeriods;
        if (i >= audioRendererPeriods.length) {
          break;
        }
        if (itr == audioRendererPeriods[i]) {
          // An audio slot on a removed holder sends both the audio and the video slot at that
          // index back to the playing holder.
          this.videoRendererPeriods[i] = audioRendererPeriods[i] = this.playing;
          rendererResetFlags = 3;
        }
        i++;
      }
      for (int j = 0; j < this.videoRendererPeriods.length; j++) {
        if (itr == this.videoRendererPeriods[j]) {
          // A video slot still on a removed holder takes the audio slot at the same index, which
          // may just have been reset to playing.
          this.videoRendererPeriods[j] = this.audioRendererPeriods[j];
          rendererResetFlags |= 2;
        }
      }
      itr.release();
      this.size--;
      itr = itr.next;
    }
    PeriodHolder reading = this.reading;
    // Cuts the link so the released holders leave the queue. disable and updateTrackSelection run
    // only when something followed the reading holder.
    if (reading.next != null) {
      reading.disable();
      reading.next = null;
      reading.updateTrackSelection();
    }
    notifyQueueUpdate();
    return rendererResetFlags;
  }


  /**
   * Collects the queued ids from front to back, plus the id of the holder in audio slot 0, and
   * posts them to the handler as one task, so the event runs there rather than inside this call.
   */
  public final void notifyQueueUpdate() {
    ImmutableList.Builder builder = ImmutableList.builder();
    for (PeriodHolder itr = this.playing; itr != null; itr = itr.next) {
      builder.add(itr.info.id);
    }
    // Null when there are no renderers or when slot 0 is empty.
    MediaPeriodId foregroundMediaPeriodId =
        audioRendererPeriods.length == 0 || audioRendererPeriods[0] == null
            ? null
            : audioRendererPeriods[0].info.id;

    DispatchRunnable event = new DispatchRunnable(
        this,
        builder,
        foregroundMediaPeriodId,
        (byte) 10
    );
    this.handler.post(event);
  }

  /**
   * Chooses a window sequence number for periodUid and then resolves the id for positionUs. The
   * number comes, in order of preference, from the saved old front if it is in the same window, a
   * queued holder with this uid, a queued holder in the same window, the periods list, or a fresh
   * number.
   */
  public final MediaPeriodId resolveMediaPeriodIdForPosition(
      PlayerStateInfo playbackInfo,
      Timeline timeline,
      Object periodUid,
      long positionUs,
      boolean keepAds,
      boolean keepAdGroupIndices) {
    Object resolvedPeriodUid = periodUid;
    Timeline.Period period = this.period;
    int windowIndex = timeline.getPeriodByUid(periodUid, period).windowIndex;
    Object frontPeriodUid = this.oldFrontPeriodUid;
    int frontPeriodIndex;
    long windowSequenceNumber;
    if (frontPeriodUid != null
        && (frontPeriodIndex = timeline.getIndexOfPeriod(frontPeriodUid)) != -1
        && timeline.getPeriod(frontPeriodIndex, period, false).windowIndex == windowIndex) {
      windowSequenceNumber = this.oldFrontWindowSequenceNumber;
    } else {
      search:
      {
        for (PeriodHolder holder = this.playing; holder != null; holder = holder.next) {
          if (holder.uid.equals(periodUid)) {
            windowSequenceNumber = holder.info.id.windowSequenceNumber;
            break search;
          }
        }
        // No period with this uid is queued; reuse the number of a queued period in the same window.
        for (PeriodHolder holder = this.playing; holder != null; holder = holder.next) {
          int holderPeriodIndex = timeline.getIndexOfPeriod(holder.uid);
          if (holderPeriodIndex != -1
              && timeline.getPeriod(holderPeriodIndex, period, false).windowIndex == windowIndex) {
            windowSequenceNumber = holder.info.id.windowSequenceNumber;
            break search;
          }
        }
        windowSequenceNumber = getWindowSequenceNumber(periodUid);
        if (windowSequenceNumber == -1L) {
          windowSequenceNumber = this.nextWindowSequenceNumber;
          this.nextWindowSequenceNumber = 1L + windowSequenceNumber;
          // With an empty queue, the fresh number is also saved as the old front, so the next
          // lookup in this window reuses it.
          if (this.playing == null) {
            this.oldFrontPeriodUid = periodUid;
            this.oldFrontWindowSequenceNumber = windowSequenceNumber;
          }
        }
      }
    }

    Timeline.Window window = this.window;
    // Without keepAds or keepAdGroupIndices, an ad id equal to the current one is kept. Otherwise
    // the result is content that names the next ad group after positionUs.
    if (!keepAds && !keepAdGroupIndices) {
      MediaPeriodId currentPeriodId = playbackInfo.periodId;
      MediaPeriodId resolvedPeriodId = resolveMediaPeriodId(timeline, periodUid, positionUs, windowSequenceNumber, window, period);
      if (currentPeriodId.isAd() && currentPeriodId.equals(resolvedPeriodId)) {
        return currentPeriodId;
      }
      timeline.getPeriodByUid(periodUid, period);
      int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(positionUs);
      return new MediaPeriodId(periodUid, windowSequenceNumber, nextAdGroupIndex);
    }

    timeline.getPeriodByUid(periodUid, period);
    timeline.getWindow(period.windowIndex, window);
    boolean adsFound = false;
    // Walks back toward the window's first period, moving resolvedPeriodUid to any period whose
    // duration position falls in an ad group. Once ads have been seen, it stops at the first
    // period that has no ad groups or a non-zero duration.
    for (int periodIndex = timeline.getIndexOfPeriod(periodUid); periodIndex >= window.firstPeriodIndex; periodIndex--) {
      timeline.getPeriod(periodIndex, period, true);
      boolean hasAdGroups = AdPlaybackState.NONE.adGroupCount > 0;
      adsFound |= hasAdGroups;
      if (period.getAdGroupIndexForPositionUs(period.durationUs) != -1) {
        resolvedPeriodUid = period.uid;
      }
      if (adsFound && (!hasAdGroups || period.durationUs != 0L)) {
        break;
      }
    }

    MediaPeriodId mediaPeriodId = resolveMediaPeriodId(timeline, resolvedPeriodUid, positionUs, windowSequenceNumber, window, period);
    Object mediaPeriodUid = mediaPeriodId.periodUid;
    int adGroupIndex = mediaPeriodId.adGroupIndex;
    // Without keepAds, an ad id at a non-zero position becomes a content id after that position;
    // at position 0 the ad id is kept.
    if (adGroupIndex != -1 && !keepAds) {
      timeline.getPeriodByUid(mediaPeriodUid, period);
      AdPlaybackState.NONE.getAdGroup(adGroupIndex);
      if (0L != positionUs) {
        int nextAdGroupIndex = period.getAdGroupIndexAfterPositionUs(positionUs);
        return new MediaPeriodId(mediaPeriodUid, mediaPeriodId.windowSequenceNumber, nextAdGroupIndex);
      }
    }
    return mediaPeriodId;
  }

/**
 * Linear search of periods by uid. Returns -1 when the uid is absent, and callers replace that
 * with a fresh number.
 */
public final long getWindowSequenceNumber(Object periodUid) {
  PeriodHolder holder;
  for (int index = 0; index < periods.size(); index++) {
    holder = (PeriodHolder) this.periods.get(index);
    if (holder.uid.equals(periodUid)) {
      return holder.info.id.windowSequenceNumber;
    }
  }
  return -1L;
}

  /**
   * Checks the queue against the period order for the current repeat and shuffle modes. It trims
   * after the last holder that still fits, refreshes that holder's info and returns removeAfter's
   * flags; an empty queue gives 0.
   */
  public final int updateForPlaybackModeChange(Timeline timeline) {
    PeriodHolder lastValidPeriodHolder = this.playing;
    if (lastValidPeriodHolder == null) {
      return 0;
    }
    int currentPeriodIndex = timeline.getIndexOfPeriod(lastValidPeriodHolder.uid);
    while (true) {
      currentPeriodIndex = timeline.getNextPeriodIndex(
          currentPeriodIndex, this.period, this.window, this.repeatMode, this.shuffleModeEnabled);
      PeriodHolder next;
      // Skips holders within the same period until reaching the one that ends it, because only
      // that holder is compared with the next period index.
      while (true) {
        next = lastValidPeriodHolder.next;
        if (next == null || lastValidPeriodHolder.info.isLastInPeriod) {
          break;
        }
        lastValidPeriodHolder = next;
      }
      // The queue stays as it is while the holder after a period's last part is the timeline's
      // next period. At the first mismatch, or when either side runs out, everything after is
      // dropped.
      if (currentPeriodIndex == -1 || next == null || timeline.getIndexOfPeriod(next.uid) != currentPeriodIndex) {
        int result = removeAfter(lastValidPeriodHolder);
        // The info is refreshed because isLastInTimeline depends on the repeat and shuffle modes.
        lastValidPeriodHolder.info = refreshPeriodInfo(timeline, lastValidPeriodHolder.info);
        return result;
      }
      lastValidPeriodHolder = next;
    }
  }

  /**
   * Keeps the loading holder while it is not fully buffered. Otherwise it picks the first holder
   * in periods that is not fully buffered, or null if there is none.
   */
  public final void updateLoadingPeriod() {
    PeriodHolder current = this.loading;
    if (current == null || current.isFullyBuffered()) {
      this.loading = null;
      for (int index = 0; index < periods.size(); ++index) {
        PeriodHolder holder = (PeriodHolder) periods.get(index);
        if (!holder.isFullyBuffered()) {
          this.loading = holder;
          return;
        }
      }
    }
  }

  /**
   * Walks the queue and checks each holder's info against the timeline. The front holder is
   * refreshed from its own info, and each later one is rebuilt from its predecessor through
   * getFollowingMediaPeriodInfo. At the first mismatch the queue is cut after the last holder that
   * still fits and removeAfter's flags are returned; if every holder fits, the result is 0.
   */
  public final int updatePeriodsForRendererPositions(
          Timeline timeline,
          long rendererPositionUs,
          long[] audioRendererNextPeriodStartTimesUs,
          long[] videoRendererNextPeriodStartTimesUs) {
    PeriodHolder previousPeriod = null;
    PeriodHolder current = this.playing;
    while (current != null) {
      PeriodInfo mediaPeriodInfo = current.info;
      MediaPeriodId mediaPeriodId = mediaPeriodInfo.id;
      PeriodInfo newMediaPeriodInfo;
      if (previousPeriod != null) {
        newMediaPeriodInfo = getFollowingMediaPeriodInfo(timeline, previousPeriod, rendererPositionUs);
        if (newMediaPeriodInfo == null) {
          return removeAfter(previousPeriod);
        }
        long newStartPositionUs = newMediaPeriodInfo.startPositionUs;
        long oldRequestedContentPositionUs = mediaPeriodInfo.requestedContentPositionUs;
        long oldStartPositionUs = mediaPeriodInfo.startPositionUs;

        if (!mediaPeriodId.equals(newMediaPeriodInfo.id)) {
          return removeAfter(previousPeriod);
        }

        // A changed start is accepted only if both infos have a requested content position and the
        // gap between start and requested position shifted by less than 5000000. For example, old
        // 10000000/8000000 and new 13000000/9000000 give gaps of 2000000 and 4000000, a shift of
        // 2000000, so the holder is kept.
        if (oldStartPositionUs != newStartPositionUs) {
          if (oldRequestedContentPositionUs == -9223372036854775807L) {
            return removeAfter(previousPeriod);
          }

          long newRequestedContentPositionUs = newMediaPeriodInfo.requestedContentPositionUs;
          if (newRequestedContentPositionUs == -9223372036854775807L
              || Math.abs(
              (newStartPositionUs - newRequestedContentPositionUs)
                  - (oldStartPositionUs - oldRequestedContentPositionUs))
              >= 5000000L) {
            return removeAfter(previousPeriod);
          }
        }

        if (oldStartPositionUs != newStartPositionUs) {
          // The kept holder retains its old start and requested content positions instead of the
          // new ones.
          newMediaPeriodInfo = newMediaPeriodInfo.copyWithStartPositionUs(oldStartPositionUs, oldRequestedContentPositionUs);
        }
      } else {
        newMediaPeriodInfo = refreshPeriodInfo(timeline, mediaPeriodInfo);
      }
      long oldEndPositionUs = mediaPeriodInfo.endPositionUs;
      long oldDurationUs = mediaPeriodInfo.durationUs;
      // The old end position is kept as well, so only the duration and the flags come from the new
      // info.
      PeriodInfo updatedPeriodInfo = current.info = newMediaPeriodInfo.copyWithEndPositionUs(oldEndPositionUs);
      long newDurationUs = newMediaPeriodInfo.durationUs;

      if (oldDurationUs != newDurationUs) {
        // The duration changed: drop the following periods and report renderers that already read past the new end.
        long maxReadPositionUs = newDurationUs == -9223372036854775807L ? Long.MAX_VALUE : newDurationUs + current.rendererOffset;
        // Audio is not counted when the period is followed by a transition to the same stream.
        boolean audioReadPastEnd = !updatedPeriodInfo.isFollowedByTransitionToSameStream
            && isPeriodReadableByRenderer(this.audioRendererPeriods, audioRendererNextPeriodStartTimesUs, current, maxReadPositionUs);

        boolean videoReadPastEnd = isPeriodReadableByRenderer(
            this.videoRendererPeriods, videoRendererNextPeriodStartTimesUs, current, maxReadPositionUs);

        int removeAfterResult = removeAfter(current);
        // Non-zero flags from removeAfter take priority over the read-past checks.
        if (removeAfterResult != 0) {
          return removeAfterResult;
        }

        int result = 0;
        // Audio is flagged only if the old duration was not -9223372036854775807L or an ad group
        // follows this content.
        if (audioReadPastEnd && (oldDurationUs != -9223372036854775807L || mediaPeriodId.nextAdGroupIndex != -1)) {
          result |= 1;
        }
        if (videoReadPastEnd) {
          result |= 2;
        }
        return result;
      }

      previousPeriod = current;
      current = current.next;
    }
    return 0;
  }
}
