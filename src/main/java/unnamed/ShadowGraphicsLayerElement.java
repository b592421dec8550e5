/*
 * Compose modifier element holding shadow settings: elevation, shape, clip flag, and ambient and
 * spot colors. create and update both hand the node a ComposeActionRunner built over this element
 * with selector 22, so the block the node runs is tied to the current element. equals and hashCode
 * cover all five fields, letting Compose treat an equal new element as unchanged and skip update.
 */
package unnamed;

import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ModifierNodeElement;

public final class ShadowGraphicsLayerElement extends ModifierNodeElement<BlockGraphicsLayerModifier> {
    public final long ambientColor;
    public final boolean clip;
    public final float elevation;
    public final long spotColor;
    public final Shape shape;

    public ShadowGraphicsLayerElement(float elevation, Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShadowGraphicsLayerElement) {
                ShadowGraphicsLayerElement other = (ShadowGraphicsLayerElement) obj;
                // shape.equals is called directly, so shape is expected to be non-null here.
                if (Dimensions.equal(this.elevation, other.elevation) && this.shape.equals(other.shape) && this.clip == other.clip) {
                    long otherAmbientColor = other.ambientColor;
                    if (PackedLongs.equal(this.ambientColor, otherAmbientColor) && PackedLongs.equal(this.spotColor, other.spotColor)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int elevationHash = Float.floatToIntBits(this.elevation) * 31;
        // Fields are folded in the order elevation, shape, clip, ambient, spot, multiplying by 31
        // at each step. clip adds 1231 or 1237, as Boolean.hashCode does, and int overflow simply
        // wraps.
        int partial = ((this.shape.hashCode() + elevationHash) * 31 + (this.clip ? 1231 : 1237)) * 31;
        int withAmbient = (partial + Long.hashCode(this.ambientColor)) * 31;
        return Long.hashCode(this.spotColor) + withAmbient;
    }

    @Override
    public final BlockGraphicsLayerModifier create() {
        // Each call builds a fresh runner, so no block object is shared between nodes.
        return new BlockGraphicsLayerModifier(new ComposeActionRunner(this, (byte) 22));
    }

    @Override
    public final void update(BlockGraphicsLayerModifier node) {
        BlockGraphicsLayerModifier graphicsLayerModifierNode = node;
        // The new block always replaces the old one. It reaches the live layer at once only when
        // the node is attached (invalidateLayerBlock hands it to the layer its coordinator wraps).
        graphicsLayerModifierNode.setLayerBlock(new ComposeActionRunner(this, (byte) 22));
        if (graphicsLayerModifierNode.getNode().isAttached()) {
            graphicsLayerModifierNode.invalidateLayerBlock();
        }
    }

    @Override
    public final String toString() {
        // Elevation and colors go through their formatters instead of raw float and long printing,
        // so the text shows their formatted forms.
        String elevationText = Dimensions.format(this.elevation);
        String ambientText = PackedLongs.format(this.ambientColor);
        String spotText = PackedLongs.format(this.spotColor);
        StringBuilder sb = new StringBuilder("ShadowGraphicsLayerElement(elevation=");
        sb.append(elevationText);
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", clip=");
        sb.append(this.clip);
        sb.append(", ambientColor=");
        sb.append(ambientText);
        sb.append(", spotColor=");
        sb.append(spotText);
        sb.append(")");
        return sb.toString();
    }
}
