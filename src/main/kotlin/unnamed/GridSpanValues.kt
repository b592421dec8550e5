package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** A boxed GridItemSpan's value, which Java source cannot name. */
object GridSpanValues {
    @JvmStatic
    fun packedValue(span: Any): Long = (span as GridItemSpan).currentLineSpan.toLong()
}
