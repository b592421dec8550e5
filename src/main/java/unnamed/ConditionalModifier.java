package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Adds a D-pad click (ComposedModifier, as onKeyEvent) to the modifier. The ComposedModifier is rebuilt
 * only when the long-press timeout, content or enabled changes; otherwise the remembered one is reused.
 */
public final class ConditionalModifier implements Function3 {
    public final Function0 content;
    public final boolean enabled;

    public ConditionalModifier(Function0 content, boolean enabled) {
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        // Every start of this group needs the matching endSection below, or the group structure
        // goes out of balance.
        composer.startReplaceableGroup(-196777734);
        // The long-press timeout is read from a composition local, so a change there also rebuilds
        // the modifier.
        long spacing = ((ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration())).getLongPressTimeoutMillis();
        boolean spacingChanged = composer.changed(spacing);
        Function0 content = this.content;
        boolean contentChanged = spacingChanged | composer.changed(content);
        boolean enabled = this.enabled;
        boolean changed = contentChanged | composer.changed(enabled);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ComposedModifier(spacing, content, enabled);
            composer.updateRememberedValue(rememberedValue);
        }
        Modifier composed = KeyInputModifierKt.onKeyEvent(modifier, (Callback) rememberedValue);
        composer.endReplaceGroup();
        return composed;
    }
}
