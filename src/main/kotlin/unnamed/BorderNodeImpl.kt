/*
 * Paints a background in the shape's outline behind a node's content, as a solid colour, a brush
 * or both, and exposes that shape to semantics. Its fields are read afresh on every draw and
 * semantics pass.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.shape

/**
 * The node BorderElement (Compose's background element) creates; foundation keeps its own
 * BackgroundNode private.
 */
class BorderNodeImpl : Modifier.Node(), DrawModifierNode, SemanticsModifierNode {
    /**
     * A packed Color value; the UNSPECIFIED sentinel skips the solid fill.
     */
    @JvmField var color: Long = ColorValues.UNSPECIFIED
    @JvmField var brush: Brush? = null
    @JvmField var alpha: Float = 1f
    @JvmField var shape: Shape? = null
    @JvmField var size: Long = 0L

    override fun ContentDrawScope.draw() {
        val node = this@BorderNodeImpl
        // The outline follows the drawing scope's size, not the size field; shape must be set
        // beforehand or the !! throws.
        val outline = node.shape!!.createOutline(this.size, layoutDirection, this)
        if (node.color != ColorValues.UNSPECIFIED) drawOutline(outline, Color(node.color.toULong()))
        node.brush?.let { drawOutline(outline, it, alpha = node.alpha) }
        // Content is drawn last, so both fills sit beneath it.
        drawContent()
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        this.shape = this@BorderNodeImpl.shape!!
    }
}
