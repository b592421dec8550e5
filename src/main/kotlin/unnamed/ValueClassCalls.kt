package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Compose members that Java source cannot name (their JVM names carry a '-', since they take or
 * return Color, Offset, Size and the like), for ComposeActionRunner; each a call of the real one.
 */
object ValueClassCalls {
    @JvmStatic fun setAmbientShadowColor(scope: GraphicsLayerScope, color: Long) { scope.ambientShadowColor = Color(color.toULong()) }
    @JvmStatic fun setSpotShadowColor(scope: GraphicsLayerScope, color: Long) { scope.spotShadowColor = Color(color.toULong()) }
    @JvmStatic fun setTransformOrigin(scope: GraphicsLayerScope, origin: Any) { scope.transformOrigin = origin as TransformOrigin }
    @JvmStatic fun setCompositingStrategy(scope: GraphicsLayerScope, strategy: Any) { scope.compositingStrategy = strategy as CompositingStrategy }
    @JvmStatic fun setBlendMode(scope: GraphicsLayerScope, mode: Any) { scope.blendMode = mode as BlendMode }
    @JvmStatic fun position(change: PointerInputChange): Long = change.position.packedValue
    @JvmStatic fun size(scope: DrawScope): Long = scope.size.packedValue
    @JvmStatic fun transformToScreen(coordinates: androidx.compose.ui.layout.LayoutCoordinates, matrix: FloatArray) = coordinates.transformToScreen(androidx.compose.ui.graphics.Matrix(matrix))
}
