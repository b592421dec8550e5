/*
 * Lets Java code build Compose foundation's LazyListMeasureResult, whose constructor takes a
 * Constraints value class and whose types are internal to the library. The file-level suppressions
 * let this Kotlin code name those types. The result is assembled in one call from the caller's
 * measured values, and no state is kept between calls.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListMeasuredItem
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

/**
 * Builds Compose's lazy-list measure result (its constructor takes Constraints, so Java source
 * cannot call it); the child constraints are the default ones.
 */
object LazyListResults {
    /**
     * Arguments follow the constructor's order, and Constraints() stands for child constraints
     * with zero minimums and unbounded maximums. The two casts behave differently. A first item of
     * another type fails right here, but the list cast is unchecked, so a wrong element fails only
     * when the list is read.
     */
    @JvmStatic
    fun create(
        firstVisibleItem: Any?, firstVisibleItemScrollOffset: Int, canScrollForward: Boolean, consumedScroll: Float,
        measureResult: MeasureResult, scrollBackAmount: Float, remeasureNeeded: Boolean, coroutineScope: CoroutineScope,
        density: Density, visibleItemsInfo: List<*>, viewportStartOffset: Int, viewportEndOffset: Int, totalItemsCount: Int,
        reverseLayout: Boolean, orientation: Orientation, afterContentPadding: Int, mainAxisItemSpacing: Int,
    ): LazyListMeasureResult = LazyListMeasureResult(
        firstVisibleItem as LazyListMeasuredItem?, firstVisibleItemScrollOffset, canScrollForward, consumedScroll,
        measureResult, scrollBackAmount, remeasureNeeded, coroutineScope, density, Constraints(),
        @Suppress("UNCHECKED_CAST") (visibleItemsInfo as List<LazyListMeasuredItem>), viewportStartOffset,
        viewportEndOffset, totalItemsCount, reverseLayout, orientation, afterContentPadding, mainAxisItemSpacing,
    )
}
