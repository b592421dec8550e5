package unnamed

import androidx.compose.ui.graphics.Color

/** Color's equality and text on its packed long, which Java source cannot name. */
object PackedLongs {
    @JvmStatic fun equal(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())
    @JvmStatic fun format(color: Long): String = Color(color.toULong()).toString()
}
