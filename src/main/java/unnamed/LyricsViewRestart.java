/*
 * Re-runs lyricsView with the lyrics, playback position and context-line count it captured; the
 * composer comes in as the first argument, and the incoming changed argument is ignored in favour
 * of the stored one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts lyricsView.
 */
public final class LyricsViewRestart implements Function2 {
    public final Lyrics lyrics;
    public final double position;
    public final int contextLines;
    public final int changed;

    public LyricsViewRestart(Lyrics lyrics, double position, int contextLines, int changed) {
        this.lyrics = lyrics;
        this.position = position;
        this.contextLines = contextLines;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changed | 1 sets the lowest flag bit, which makes the rerun recompose instead of
        // skipping.
        CastScreensKt.lyricsView(lyrics, position, contextLines, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
