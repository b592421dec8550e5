@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Kind 11: a lazy layout's measure step, measuring through the policy in a scope over the item
 * content factory.
 */
class TwoArgLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) :
    (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult =
        with(second as LazyLayoutMeasurePolicy) {
            LazyLayoutMeasureScopeImpl(first as LazyLayoutItemContentFactory, scope).measure(constraints)
        }
}
