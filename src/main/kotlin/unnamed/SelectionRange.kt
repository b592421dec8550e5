package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.isUnspecified
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A text field's selection and cursor colour as the cursor needs them, for Java callers.
 */
object SelectionRange {
    @JvmStatic
    fun isCollapsed(value: TextFieldValue): Boolean = value.selection.collapsed

    /** The selection, boxed (an effect key). */
    @JvmStatic
    fun of(value: TextFieldValue): Any = value.selection

    /** False for a solid brush of unspecified colour, which would draw nothing. */
    @JvmStatic
    fun isColorSet(brush: Brush): Boolean = !(brush is SolidColor && brush.value.isUnspecified)
}
