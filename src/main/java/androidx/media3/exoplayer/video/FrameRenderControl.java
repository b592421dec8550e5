/*
 * Exposes Media3's video frame render control through a public class. Each method passes straight
 * to a VideoFrameRenderControl built in the constructor, and the frames that control renders or
 * drops come back through an adapter to the caller's Renderer. Callers hand it frames with
 * onFrameAvailableForRendering and drive it with render. flush, onStreamChanged and
 * signalEndOfInput reset or end the stream, and isEnded reports the control's own state.
 */
package androidx.media3.exoplayer.video;

import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlaybackException;

/**
 * Media3's VideoFrameRenderControl (package-private in 1.8) for the project's DefaultVideoSink copy
 * (unnamed.VideoRendererImpl); each member is a plain call of the real one.
 */
public final class FrameRenderControl {
    /** VideoFrameRenderControl.FrameRenderer, which is package-private: what the control releases frames to. */
    public interface Renderer {
        void onVideoSizeChanged(VideoSize videoSize);

        void renderFrame(long renderTimeNs, long presentationTimeUs, boolean isFirstFrame);

        void dropFrame();
    }

    /**
     * Created once in the constructor and never replaced, so every call below acts on the same
     * control and its queued frames.
     */
    private final VideoFrameRenderControl control;

    public FrameRenderControl(Renderer renderer, VideoFrameReleaseControl releaseControl) {
        // The anonymous adapter forwards each of the three callbacks unchanged, so the given
        // Renderer sees exactly the size, render time, presentation time and first-frame flag the
        // control computed.
        this.control = new VideoFrameRenderControl(new VideoFrameRenderControl.FrameRenderer() {
            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                renderer.onVideoSizeChanged(videoSize);
            }

            @Override
            public void renderFrame(long renderTimeNs, long presentationTimeUs, boolean isFirstFrame) {
                renderer.renderFrame(renderTimeNs, presentationTimeUs, isFirstFrame);
            }

            @Override
            public void dropFrame() {
                renderer.dropFrame();
            }
        }, releaseControl);
    }

    public void flush() {
        control.flush();
    }

    /**
     * An ExoPlaybackException thrown by the control reaches the caller unchanged.
     */
    public void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
        control.render(positionUs, elapsedRealtimeUs);
    }

    public void onVideoSizeChanged(int width, int height) {
        control.onVideoSizeChanged(width, height);
    }

    public void onStreamChanged(int firstFrameReleaseInstruction, long streamStartPositionUs) {
        control.onStreamChanged(firstFrameReleaseInstruction, streamStartPositionUs);
    }

    public void onFrameAvailableForRendering(long presentationTimeUs) {
        control.onFrameAvailableForRendering(presentationTimeUs);
    }

    public void signalEndOfInput() {
        control.signalEndOfInput();
    }

    public boolean isEnded() {
        return control.isEnded();
    }
}
