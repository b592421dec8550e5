package unnamed

import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

/** Compose's pointer-drag loop, which Java can't call by its own name. */
object SuspendHelpers {
    @JvmStatic
    suspend fun AwaitPointerEventScope.run(pointerId: Long, onDrag: (PointerInputChange) -> Unit): Boolean =
        drag(PointerId(pointerId), onDrag)
}
