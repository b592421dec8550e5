/*
 * Declares a source of media samples: readiness and error checks, reads into decoder input
 * buffers, and skipping by time.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;

public interface MediaStreamSource {
    void maybeThrowError();

    boolean isReady();

    int getBufferedCount();

    int readData(FormatHolder holder, DecoderInputBuffer buffer, int readFlags);

    int skipData(long timeUs);
}
