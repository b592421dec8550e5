/*
 * Compose restart block for musicScreen. It captures one call's nine arguments plus its changed
 * flags. Each time Compose re-runs the scope, it calls musicScreen again with them and the
 * composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts musicScreen.
 */
public final class MusicScreenRestart implements Function2 {
    public final TrackInfo track;
    public final Function1 onRemoteControl;
    public final Function1 onSkip;
    public final boolean trackButtons;
    public final Function1 onSeek;
    public final Lyrics lyrics;
    public final boolean lyricsEnabled;
    public final boolean lyricsMissing;
    public final Modifier playButtonModifier;
    /**
     * Holds the $changed flags of the original call, which are reused on every restart.
     */
    public final int changed;

    public MusicScreenRestart(TrackInfo track, Function1 onRemoteControl, Function1 onSkip, boolean trackButtons, Function1 onSeek, Lyrics lyrics, boolean lyricsEnabled, boolean lyricsMissing, Modifier playButtonModifier, int changed) {
        this.track = track;
        this.onRemoteControl = onRemoteControl;
        this.onSkip = onSkip;
        this.trackButtons = trackButtons;
        this.onSeek = onSeek;
        this.lyrics = lyrics;
        this.lyricsEnabled = lyricsEnabled;
        this.lyricsMissing = lyricsMissing;
        this.playButtonModifier = playButtonModifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        CastScreensKt.musicScreen(track, onRemoteControl, onSkip, trackButtons, onSeek, lyrics, lyricsEnabled, lyricsMissing,
                playButtonModifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
