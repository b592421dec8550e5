/*
 * Turns the render control's callbacks into calls on the held sink. Size changes and dropped
 * frames reach the listener through the listener executor, while rendered frames also reach the
 * frame metadata listener at once. Each render or drop takes the oldest frame handler from
 * frameCallbacks, so handlers must be queued in the order frames are released.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.video.FrameRenderControl;
import androidx.media3.exoplayer.video.VideoSink;

/**
 * Media3 DefaultVideoSink's frame renderer (private there): the render control releases frames
 * here, and the sink's listener, metadata listener and queued frame handlers hear of them.
 */
public final class SinkReference implements FrameRenderControl.Renderer {
    /**
     * Must be set before the first callback, since every method reads it.
     */
    public VideoRendererImpl sink;
    private Format outputFormat;

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        outputFormat = new Format.Builder()
                .setWidth(videoSize.width)
                .setHeight(videoSize.height)
                .setSampleMimeType(MimeTypes.VIDEO_RAW)
                .build();
        sink.listenerExecutor.execute(() -> sink.listener.onVideoSizeChanged(videoSize));
    }

    @Override
    public void renderFrame(long renderTimeNs, long presentationTimeUs, boolean isFirstFrame) {
        // The first-frame event is sent only while an output surface is set.
        if (isFirstFrame && sink.outputSurface != null) {
            sink.listenerExecutor.execute(() -> sink.listener.onFirstFrameRendered());
        }
        // Before any size change, frames are reported with an empty Format.
        Format format = outputFormat == null ? new Format.Builder().build() : outputFormat;
        sink.frameMetadataListener.onVideoFrameAboutToBeRendered(presentationTimeUs, renderTimeNs, format, null);
        ((VideoSink.VideoFrameHandler) sink.frameCallbacks.remove()).render(renderTimeNs);
    }

    @Override
    public void dropFrame() {
        sink.listenerExecutor.execute(() -> sink.listener.onFrameDropped());
        ((VideoSink.VideoFrameHandler) sink.frameCallbacks.remove()).skip();
    }
}
