package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Adds a D-pad click (ComposedModifier, as onKeyEvent) to the modifier. The ComposedModifier is rebuilt
 * only when the long-press timeout, action or enabled changes; otherwise the remembered one is reused.
 */
public final class ConditionalModifier implements Function3 {
    public final Function0 action;
    public final boolean enabled;

    public ConditionalModifier(Function0 action, boolean enabled) {
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        // Every start of this group needs the matching endReplaceGroup below, or the group structure
        // goes out of balance.
        composer.startReplaceableGroup(-196777734);
        // The long-press timeout is read from a composition local, so a change there also rebuilds
        // the modifier.
        long longPressTimeout = composer.consume(CompositionLocalsKt.getLocalViewConfiguration()).getLongPressTimeoutMillis();
        boolean timeoutChanged = composer.changed(longPressTimeout);
        Function0 action = this.action;
        boolean actionChanged = timeoutChanged | composer.changed(action);
        boolean enabled = this.enabled;
        boolean changed = actionChanged | composer.changed(enabled);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ComposedModifier(longPressTimeout, action, enabled);
            composer.updateRememberedValue(rememberedValue);
        }
        Modifier composed = KeyInputModifierKt.onKeyEvent(modifier, (Callback) rememberedValue);
        composer.endReplaceGroup();
        return composed;
    }
}
