package unnamed;

import android.view.Surface;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Renders frames without effects: effect and stream-offset setters throw. The value
 * -9223372036854775807L (Long.MIN_VALUE + 1) marks an unset time throughout.
 */
public final class VideoRendererImpl implements FrameSink {
    public final FrameRenderer frameRenderer;
    public final FrameTimingEstimator timingEstimator;
    public final ArrayDeque frameCallbacks;
    public SessionInfo inputFormat;
    public SinkListener listener;
    public Executor listenerExecutor;
    public FrameMetadataListener frameMetadataListener;
    public final FrameReleaseControl releaseControl;
    public final VideoFrameHandler frameHandler;
    public long streamOffset;
    public Surface outputSurface;

    public VideoRendererImpl(FrameReleaseControl sourceProvider, VideoFrameHandler handler, TimeSource clock) {
        this.releaseControl = sourceProvider;
        this.frameHandler = handler;
        // Side effect: the shared release control gets this clock.
        sourceProvider.clock = clock;
        TaskAdapter task = new TaskAdapter(sourceProvider, (byte) 8);
        FrameTimingEstimator estimator = new FrameTimingEstimator(task);
        this.timingEstimator = estimator;
        SinkReference reference = new SinkReference();
        reference.sink = this;
        this.frameRenderer = new FrameRenderer(reference, sourceProvider, handler, estimator);
        this.frameCallbacks = new ArrayDeque();
        SessionInfoBuilder builder = new SessionInfoBuilder();
        this.inputFormat = new SessionInfo(builder);
        this.streamOffset = -9223372036854775807L;
        this.listener = SinkListener.NO_OP;
        // Events are posted until setListener, which switches to running them directly.
        this.listenerExecutor = new PostingExecutor((byte) 0);
        this.frameMetadataListener = new NoOpFrameListener();
    }

    @Override // unnamed.FrameSink
    public final void prepare() {
    }

    @Override // unnamed.FrameSink
    public final void clearOutputSurface() {
        this.outputSurface = null;
        this.releaseControl.setOutputSurface(null);
    }

    @Override // unnamed.FrameSink
    public final boolean isEnded() {
        FrameRenderer renderer = this.frameRenderer;
        long j = renderer.endTime;
        // Ended only after end of input is signalled and output has reached that exact time.
        return j != -9223372036854775807L && renderer.latestOutputTime == j;
    }

    @Override // unnamed.FrameSink
    public final Surface getInputSurface() {
        Surface surface = this.outputSurface;
        // Throws when no output surface has been set.
        surface.getClass();
        return surface;
    }

    @Override // unnamed.FrameSink
    public final boolean handleInputFrame(long j, FrameCallback callback) {
        this.frameCallbacks.add(callback);
        FrameRenderer renderer = this.frameRenderer;
        LongArrayQueue queue = renderer.timestamps;
        int i = queue.size;
        long[] jArr = (long[]) queue.data;
        // Example: 16 slots full with head 5. Slots 5..15 move to 0..10 and slots 0..4 move to
        // 11..15; then head is 0, tail 15 and mask 31. The length stays a power of two so the mask
        // wraps indices.
        if (i == jArr.length) {
            // Full: double the ring buffer and unwrap it into the new array.
            int length = jArr.length << 1;
            if (length < 0) {
                Failures.sizeOverflow();
                return false;
            }
            long[] jArr2 = new long[length];
            int length2 = jArr.length;
            int i3 = queue.head;
            int i4 = length2 - i3;
            System.arraycopy(jArr, i3, jArr2, 0, i4);
            System.arraycopy((long[]) queue.data, 0, jArr2, i4, i3);
            queue.head = 0;
            i = queue.size;
            queue.tail = i - 1;
            queue.data = jArr2;
            queue.mask = length - 1;
            jArr = jArr2;
        }
        int tail = (queue.tail + 1) & queue.mask;
        queue.tail = tail;
        jArr[tail] = j;
        queue.size = i + 1;
        renderer.latestInputTime = j;
        // New input cancels any earlier end-of-input mark.
        renderer.endTime = -9223372036854775807L;
        this.listenerExecutor.execute(new ActionRunnable(this, (byte) 18));
        return true;
    }

