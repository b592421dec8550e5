/*
 * Captures the arguments of one appBar call and replays it with the Composer it is invoked with,
 * so the bar can be composed again from the same inputs. Both stored flag words go through
 * updateChangedFlags on each replay, and the result is Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    public final AnimSpec anim;

    /**
     * First flag word for appBar; bit 0 is set on it at each invoke.
     */
    public final int changed;

    public final int changed1;

    public final boolean enabled;

    public final Modifier modifier;

    public final IconSlot navigationIcon;

    public final ClickAction onClick;

    public final ShapeSpec shape;

    public final TabLayout tabPositions;

    public final TabItems tabs;

    public final TitleSlot title;

    public ContentLambda(Modifier modifier, IconSlot navigationIcon, TitleSlot title, ClickAction onClick, boolean enabled, AnimSpec anim, ShapeSpec shape, TabItems tabs, TabLayout tabPositions, int changed, int changed1) {
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.title = title;
        this.onClick = onClick;
        this.enabled = enabled;
        this.anim = anim;
        this.shape = shape;
        this.tabs = tabs;
        this.tabPositions = tabPositions;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR with 1 sets the low bit of the first word only; changed1 is passed without it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Checks.appBar(this.modifier, this.navigationIcon, this.title, this.onClick, this.enabled, this.anim, this.shape, this.tabs, this.tabPositions, composer, changedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
