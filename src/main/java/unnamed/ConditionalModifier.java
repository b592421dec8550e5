package unnamed;

/**
 * Wraps the modifier in a composed modifier. The inner ComposedModifier is rebuilt only when
 * spacing, content or enabled changes; otherwise the remembered one is reused.
 */
public final class ConditionalModifier implements ComposeFunction {
    public final Factory content;
    public final boolean enabled;

    public ConditionalModifier(Factory content, boolean enabled) {
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public final Object compose(Object obj, Object obj2, Object obj3) {
        UiModifier modifier = (UiModifier) obj;
        UiComposer composer = (UiComposer) obj2;
        // Every start of this group needs the matching endSection below, or the group structure
        // goes out of balance.
        composer.startReplaceableGroup(-196777734);
        // Spacing is read from a composition local, so a change there also rebuilds the modifier.
        long spacing = ((SpacingValue) composer.consume(Locals.SPACING)).value;
        boolean spacingChanged = composer.changed(spacing);
        Factory content = this.content;
        boolean contentChanged = spacingChanged | composer.changed(content);
        boolean enabled = this.enabled;
        boolean changed = contentChanged | composer.changed(enabled);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposeSlots.EMPTY) {
            rememberedValue = new ComposedModifier(spacing, content, enabled);
            composer.updateRememberedValue(rememberedValue);
        }
        UiModifier composed = Modifiers.composed(modifier, (Callback) rememberedValue);
        composer.endSection(false);
        return composed;
    }
}
