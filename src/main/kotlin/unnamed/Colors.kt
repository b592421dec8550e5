package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The screens' text colours as packed longs, and their faded forms, for Java callers.
 */
object Colors {
    @JvmField
    val BASE: Long = Color.White.value.toLong()

    @JvmField
    val TEXT: Long = Color.White.value.toLong()

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
