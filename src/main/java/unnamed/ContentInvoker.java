/*
 * Function2 that stores the arguments of a LayoutState.layout call so the call can be repeated
 * with whatever Composer it is later invoked with. invoke forwards every captured field unchanged,
 * adds the adjusted change flags and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    /**
     * Set once in the constructor and never changed, so every invocation starts from the same
     * flags.
     */
    public final int changedFlags;

    public final Modifier modifier;

    public final LayoutState layoutState;

    public final Scope scope;
    public final Shape shape;
    public final float minWidth;
    public final float minHeight;
    public final Background background;
    public final Function2 content;
    public final boolean enabled;

    /**
     * Parameter order differs from the order used in invoke. Values are only stored and never
     * checked, so a null reaches layout as it is.
     */
    public ContentInvoker(LayoutState layoutState, Scope scope, Modifier modifier, boolean enabled, Shape shape, Function2 content, Background background, float minWidth, float minHeight, int changed) {
        this.layoutState = layoutState;
        this.scope = scope;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.content = content;
        this.background = background;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.changedFlags = changed;
    }

    /**
     * Forwards every stored value to layoutState.layout with the composer. composerArg must be a
     * Composer, changedArg is ignored, and bit 1 is set in changedFlags before updateChangedFlags is
     * applied.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments go out in layout's own order: scope and modifier, then enabled, shape,
        // content, background, the two minimum sizes, the composer and the flags.
        this.layoutState.layout(this.scope, this.modifier, this.enabled, this.shape, this.content, this.background, this.minWidth, this.minHeight, composer, flags);
        return Unit.INSTANCE;
    }
}
