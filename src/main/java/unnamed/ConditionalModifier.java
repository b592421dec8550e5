package unnamed;

/**
 * Wraps the modifier in a composed modifier. The inner ComposedModifier is rebuilt only when
 * spacing, content or enabled changes; otherwise the remembered one is reused.
 */
public final class ConditionalModifier implements Function3 {
    public final Function0 content;
    public final boolean enabled;

    public ConditionalModifier(Function0 content, boolean enabled) {
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public final Object compose(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        // Every start of this group needs the matching endSection below, or the group structure
        // goes out of balance.
        composer.startReplaceableGroup(-196777734);
        // Spacing is read from a composition local, so a change there also rebuilds the modifier.
        long spacing = ((SpacingValue) composer.consume(Locals.SPACING)).value;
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
        Modifier composed = Modifiers.composed(modifier, (Callback) rememberedValue);
        composer.endReplaceGroup();
        return composed;
    }
}
