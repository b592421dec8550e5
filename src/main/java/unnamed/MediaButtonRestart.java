/*
 * Re-runs mediaButton with the icon, label resource, size, modifier, icon scale and click handler
 * it captured; the composer is the first argument and the incoming changed value is ignored in
 * favour of the stored one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts mediaButton.
 */
public final class MediaButtonRestart implements Function2 {
    public final ImageVector icon;
    public final int labelRes;
    public final float size;
    public final Modifier modifier;
    public final float iconScale;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public MediaButtonRestart(ImageVector icon, int labelRes, float size, Modifier modifier, float iconScale, Function0 onClick, int changed, int defaults) {
        this.icon = icon;
        this.labelRes = labelRes;
        this.size = size;
        this.modifier = modifier;
        this.iconScale = iconScale;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changed | 1 sets the force bit so the rerun recomposes; defaults goes through untouched,
        // so parameters left at their defaults in the first call stay defaulted. Example: a stored
        // changed of 0 becomes 1 before updateChangedFlags.
        CastScreensKt.mediaButton(icon, labelRes, size, modifier, iconScale, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
