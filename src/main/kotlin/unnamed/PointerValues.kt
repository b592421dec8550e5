package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType

/** Compose pointer value classes' equality and text, which Java source cannot name, for the library copies. */
object PointerValues {
    @JvmStatic fun idsEqual(a: Long, b: Long): Boolean = PointerId(a) == PointerId(b)
    @JvmStatic fun idToString(id: Long): String = PointerId(id).toString()
    @JvmStatic fun offsetsEqual(a: Long, b: Long): Boolean = Offset(a) == Offset(b)
    @JvmStatic fun offsetToString(offset: Long): String = Offset(offset).toString()
    @JvmStatic fun typeName(type: Int): String =
        listOf(PointerType.Touch, PointerType.Mouse, PointerType.Stylus, PointerType.Eraser)
            .firstOrNull { it.hashCode() == type }?.toString() ?: PointerType.Unknown.toString()
}
