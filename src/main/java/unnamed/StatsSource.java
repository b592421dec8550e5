package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;

/**
 * A lazy layout's semantics node (Compose's LazyLayoutSemanticsModifierNode, package-private),
 * whose scroll figures SessionStatsSupplier reads.
 */
public class StatsSource {
    public LazyLayoutSemanticState counter;
}
