/*
 * Lets Java code build an ImageVector. The wrapper holds one ImageVector.Builder, addPath appends
 * paths to it after turning integer codes into Compose fill types and stroke caps, and build
 * finishes it.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder as MediaIcons calls it: sizes in dp, colours as packed Color values, fill
 * type 1 for EvenOdd and stroke cap 1 for Round.
 */
class IconBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
                  tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int) {
    val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

    /**
     * ImageVector.Builder is single use, so adding paths after this call fails.
     */
    fun build(): ImageVector = builder.build()

    companion object {
        // Hands Java callers Compose's default stroke join as an int: 0 when it is Miter, 1 for
        // any other join.
        @JvmField val defaultJoin: Int = if (DefaultStrokeLineJoin == androidx.compose.ui.graphics.StrokeJoin.Miter) 0 else 1

        @JvmStatic fun solid(color: Long): Brush = SolidColor(Color(color.toULong()))

        @JvmStatic fun addPath(icon: IconBuilder, nodes: List<PathNode>, fillType: Int, fill: Brush?, stroke: Brush?,
                               strokeWidth: Float, cap: Int) {
            // Only code 1 selects EvenOdd or Round; any other value, such as 0 or 2, falls back to
            // NonZero and Butt. A null fill or stroke leaves that part of the path undrawn.
            icon.builder.addPath(nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill,
                stroke = stroke, strokeLineWidth = strokeWidth, strokeLineCap = if (cap == 1) StrokeCap.Round else StrokeCap.Butt)
        }
    }
}
