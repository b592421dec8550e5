/*
 * Restarts editorField for its recompose scope. It holds every argument of the first call plus
 * that call's changed and default masks, and invoke calls editorField again with them. The
 * composer passed to invoke replaces the original one, and the second argument is ignored.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restarts SettingsScreenKt.editorField with its arguments.
 */
public final class EditorFieldRestart implements Function2 {
    public final String initialText;
    public final String placeholder;
    public final Function1 validate;
    public final Function1 onDone;
    public final boolean secret;
    public final Function1 filter;
    public final Function3 trailing;
    public final Function1 isError;
    public final Modifier modifier;
    /**
     * Changed-argument bits from the original call. On restart bit 0 is set so that editorField
     * recomposes instead of skipping.
     */
    public final int changed;
    /**
     * Bit mask of the parameters that took their defaults. It is passed back unchanged, so
     * editorField again substitutes defaults for the same arguments.
     */
    public final int defaults;

    /**
     * The argument order must match editorField's parameter list, because invoke forwards the
     * values by position.
     */
    public EditorFieldRestart(String initialText, String placeholder, Function1 validate, Function1 onDone, boolean secret, Function1 filter, Function3 trailing, Function1 isError, Modifier modifier, int changed, int defaults) {
        this.initialText = initialText;
        this.placeholder = placeholder;
        this.validate = validate;
        this.onDone = onDone;
        this.secret = secret;
        this.filter = filter;
        this.trailing = trailing;
        this.isError = isError;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        // updateChangedFlags adapts the stored flags for a restart call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SettingsScreenKt.editorField(initialText, placeholder, validate, onDone, secret, filter, trailing, isError, modifier, c, flags, defaults);
        return Unit.INSTANCE;
    }
}
