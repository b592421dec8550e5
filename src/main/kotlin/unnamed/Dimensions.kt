package unnamed

import androidx.compose.ui.unit.Dp

/** Dp's equality and text, which Java source cannot name. */
object Dimensions {
    @JvmStatic fun equal(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
    @JvmStatic fun format(value: Float): String = Dp(value).toString()
}
