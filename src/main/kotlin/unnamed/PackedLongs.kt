package unnamed

import androidx.compose.ui.graphics.Color

/** Color's equality, text and alpha on its packed long, which Java source cannot name. */
object PackedLongs {
    @JvmStatic fun equal(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
    @JvmStatic fun format(color: Long): String = Color(color.toULong()).toString()
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