    @Override // unnamed.FrameSink
    public final boolean initialize(SessionInfo format) {
        return true;
    }

    @Override // unnamed.FrameSink
    public final void flush(boolean z) {
        // A full reset also lowers firstFrameState to at most 1 and never raises it.
        if (z) {
            this.releaseControl.frameRateTracker.reset();
            this.releaseControl.initialPositionUs = -9223372036854775807L;
            this.releaseControl.firstFrameState = Math.min(this.releaseControl.firstFrameState, 1);
            this.releaseControl.joiningDeadline = -9223372036854775807L;
            this.releaseControl.frameRendered = false;
        }
        this.frameHandler.reset();
        FrameRenderer renderer = this.frameRenderer;
        TimedValueQueue sizeChanges = renderer.sizeChanges;
        LongArrayQueue queue = renderer.timestamps;
        // Queued timestamps are dropped in place, and the array capacity is kept.
        queue.head = 0;
        queue.tail = -1;
        queue.size = 0;
        renderer.latestInputTime = -9223372036854775807L;
        renderer.latestOutputTime = -9223372036854775807L;
        renderer.endTime = -9223372036854775807L;
        TimedValueQueue offsetChanges = renderer.offsetChanges;
        // Pending offset changes collapse to the latest one and apply at once, since the frames
        // they were keyed to are gone.
        if (offsetChanges.size() > 0) {
            Checks.checkState(offsetChanges.size() > 0);
            while (offsetChanges.size() > 1) {
                offsetChanges.pollFirst();
            }
            Object n = offsetChanges.pollFirst();
            n.getClass();
            renderer.streamOffset = (Long) n;
        }
        // Only the latest pending size is kept, requeued at time 0 so the next frame uses it.
        if (sizeChanges.size() > 0) {
            Checks.checkState(sizeChanges.size() > 0);
            while (sizeChanges.size() > 1) {
                sizeChanges.pollFirst();
            }
            Object n2 = sizeChanges.pollFirst();
            n2.getClass();
            sizeChanges.add(0L, (VideoSize) n2);
        }
        this.frameCallbacks.clear();
    }

    @Override // unnamed.FrameSink
    public final void setVideoEffects(List list) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.FrameSink
    public final void onStopped() {
        this.frameHandler.reset();
        FrameReleaseControl control = this.releaseControl;
        // Stopping clears started and the joining deadline, and unregisters the display watcher
        // when one exists.
        control.started = false;
        control.joiningDeadline = -9223372036854775807L;
        FrameRateTracker tracker = control.frameRateTracker;
        tracker.started = false;
        DisplayWatcher watcher = tracker.displayWatcher;
        if (watcher != null) {
            watcher.unregister();
        }
        tracker.release();
    }

    @Override // unnamed.FrameSink
    public final void render(long j, long j2) throws SinkException {
        try {
            this.frameRenderer.render(j, j2);
        } catch (FrameProcessingException e) {
            // Processing errors are rethrown with the current input format attached.
            throw new SinkException(e, this.inputFormat);
        }
    }

    @Override // unnamed.FrameSink
    public final void onEnabled(boolean z) {
        this.releaseControl.onEnabled(z);
    }

    @Override // unnamed.FrameSink
    public final boolean isReady(boolean z) {
        return this.releaseControl.isReady(z);
    }

    @Override // unnamed.FrameSink
    public final void onStarted() {
        this.frameHandler.reset();
        this.releaseControl.start();
    }

