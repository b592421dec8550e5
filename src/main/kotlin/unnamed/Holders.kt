// One-line calls of Compose functions whose JVM names Java source can't call (Dp, Color, TextUnit
// parameters). Colours travel as the packed Color value.
@file:JvmName("ComposeHolders")

package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

internal fun color(value: Long) = Color(value.toULong())

object SizeModifiers {
    @JvmField val fullSize: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun height(m: Modifier, h: Float) = m.height(h.dp)
    @JvmStatic fun fillWidth(m: Modifier, fraction: Float) = m.fillMaxWidth(fraction)
    @JvmStatic fun size(m: Modifier, s: Float) = m.size(s.dp)
    @JvmStatic fun width(m: Modifier, w: Float) = m.width(w.dp)
    /**
     * A picture of width x height in the space it is given: "Fit" whole at its aspect ratio, "Fill"
     * covering the space (cropped), else ("Stretch", or while its size is unknown) filling it.
     */
    @JvmStatic fun picture(m: Modifier, mode: String?, width: Int, height: Int) = m.layout { measurable, c ->
        val scale = if (width <= 0 || height <= 0) 0f else if (mode == "Fit") minOf(c.maxWidth / width.toFloat(), c.maxHeight / height.toFloat())
            else if (mode == "Fill") maxOf(c.maxWidth / width.toFloat(), c.maxHeight / height.toFloat()) else 0f
        val w = if (scale > 0f) (width * scale).roundToInt() else c.maxWidth
        val h = if (scale > 0f) (height * scale).roundToInt() else c.maxHeight
        val picture = measurable.measure(Constraints.fixed(w, h))
        layout(c.maxWidth, c.maxHeight) { picture.place((c.maxWidth - w) / 2, (c.maxHeight - h) / 2) }
    }
    /** widthIn with mask bit 0 leaving min unspecified, bit 1 max. */
    @JvmStatic fun widthIn(m: Modifier, min: Float, max: Float, mask: Int) =
        m.widthIn(if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp, if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp)
}
