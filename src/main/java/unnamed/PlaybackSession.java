package unnamed;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.DelegatingNode;

import kotlin.jvm.functions.Function2;

/**
 * The only state this adds to DelegatingNode is the mutable currentSession field.
 */
public final class PlaybackSession extends DelegatingNode implements CompositionLocalConsumerModifierNode {
    public Function2 currentSession;
}
