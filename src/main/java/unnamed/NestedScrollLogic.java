package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.ui.geometry.Offset;

/**
 * What ComposeActionRunner kind 18 uses of ScrollingLogic, whose scroll scope, source and
 * performScroll are private.
 */
public abstract class NestedScrollLogic {
    public ScrollScope scrollScope;
    public int scrollSource;

    public abstract Offset performScroll(ScrollScope scope, Offset delta, int source);
}
