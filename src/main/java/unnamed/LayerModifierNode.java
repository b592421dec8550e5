package unnamed;

import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.CompositingStrategy;
import androidx.compose.ui.graphics.RenderEffect;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.TransformOrigin;

/**
 * The layer properties of a graphicsLayer modifier node (Compose's SimpleGraphicsLayerModifier,
 * package-private) that ComposeActionRunner kind 23 copies onto the layer scope; the value-class
 * ones boxed, as Java holds them.
 */
public class LayerModifierNode {
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    public TransformOrigin transformOrigin;
    public Shape shape;
    public boolean clip;
    public RenderEffect renderEffect;
    public long ambientShadowColor;
    public long spotShadowColor;
    public CompositingStrategy compositingStrategy;
    public BlendMode blendMode;
    public ColorFilter colorFilter;
}
