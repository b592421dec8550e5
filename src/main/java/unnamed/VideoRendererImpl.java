/*
 * Adapter that renders decoded frames straight to a surface with no effects, sitting between a
 * video renderer and media3's frame release logic. handleInputFrame queues a frame time in
 * FrameRenderControl, and render later releases due frames with timing decided by
 * VideoFrameReleaseControl. Lifecycle calls (enable, start, stop, flush) are forwarded to the
 * release control and the frame handler. Format, stream offset and output surface are kept here so
 * changes are passed on only when they differ. Effects and a direct stream offset are refused with
 * UnsupportedOperationException.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Size;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.video.FrameRenderControl;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;
import androidx.media3.exoplayer.video.VideoFrameReleaseControl;
import androidx.media3.exoplayer.video.VideoSink;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

public final class VideoRendererImpl implements SinkListenerHolder {
    public final FrameRenderControl frameRenderer;
    /**
     * Per-frame handlers, added for each input frame and dropped on flush.
     */
    public final ArrayDeque frameCallbacks;
    public Format inputFormat;
    public VideoSink.Listener listener;
    public Executor listenerExecutor;
    public VideoFrameMetadataListener frameMetadataListener;
    public final VideoFrameReleaseControl releaseControl;
    public final VideoFrameHandler frameHandler;
    public long streamOffset;
    public Surface outputSurface;

    public VideoRendererImpl(VideoFrameReleaseControl releaseControl, VideoFrameHandler frameHandler, Clock clock) {
        this.releaseControl = releaseControl;
        this.frameHandler = frameHandler;
        releaseControl.setClock(clock);
        // FrameRenderControl gets this reference, which points back at this object, rather than
        // the object itself.
        SinkReference reference = new SinkReference();
        reference.sink = this;
        this.frameRenderer = new FrameRenderControl(reference, releaseControl);
        this.frameCallbacks = new ArrayDeque();
        Format.Builder builder = new Format.Builder();
        // Starts at the builder defaults, which the first stream's size and frame rate are
        // compared against.
        this.inputFormat = builder.build();
        // The first onInputStreamChanged with any other start position reports its offset.
        this.streamOffset = -9223372036854775807L;
        this.listener = VideoSink.Listener.NO_OP;
        // Events go nowhere until setListener, which switches to running them directly.
        this.listenerExecutor = runnable -> {};
        this.frameMetadataListener = (presentationTimeUs, releaseTimeNs, format, mediaFormat) -> {};
    }

    @Override // unnamed.SinkListenerHolder
    public VideoSink.Listener sinkListener() {
        return this.listener;
    }

    public final void prepare() {
    }

    public final void clearOutputSurface() {
        this.outputSurface = null;
        // Passing null detaches the release control from the old surface.
        this.releaseControl.setOutputSurface(null);
    }

    public final boolean isEnded() {
        return this.frameRenderer.isEnded();
    }

    public final Surface getInputSurface() {
        Surface surface = this.outputSurface;
        // Throws NullPointerException when no surface has been set.
        surface.getClass();
        return surface;
    }

    public final boolean handleInputFrame(long presentationTimeUs, VideoSink.VideoFrameHandler callback) {
        this.frameCallbacks.add(callback);
        // The time is queued, and any earlier end-of-input mark is cancelled.
        this.frameRenderer.onFrameAvailableForRendering(presentationTimeUs);
        // Before setListener, the executor drops this runnable.
        this.listenerExecutor.execute(new ActionRunnable(this, (byte) 18));
        return true;
    }

    public final boolean initialize(Format format) {
        return true;
    }

    public final void flush(boolean resetPosition) {
        // Only a position reset clears the release control; the frame handler is reset either way.
        if (resetPosition) {
            this.releaseControl.reset();
        }
        this.frameHandler.reset();
        // Queued timestamps are dropped; pending offset and size changes collapse to the latest.
        this.frameRenderer.flush();
        this.frameCallbacks.clear();
    }

    public final void setVideoEffects(List videoEffects) {
        throw new UnsupportedOperationException();
    }

    public final void onStopped() {
        this.frameHandler.reset();
        this.releaseControl.onStopped();
    }

    public final void render(long positionUs, long elapsedRealtimeUs) throws VideoSink.VideoSinkException {
        try {
            this.frameRenderer.render(positionUs, elapsedRealtimeUs);
        } catch (ExoPlaybackException e) {
            // The failure is rethrown with the current input format attached.
            throw new VideoSink.VideoSinkException(e, this.inputFormat);
        }
    }

    public final void onEnabled(boolean releaseFirstFrameBeforeStarted) {
        // 1.8's release control takes the first-frame rule as a stream-change instruction.
        this.releaseControl.onStreamChanged(releaseFirstFrameBeforeStarted ? VideoSink.RELEASE_FIRST_FRAME_IMMEDIATELY : VideoSink.RELEASE_FIRST_FRAME_WHEN_STARTED);
    }

    public final boolean isReady(boolean rendererOtherwiseReady) {
        return this.releaseControl.isReady(rendererOtherwiseReady);
    }

    public final void onStarted() {
        this.frameHandler.reset();
        this.releaseControl.onStarted();
    }

    public final void onInputStreamChanged(Format format, long startPositionUs, int firstFrameReleaseInstruction, List videoEffects) {
        // Throws IllegalArgumentException if any effect is requested.
        Assertions.checkArgument(videoEffects.isEmpty());
        int width = format.width;
        int height = format.height;
        Format previousFormat = this.inputFormat;
        int previousWidth = previousFormat.width;
        FrameRenderControl renderer = this.frameRenderer;
        // For example, a change from 1920x1080 to 1280x720 notifies the renderer, while an equal
        // size does not. inputFormat is replaced only afterwards, so both checks compare against
        // the previous format.
        if (width != previousWidth || height != previousFormat.height) {
            renderer.onVideoSizeChanged(width, height);
        }
        float frameRate = format.frameRate;
        if (frameRate != this.inputFormat.frameRate) {
            this.releaseControl.setFrameRate(frameRate);
        }
        this.inputFormat = format;
        if (startPositionUs != this.streamOffset) {
            // The release instruction is used only here; an unchanged start position ignores it.
            renderer.onStreamChanged(firstFrameReleaseInstruction, startPositionUs);
            this.streamOffset = startPositionUs;
        }
    }

    public final void setFrameMetadataListener(VideoFrameMetadataListener metadataListener) {
        this.frameMetadataListener = metadataListener;
    }

    public final void clearEffects() {
        throw new UnsupportedOperationException();
    }

    public final void setOutputSurfaceInfo(Surface surface, Size size) {
        // The size is ignored; only the surface is kept and handed to the release control.
        this.outputSurface = surface;
        this.releaseControl.setOutputSurface(surface);
    }

    public final void setStreamOffset(long streamOffsetUs) {
        throw new UnsupportedOperationException();
    }

    public final void setListener(VideoSink.Listener sinkListener) {
        this.listener = sinkListener;
        // Runnable::run runs each event on the calling thread from now on.
        this.listenerExecutor = Runnable::run;
    }

    public final void signalEndOfInput() {
        this.frameRenderer.signalEndOfInput();
    }

    public final boolean isInitialized() {
        return true;
    }

    public final void allowFirstFrameRelease() {
        this.releaseControl.allowReleaseFirstFrameBeforeStarted();
    }

    public final void setFrameRateStrategy(int changeFrameRateStrategy) {
        this.releaseControl.setChangeFrameRateStrategy(changeFrameRateStrategy);
    }

    public final void setPlaybackSpeed(float speed) {
        this.releaseControl.setPlaybackSpeed(speed);
    }
}
