/*
 * Collects the interaction source's flow for as long as the effect's coroutine runs. It writes
 * true to focused on each Focus interaction and false on each Unfocus. Every other interaction,
 * such as a press, leaves the state as it is.
 */
package unnamed;

import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Follows the editor's focus interactions into its focused state.
 */
public final class InteractionEffect implements Function2 {
    public final byte kind;
    public final MutableInteractionSource interactions;
    public final MutableState focused;

    public InteractionEffect(MutableInteractionSource interactions, MutableState focused, Continuation continuation, byte kind) {
        this.kind = kind;
        this.interactions = interactions;
        this.focused = focused;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The collector returns Unit for every interaction, including the ones it ignores, so
        // collection goes on.
        FlowCollector collector = (interaction, cont) -> {
            if (interaction instanceof FocusInteraction.Focus) {
                focused.setValue(Boolean.TRUE);
            } else if (interaction instanceof FocusInteraction.Unfocus) {
                focused.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        };
        // The result of collect is returned as is, so a suspension passes through to the caller's
        // continuation.
        return interactions.getInteractions().collect(collector, (Continuation) continuation);
    }
}
