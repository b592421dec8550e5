package unnamed;

import androidx.compose.ui.graphics.ColorKt;
/**
 * The app's palette, as packed Compose colour values.
 */
public final class Colors {
    /** White: the media icons are drawn on dark buttons. */
    public static final long iconColor = ColorKt.Color(0xFFFFFFFFL);
    /** White: the about screen's text. */
    public static final long BASE = 0xFFFFFFFF00000000L;
    /** White: the diagnostics screen's text. */
    public static final long TEXT = 0xFFFFFFFF00000000L;

    private Colors() {
    }

    /**
     * The colour with its alpha replaced.
     */
    public static long withAlpha(float alpha, long color) {
        return PackedLongs.withAlpha(alpha, color);
    }
}
