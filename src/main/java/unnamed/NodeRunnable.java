package unnamed;

import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Blocks run for a modifier node, chosen by kind. Kind 6 reads the overscroll factory an
 * AnchoredContainer sees and makes its effect from it.
 */
public final class NodeRunnable implements Function0 {
    public final Object target;
    public final byte kind;

    public NodeRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        AnchoredContainer container = (AnchoredContainer) target;
        OverscrollFactory factory = CompositionLocalConsumerModifierNodeKt.currentValueOf(container, OverscrollKt.getLocalOverscrollFactory());
        container.factory = factory;
        container.factoryEffect = factory != null ? factory.createOverscrollEffect() : null;
        return Unit.INSTANCE;
    }
}
