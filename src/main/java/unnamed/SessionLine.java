/*
 * Draws one line of text naming the session's source, built from a string resource with the source
 * as its argument, or draws nothing when there is no source.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalrinor.castbay.R;

/**
 * The now-playing screen's session line, at its top: where the music comes from, as wide as the
 * cover.
 */
public final class SessionLine {
    private SessionLine() {
    }

    public static void content(StreamInfo session, float coverSize, Modifier modifier, Composer composer, int changed) {
        if (session.source == null) {
            return;
        }
        // widthIn limits the line to between 0 and coverSize wide, so the text never gets wider
        // than the cover.
        TextComposables.text(StringResources_androidKt.stringResource(R.string.streaming_source,
                new Object[]{session.source}, composer, 0), CastScreensKt.marquee(SizeModifiers.widthIn(modifier, 0.0F,
                coverSize, 1)), CastScreensKt.tertiaryTextColor, TextUnitKt.getSp(16), null, null, 0L, null, null, 0L, 0, false, 1,
                0, null, composer, 0, 0);
    }
}
