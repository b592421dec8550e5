package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Compose's default size and slide animation specs for enter/exit transitions (private to the
 * animation library, rebuilt from the same spring), and the IntOffset box Java source cannot name.
 */
object TransitionDefaults {
    @JvmField
    val defaultOrigin: FiniteAnimationSpec<IntSize> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize(1, 1))

    @JvmField
    val defaultSpec: FiniteAnimationSpec<IntOffset> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset(1, 1))

    @JvmStatic
    fun offset(packedValue: Long): Any = IntOffset(packedValue)
}
