/*
 * Packs many small deferred tasks into one Runnable: the constructor stores a target object and a
 * kind byte, and run() casts the target to the type that kind expects and performs that task.
 * Kinds 0 to 28 each have a branch, and any other value treats the target as the lifecycle
 * tracker. Most branches finish at once, but kind 19 loops until its registry stops running, and
 * kind 24 loops with no normal exit, blocking whichever thread runs them. Every throwable, checked
 * or not, leaves run() unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.View;

import androidx.collection.MutableIntSet;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.common.base.Ascii;
import com.jalrinor.castbay.MainActivity;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ChannelsKt;

/**
 * Generic `Runnable` with a dispatcher tag. The `kind` byte
 * picks the action at `run()` time.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 28 have their own case and every other value falls
     * to the default lifecycle branch.
     */
    public final byte kind;
    /**
     * Cast in run() to the type the kind expects; a mismatched pair fails with ClassCastException,
     * which run() rethrows.
     */
    public final Object target;

    public ActionRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Delivers a queued player message on the thread that runs this task.
     */
    public ActionRunnable(PlaybackWorker worker, PlayerMessage message) {
        // Stores the message itself as the target with kind 21, so run() hands it to
        // deliverMessage().
        this(message, (byte) 21);
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                case 0: {
                    // run a no-argument task held on a holder object
                    DeferredAction holder = (DeferredAction) target;
                    holder.perform();
                    return;
                }
                case 1: {
                    SemanticsDelegate delegate = (SemanticsDelegate) target;
                    // Layout is brought up to date first so the semantics check sees current node
                    // bounds.
                    Trace.beginSection("Compose:semantics:measureAndLayout");
                    try {
                        delegate.view.measureAndLayout(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                    try {
                        delegate.checkForSemanticsChanges();
                    } finally {
                        Trace.endSection();
                    }
                    // Cleared last so a new check can be scheduled; if either step throws, the
                    // flag stays set.
                    delegate.checkPending = false;
                    return;
                }
                case 2: {
                    ContentCaptureHelper helper = (ContentCaptureHelper) target;
                    // When content capture is off, nothing runs and changeCheckPending keeps its
                    // value.
                    boolean enabled = helper.isEnabled();
                    AndroidComposeView view = helper.view;
                    if (enabled) {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            view.measureAndLayout(true);
                            // Walks the open-addressing table of the previous snapshot's node ids
                            // group by group: each long holds eight one-byte slot states, and a
                            // byte below 128 marks a filled slot whose id sits at ids[group * 8 +
                            // slot].
                            MutableIntSet previousIds = helper.previousNodeIds;
                            int[] ids = previousIds.elements;
                            long[] metadata = previousIds.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // skip groups in which every slot is empty or deleted
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // For every group before the last, the complement of a
                                        // negative difference is non-negative, so the shift yields
                                        // 0 and all 8 slots are scanned; on the last group the
                                        // complement of 0 is -1, the shift yields 1, only 7 slots
                                        // are read, and the loop then stops.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((0xffL & word) < 128L) {
                                                int id = ids[(group << 3) + slot];
                                                // An id from the previous snapshot that is missing
                                                // now gets a disappear event, and the channel is
                                                // signaled so the event consumer wakes.
                                                if (!helper.currentNodes().contains(id)) {
                                                    helper.pendingEvents.add(new CaptureEvent(id, helper.eventTimestamp, CaptureEventType.VIEW_DISAPPEAR, null));
                                                    ChannelsKt.trySendBlocking(helper.eventChannel, Unit.INSTANCE);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                // Appear events are computed from the live root against the stored
                                // previous root, before the snapshot is replaced.
                                helper.sendAppearEvents(view.getSemanticsOwner().getUnmergedRootSemanticsNode(), helper.previousRoot);
                            } finally {
                                Trace.endSection();
                            }
                            // Replacing the snapshot after both diffs makes the next run compare
                            // against this state; flushEvents then sends what was queued.
                            helper.updateSnapshot(helper.currentNodes());
                            helper.flushEvents();
                            helper.changeCheckPending = false;
                        } finally {
                            Trace.endSection();
                        }
                    }
                    return;
                }
                case 3: {
                    ActionModeHost host = (ActionModeHost) target;
                    ActionMode actionMode = host.actionMode;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    return;
                }
                case 4: {
                    CountdownTask task = (CountdownTask) target;
                    // Example: remaining 2 becomes 1 and nothing else happens; 1 becomes 0 and
                    // complete() is called; a decrement below zero fails the task with
                    // IllegalStateException. Once finished is set, runs return without touching
                    // the counter.
                    synchronized (task.lock) {
                        if (task.finished) {
                            return;
                        }
                        long left = task.remaining - 1L;
                        task.remaining = left;
                        if (left <= 0) {
                            if (left < 0) {
                                task.fail(new IllegalStateException());
                                return;
                            } else {
                                task.complete();
                                return;
                            }
                        }
                    }
                    return;
                }
                case 5: {
                    ReceiverRegistration registration = (ReceiverRegistration) target;
                    // unregister the receiver held by this registration
                    registration.context.unregisterReceiver(registration.receiver);
                    return;
                }
                case 6: {
                    NoisyAudioReceiver noisyReceiver = (NoisyAudioReceiver) target;
                    // only act while the receiver is still registered
                    if (noisyReceiver.registration.registered) {
                        noisyReceiver.listener.player.updatePlayWhenReady(3, false);
                    }
                    return;
                }
                case 7: {
                    ScheduledCallback callback = (ScheduledCallback) target;
                    callback.fire();
                    return;
                }
                case 8: {
                    resetAudioTrack();
                    return;
                }
                case 9: {
                    WorkerThread workerThread = (WorkerThread) target;
                    // only dispatch when already running on the worker thread
                    if (Thread.currentThread() == workerThread.thread) {
                        workerThread.dispatch(-1, new SelectorAction((byte) 5));
                    }
                    return;
                }
                case 10: {
                    CarouselLayoutManager carousel = (CarouselLayoutManager) target;
                    // refreshKeylineState() is private; setting the alignment it has runs it.
                    carousel.setCarouselAlignment(carousel.getCarouselAlignment());
                    return;
                }
                case 11: {
                    PendingRunnableHolder holder = (PendingRunnableHolder) target;
                    Runnable runnable = holder.pending;
                    if (runnable != null) {
                        // The holder is cleared only after the runnable returns; if it throws,
                        // pending stays set and a later run calls it again.
                        runnable.run();
                        holder.pending = null;
                    }
                    return;
                }
                case 12: {
                    MainActivity activity = (MainActivity) target;
                    // Two failures are tolerated by exact message: a back-stack action after
                    // onSaveInstanceState, and a missing fragment host handler. Any other
                    // IllegalStateException or NullPointerException, or one with different text,
                    // is rethrown.
                    try {
                        activityBackPressed(activity);
                    } catch (IllegalStateException exc) {
                        if (!Intrinsics.areEqual(exc.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                            throw exc;
                        }
                    } catch (NullPointerException exc2) {
                        if (!Intrinsics.areEqual(exc2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                            throw exc2;
                        }
                    }
                    return;
                }
                case 13: {
                    RefreshJob job = (RefreshJob) target;
                    job.runOnce();
                    return;
                }
                case 14: {
                    PlaybackAnalytics analytics = (PlaybackAnalytics) target;
                    AnalyticsListener.EventTime eventTime = analytics.currentEventTime();
                    // The released event reaches listeners before the listener set itself is
                    // released.
                    analytics.sendEvent(eventTime, AnalyticsListener.EVENT_PLAYER_RELEASED, listener -> listener.onPlayerReleased(eventTime));
                    analytics.listeners.release();
                    return;
                }
                case 15: {
                    PlaybackWatchdog watchdog = (PlaybackWatchdog) target;
                    // Once the counter reaches 300000 the owner gets a refresh request and
                    // counting restarts from zero; below that nothing changes.
                    if (watchdog.elapsedSinceReset >= 300000L) {
                        watchdog.session.owner.refreshRequested = true;
                        watchdog.elapsedSinceReset = 0L;
                    }
                    return;
                }
                case 16: {
                    RefreshController controller = (RefreshController) target;
                    controller.update(false);
                    return;
                }
                case 17: {
                    AudioRouteMonitor monitor = (AudioRouteMonitor) target;
                    // All conditions must hold: the setting is on, SDK 32 or newer, a registration
                    // exists and is registered, and a worker exists; otherwise the branch returns
                    // without sending anything.
                    if (monitor.settings.constrainAudioChannelCountToDeviceCapabilities && Build.VERSION.SDK_INT >= 32) {
                        ReceiverRegistration registration = monitor.registration;
                        if (registration != null && registration.registered) {
                            PlaybackWorker worker = monitor.worker;
                            if (worker != null) {
                                worker.handler.obtainMessage(10, null).sendToTarget();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                case 18: {
                    SinkListenerHolder sink = (SinkListenerHolder) target;
                    sink.sinkListener().onFrameAvailableForRendering();
                    return;
                }
                case 19: {
                    SubscriptionRegistry registry = (SubscriptionRegistry) target;
                    // Runs on the calling thread until running turns false, checking once per
                    // second; a failed check is logged and the loop goes on, while an interrupt
                    // during the sleep ends it.
                    while (registry.running) {
                        Object outcome;
                        try {
                            registry.checkEvents();
                            outcome = Unit.INSTANCE;
                        } catch (Throwable th) {
                            outcome = ResultKt.createFailure(th);
                        }
                        Throwable failure = SuccessResult.exceptionOrNull(outcome);
                        if (failure != null) {
                            AppLog.INSTANCE.log(android.util.Log.WARN, "CastBayDlna", "DLNA event check failed", failure);
                        }
                        try {
                            Thread.sleep(1000L);
                        } catch (InterruptedException interrupted) {
                            return;
                        }
                    }
                    return;
                }
                case 20: {
                    PlayerImpl player = (PlayerImpl) target;
                    BackgroundThreadStateHandler<Integer> state = player.sessionIdState;
                    Context context = player.context;
                    // The new id is compared with the value held for the calling looper.
                    int sessionId = AudioManagerCompat.getAudioManager(context).generateAudioSessionId();
                    // generateAudioSessionId returns AudioManager.ERROR, which is -1, on failure;
                    // that result is stored as 0 instead.
                    if (sessionId == -1) {
                        sessionId = 0;
                    }
                    // get() reads the slot owned by the calling looper. The caller must be on the
                    // foreground or background looper, or its checkState fails.
                    if (state.get().intValue() != sessionId) {
                        // Stores the background value and posts the foreground update while the
                        // foreground looper's thread is alive. The internal player is told in
                        // either case.
                        state.setStateInBackground(sessionId);
                        HandlerWrapper internalHandler = player.internalPlayer.handler;
                        // Queued at the front so the internal player sees the new id ahead of
                        // messages already pending.
                        internalHandler.sendMessageAtFrontOfQueue(internalHandler.obtainMessage(40, sessionId, 0));
                        return;
                    }
                    return;
                }
                case 21: {
                    deliverMessage();
                    return;
                }
                case 22: {
                    loadEmojiFonts();
                    return;
                }
                case 23: {
                    DeferredRender render = (DeferredRender) target;
                    render.render();
                    return;
                }
                // Pulls audio packets from the stream queue, times them against the output, and
                // writes them; it has no normal exit and ends only when something throws, such as
                // an interrupt while polling. Data is treated as 4-byte frames at 44100 per
                // second, so a packet lasts bytes / 4 * 1000000 / 44100 microseconds; 3528 bytes
                // give 882 frames, or 20000 µs.
                case 24: {
                    MusicStream stream = (MusicStream) target;
                    AtomicInteger generation = stream.generation;
                    // The generation is re-read every iteration; a change drops the track so the
                    // next packet opens a fresh one tagged with the new generation.
                    int currentGeneration = generation.get();
                    TimedTrack track = null;
                    long silentSince = 0L;
                    while (true) {
                        int latestGeneration = generation.get();
                        if (latestGeneration != currentGeneration) {
                            // the stream generation changed; close the current track
                            if (track != null) {
                                track.close();
                            }
                            track = null;
                            currentGeneration = latestGeneration;
                            silentSince = 0L;
                        }

                        // Waits at most 10 ms; a null result means nothing arrived in that slice.
                        AudioPacket packet = stream.queue.poll(10L, TimeUnit.MILLISECONDS);
                        if (packet == null) {
                            if (track != null) {
                                long now = SystemClock.elapsedRealtime();
                                long stalledSince = track.stalledSince;
                                // The first empty poll stamps when the stall began; later empty
                                // polls measure against that stamp.
                                if (stalledSince == 0L) {
                                    track.stalledSince = now;
                                    stalledSince = now;
                                }
                                // Up to one second of silence is tolerated: a started track adds
                                // 10000 µs of gap per empty poll and keeps waiting while
                                // waitMicros succeeds, and a track not yet started simply
                                // continues.
                                if (now - stalledSince <= 1000L) {
                                    boolean started = track.started;
                                    if (started) {
                                        track.stats.gapMicros += 10000L;
                                    }
                                    if (!started || track.waitMicros(10000L)) {
                                        continue;
                                    }
                                }
                                // nothing arrived for more than a second: drop the track
                                track.close();
                                // Back-dates the silence start by the one second already
                                // tolerated, so the gap reported later counts from when the stall
                                // began.
                                silentSince = SystemClock.elapsedRealtime() - 1000L;
                                track = null;
                            }
                            continue;
                        }
                        if (track == null && silentSince != 0L) {
                            // the stream came back after a pause; report how long it was gone
                            long gap = SystemClock.elapsedRealtime() - silentSince;
                            // Gaps of a minute or more are not reported; either way silentSince is
                            // cleared.
                            if (gap < 60000L) {
                                String message = "Music stopped arriving for " + gap / 1000.0
                                        + " s, then came back (held up on the network)";
                                AppLog.INSTANCE.log(android.util.Log.WARN, "CastBayMusic", message, null);
                                EventRecorder.instance.record("music", message);
                            }
                            silentSince = 0L;
                        }
                        if (track == null) {
                            track = new TimedTrack(stream, currentGeneration);
                        }
                        TrackStats stats = track.stats;
                        // A packet ending a stall turns the accumulated gap into a dropout when it
                        // reaches 40000 µs; smaller gaps are discarded. Example: five empty polls
                        // on a started track add 50000 µs, counted as one dropout of 50000 µs.
                        if (track.stalledSince != 0L) {
                            long pendingGap = stats.gapMicros;
                            if (pendingGap >= 40000L) {
                                stats.dropouts++;
                                stats.dropoutMicros += pendingGap;
                            }
                            stats.gapMicros = 0L;
                        }
                        track.stalledSince = 0L;
                        // Statistics are reported at most once per 30000 ms, judged by
                        // lastReportMs.
                        if (SystemClock.elapsedRealtime() - stats.lastReportMs >= 30000L) {
                            stats.report();
                        }
                        byte[] data = packet.data;
                        long timestamp = packet.timestamp;
                        boolean keepTrack;
                        decide: {
                            play: {
                                // Before the first write, the first packet is aligned with the
                                // output's next play time; early is the packet timestamp minus
                                // that time, in microseconds.
                                if (!track.started) {
                                    // wait for the first packet's play time, skipping late audio
                                    while (true) {
                                        Long expected = track.nextPlayTime(track.output);
                                        if (expected == null) {
                                            if (track.waitMicros(10000L)) {
                                                continue;
                                            }
                                        } else {
                                            long early = timestamp - expected;
                                            // Example: early 25000 waits 10000 and loops; early
                                            // 6000 waits 6000 then starts; early -10000 cuts 10000
                                            // * 44100 / 1000000 * 4 = 1764 bytes from the front,
                                            // and skippedMicros grows by at most the packet's own
                                            // duration.
                                            if (early <= 10000L) {
                                                if (early > 0L) {
                                                    if (!track.waitMicros(early)) {
                                                        break;
                                                    }
                                                } else {
                                                    long skippedBefore = stats.skippedMicros;
                                                    long late = -early;
                                                    stats.skippedMicros = Math.min(late, data.length / 4 * 1000000L / 44100L) + skippedBefore;
                                                    long skipBytes = late * 44100L / 1000000L * 4L;
                                                    // A packet that is late in full is dropped but the
                                                    // track is kept, so the next packet retries the
                                                    // alignment.
                                                    if (skipBytes >= data.length) {
                                                        data = null;
                                                    } else {
                                                        int length = data.length;
                                                        data = Arrays.copyOfRange(data, (int) skipBytes, length);
                                                        data.getClass();
                                                    }
                                                    if (data == null) {
                                                        keepTrack = true;
                                                        break decide;
                                                    }
                                                }
                                                AppLog.INSTANCE.log(android.util.Log.INFO, "CastBayMusic",
                                                        "Music timed: first frame " + -early / 1000L
                                                        + " ms late, heard "
                                                        + (timestamp - System.currentTimeMillis() * 1000L) / 1000L
                                                        + " ms after arriving", null);
                                                track.started = true;
                                                break play;
                                            }
                                            if (track.waitMicros(10000L)) {
                                                continue;
                                            }
                                        }
                                        // Reached when a wait returned false, either while no play
                                        // time was known or while the packet was more than 10000
                                        // µs early; the track is then closed.
                                        break;
                                    }
                                    keepTrack = false;
                                    break decide;
                                }
                                Long expectedAt = track.nextPlayTime(track.output);
                                if (expectedAt != null) {
                                    // Drift is the output's expected time minus the packet
                                    // timestamp, so a positive value means the packet is behind.
                                    long drift = expectedAt.longValue() - timestamp;
                                    if (drift > 40000L) {
                                        // far behind: skip the late part of the packet
                                        long skipped = Math.min(drift, data.length / 4 * 1000000L / 44100L);
                                        track.skippedMicros += skipped;
                                        stats.skippedMicros += skipped;
                                        long skipBytes = drift * 44100L / 1000000L * 4L;
                                        if (skipBytes >= data.length) {
                                            data = null;
                                        } else {
                                            int length = data.length;
                                            data = Arrays.copyOfRange(data, (int) skipBytes, length);
                                            data.getClass();
                                        }
                                        if (data == null) {
                                            keepTrack = true;
                                            break decide;
                                        }
                                    } else if (drift >= -40000L) {
                                        // small drift: drop or repeat the last frame
                                        if (drift > 2000L) {
                                            int trimmed = data.length - 4;
                                            data = Arrays.copyOfRange(data, 0, trimmed);
                                            data.getClass();
                                        } else if (drift < -2000L) {
                                            int lastFrame = data.length - 4;
                                            int length = data.length;
                                            byte[] frame = Arrays.copyOfRange(data, lastFrame, length);
                                            frame.getClass();
                                            int oldLength = data.length;
                                            int frameLength = frame.length;
                                            data = Arrays.copyOf(data, oldLength + frameLength);
                                            System.arraycopy(frame, 0, data, oldLength, frameLength);
                                        }
                                    } else {
                                        // far ahead: wait until the packet is due
                                        track.waitedMicros -= drift;
                                        stats.waitedMicros -= drift;
                                        if (!track.waitMicros(-drift)) {
                                            keepTrack = false;
                                            break decide;
                                        }
                                    }
                                }
                            }
                            // write() returning false closes the track; the next packet opens a
                            // new one.
                            keepTrack = track.write(data);
                        }
                        if (!keepTrack) {
                            track.close();
                            track = null;
                        }
                    }
                }
                case 25: {
                    NetworkListenerHolder holder = (NetworkListenerHolder) target;
                    // Held weakly; once the estimator is collected there is nothing to update.
                    BandwidthEstimator estimator = holder.listenerRef.get();
                    if (estimator == null) {
                        return;
                    }
                    int networkType = holder.monitor.getNetworkType();
                    synchronized (estimator) {
                        int previousType = estimator.networkType;
                        // After the first network type is known, later changes are ignored unless
                        // resetOnNetworkChange is set; the same type again with the country
                        // already known is also ignored.
                        if (previousType != 0) {
                            if (!estimator.resetOnNetworkChange) {
                                return;
                            }
                        }
                        if (previousType == networkType && estimator.country != null) {
                            return;
                        }
                        estimator.networkType = networkType;
                        // These three types are recorded but leave the estimate and samples
                        // untouched.
                        if (networkType == 1 || networkType == 0 || networkType == 8) {
                            return;
                        }
                        if (estimator.country == null) {
                            Context context = estimator.context;
                            String countryCode;
                            TelephonyManager telephony;
                            String networkCountryIso;
                            // The country comes from the telephony network ISO code, or from the
                            // default locale when there is no context, no service or an empty
                            // code; it is upper-cased and looked up only while still null.
                            if (context != null && (telephony = (TelephonyManager) context.getSystemService("phone")) != null
                                    && !TextUtils.isEmpty(networkCountryIso = telephony.getNetworkCountryIso())) {
                                countryCode = Ascii.toUpperCase(networkCountryIso);
                            } else {
                                countryCode = Ascii.toUpperCase(Locale.getDefault().getCountry());
                            }
                            estimator.country = countryCode;
                        }
                        long estimate = estimator.initialEstimate(networkType);
                        estimator.bitrateEstimate = estimate;
                        long elapsedRealtimeMs = estimator.clock.elapsedRealtime();
                        // The interval since the last sample start is reported only while streams
                        // are active, otherwise 0 ms, with the bytes counted so far and the new
                        // estimate; then every counter restarts from now.
                        estimator.reportSample(estimator.streamCount > 0 ? (int) (elapsedRealtimeMs - estimator.sampleStartMs) : 0, estimator.sampleBytes, estimate);
                        estimator.sampleStartMs = elapsedRealtimeMs;
                        estimator.sampleBytes = 0L;
                        estimator.totalBytes = 0L;
                        estimator.totalElapsedMs = 0L;
                        estimator.samples.reset();
                        return;
                    }
                }
                case 26: {
                    BusyCounter counter = (BusyCounter) target;
                    counter.count--;
                    return;
                }
                case 27: {
                    ListRefresher refresher = (ListRefresher) target;
                    refresher.reload();
                    return;
                }
                case 28: {
                    View view = (View) target;
                    view.invalidate();
                    return;
                }
                default: {
                    // ON_PAUSE is sent only when the resumed count is zero, and ON_STOP only when
                    // the started count is zero and a pause was sent, so stop never comes before
                    // pause.
                    AppLifecycleTracker tracker = (AppLifecycleTracker) target;
                    LifecycleRegistry registry = tracker.registry;
                    if (tracker.resumedCount == 0) {
                        tracker.pauseSent = true;
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    if (tracker.startedCount == 0 && tracker.pauseSent) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                        tracker.stopSent = true;
                        return;
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw only ends the path.
            throw sneakyThrow(thrown);
        }
    }

    private final void resetAudioTrack() {
        AudioOutput audioOutput = (AudioOutput) target;
        // Holding the output's lock keeps the track field from changing between the null check and
        // the three calls, for code that takes the same lock.
        synchronized (audioOutput.lock) {
            AudioTrack audioTrack = audioOutput.audioTrack;
            if (audioTrack != null) {
                // drop whatever is buffered and restart playback
                audioTrack.pause();
                audioTrack.flush();
                audioTrack.play();
            }
        }
    }

    private final void deliverMessage() {
        PlayerMessage message = (PlayerMessage) target;
        try {
            synchronized (message) {
            }
            try {
                // markAsProcessed(true) runs in the finally, so the message is marked done even
                // when its handler throws; an ExoPlaybackException is then logged and rethrown
                // wrapped in RuntimeException.
                message.getTarget().handleMessage(message.getType(), message.getPayload());
            } finally {
                message.markAsProcessed(true);
            }
        } catch (ExoPlaybackException e) {
            Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }

    private final void loadEmojiFonts() {
        FontRequestMetadataLoader loader = (FontRequestMetadataLoader) target;
        synchronized (loader.lock) {
            // A null callback means there is nobody to report to, so no font is fetched.
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontsContractCompat.FontInfo font = loader.fetchFont();
            int resultCode = font.getResultCode();
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // Any result other than 0 becomes an exception that the catch below reports through
            // onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            MetadataRepo metadata;
            TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
            try {
                Context context = loader.context;
                FontsContractCompat.FontInfo[] fonts = new FontsContractCompat.FontInfo[]{font};
                Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, Typeface.NORMAL);
                ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.context, null, font.getUri());
                // The font file is memory-mapped alongside building the typeface; if either is
                // null the load fails.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                metadata = MetadataRepo.create(typeface, buffer);
            } finally {
                TraceCompat.endSection();
            }
            synchronized (loader.lock) {
                // The callback is re-read under the lock because it may have been cleared while
                // the font loaded; it is invoked while the lock is held.
                EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadata);
                }
            }
            loader.cleanUp();
        } catch (Throwable th) {
            // Any failure, including the result-code and file errors above, goes to onFailed, and
            // cleanUp runs on both paths.
            synchronized (loader.lock) {
                EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(th);
                }
            }
            loader.cleanUp();
        }
    }

    /**
     * Activity.onBackPressed, which ComponentActivity's back dispatcher falls back to when no
     * callback handles the press: pop the fragment back stack if its state isn't saved, else
     * finish.
     */
    @SuppressWarnings("deprecation")
    private static void activityBackPressed(MainActivity activity) {
        android.app.FragmentManager fragments = activity.getFragmentManager();
        // popBackStackImmediate returns false when nothing was popped, so an empty back stack also
        // leads to finishing, as does a saved state.
        if (!fragments.isStateSaved() && fragments.popBackStackImmediate()) {
            return;
        }
        activity.finishAfterTransition();
    }

    // rethrows any throwable from the tasks unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown without wrapping.
        throw (T) thrown;
    }
}