    @Override // unnamed.FrameSink
    public final void onInputStreamChanged(SessionInfo format, long j, int i, List list) {
        // Effects are unsupported, so the list must be empty.
        Checks.checkArgument(list.isEmpty());
        int i2 = format.width;
        int i3 = format.height;
        SessionInfo format2 = this.inputFormat;
        int i4 = format2.width;
        FrameRenderer renderer = this.frameRenderer;
        if (i2 != i4 || i3 != format2.height) {
            TimedValueQueue sizeChanges = renderer.sizeChanges;
            long j2 = renderer.latestInputTime;
            // The new size is keyed just after the last queued input, or at 0 when there is none,
            // so earlier frames keep the old size.
            sizeChanges.add(j2 != -9223372036854775807L ? j2 + 1 : 0L, new VideoSize(i2, i3));
        }
        float f = format.frameRate;
        // A frame rate change discards all timing history in the estimator.
        if (f != this.inputFormat.frameRate) {
            FrameTimingEstimator estimator = this.timingEstimator;
            estimator.playbackSpeed = f;
            estimator.currentMatcher.reset();
            estimator.candidateMatcher.reset();
            estimator.switchPending = false;
            estimator.lastFrameTime = -9223372036854775807L;
            estimator.frameCount = 0;
            estimator.resetAdjustment();
        }
        this.inputFormat = format;
        if (j != this.streamOffset) {
            // With no frames queued the offset applies now. Otherwise it is queued after the last
            // input, or at a fixed early key when no input time is known.
            if (renderer.timestamps.size == 0) {
                renderer.frameRelease.onStreamChanged(i);
                renderer.streamOffset = j;
            } else {
                TimedValueQueue offsetChanges = renderer.offsetChanges;
                long j3 = renderer.latestInputTime;
                offsetChanges.add(j3 == -9223372036854775807L ? -4611686018427387904L : j3 + 1, j);
            }
            this.streamOffset = j;
        }
    }

    @Override // unnamed.FrameSink
    public final void setFrameMetadataListener(FrameMetadataListener metadataListener) {
        this.frameMetadataListener = metadataListener;
    }

    @Override // unnamed.FrameSink
    public final void clearEffects() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.FrameSink
    public final void setOutputSurfaceInfo(Surface surface, SurfaceSize size) {
        this.outputSurface = surface;
        this.releaseControl.setOutputSurface(surface);
    }

    @Override // unnamed.FrameSink
    public final void setStreamOffset(long j) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.FrameSink
    public final void setListener(PlayerSinkListener sinkListener) {
        this.listener = sinkListener;
        this.listenerExecutor = DirectExecutor.INSTANCE;
    }

    @Override // unnamed.FrameSink
    public final void signalEndOfInput() {
        FrameRenderer renderer = this.frameRenderer;
        long j = renderer.latestInputTime;
        // When no frame was ever queued, both times become Long.MIN_VALUE, so endTime equals
        // latestOutputTime and isEnded is true at once.
        if (j == -9223372036854775807L) {
            renderer.latestInputTime = Long.MIN_VALUE;
            renderer.latestOutputTime = Long.MIN_VALUE;
            j = Long.MIN_VALUE;
        }
        renderer.endTime = j;
    }

    @Override // unnamed.FrameSink
    public final boolean isInitialized() {
        return true;
    }

    @Override // unnamed.FrameSink
    public final void allowFirstFrameRelease() {
        FrameReleaseControl control = this.releaseControl;
        // Only moves state 0 to 1. Later states are left untouched.
        if (control.firstFrameState == 0) {
            control.firstFrameState = 1;
        }
    }

    @Override // unnamed.FrameSink
    public final void setFrameRateStrategy(int i) {
        FrameRateTracker tracker = this.releaseControl.frameRateTracker;
        // Setting the same strategy again skips the tracker update.
        if (tracker.strategy == i) {
            return;
        }
        tracker.strategy = i;
        tracker.update(true);
    }

    @Override // unnamed.FrameSink
    public final void setPlaybackSpeed(float f) {
        this.releaseControl.setPlaybackSpeed(f);
    }
}
