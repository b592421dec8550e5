// One-line calls of Compose functions whose JVM names Java source can't call (Dp, Color, TextUnit,
// IntOffset parameters), under the holder names CastScreensKt uses. Colours travel as the packed
// Color value, sizes in sp as the packed TextUnit, offsets as the packed IntOffset.
@file:JvmName("ComposeHolders")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.layout
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt

internal fun color(value: Long) = Color(value.toULong())

// ComposeUiNode is @PublishedApi internal: the inlined Layout of foundation reaches it, Kotlin source can't.
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
object wp0 {
    @JvmStatic fun D(value: Int): Long = java.lang.Float.floatToRawIntBits(value.toFloat()).toLong() and 0xffffffffL or 0x100000000L
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <V> U(setter: Function2<*, *, *>, composer: Composer, value: V) = Updater<Any?>(composer).set(value, setter as Any?.(V) -> Unit)
    @JvmStatic fun O(composer: Composer) = Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
}

object zh0 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun C(hash: Int, composer: Composer, setter: Function2<*, *, *>, composer2: Composer) {
        Updater<Any?>(composer).set(hash, setter as Any?.(Int) -> Unit); wp0.O(composer2)
    }
}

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

object jg {
    @JvmStatic fun C(m: Modifier, all: Float) = m.padding(all.dp)
    @JvmStatic fun values(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun D(m: Modifier, horizontal: Float, vertical: Float) = m.padding(horizontal.dp, vertical.dp)
    /** padding(horizontal, vertical) with mask bits 0/1 leaving a side at 0. */
    @JvmStatic fun E(m: Modifier, horizontal: Float, vertical: Float, mask: Int) =
        m.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    /** padding(start, top, end, bottom) with mask bits 0-3 leaving a side at 0. */
    @JvmStatic fun G(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = m.padding(
        if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
        if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp)
}

object qe {
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

object tz0 {
    @JvmStatic fun r(m: Modifier, c: Long, shape: Shape) = m.background(color(c), shape)
}

object eg1 {
    @JvmStatic fun j(m: Modifier, iterations: Int, initialDelayMillis: Int, velocity: Float, mask: Int) =
        m.basicMarquee(iterations = iterations, initialDelayMillis = initialDelayMillis, velocity = velocity.dp)
    @JvmStatic fun k(m: Modifier, width: Float, c: Long, shape: Shape) = m.border(width.dp, color(c), shape)
}

object sz0 {
    @JvmStatic fun g(m: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClick: () -> Unit, mask: Int) =
        m.clickable(interactionSource, indication, onClick = onClick)
}

object pd1 {
    /** offset { the packed IntOffset the block returns }. */
    @JvmStatic fun s(m: Modifier, block: (Density) -> Long) = m.offset { val p = block(this); IntOffset((p shr 32).toInt(), p.toInt()) }
}

object h92 {
    @JvmField val a: Shape = CircleShape
    @JvmStatic fun a(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

object ej {
    @JvmStatic fun c(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun b(argb: Int): Long = Color(argb).value.toLong()
}

object at {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.Gray.value.toLong()
    @JvmField val d: Long = Color.White.value.toLong()
    @JvmField val e: Long = Color.Red.value.toLong()
    @JvmField val h: Long = Color.Unspecified.value.toLong()
    @JvmStatic fun b(alpha: Float, c: Long): Long = color(c).copy(alpha = alpha).value.toLong()
    @JvmStatic fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
    /** The app's material3 colours: dark, with the buttons' blue. */
    @JvmStatic fun darkScheme(): ColorScheme = androidx.compose.material3.darkColorScheme(primary = Color(0xFF3D8BFD),
        onPrimary = Color.White, background = Color(0xFF101218), surface = Color(0xFF101218))
}

object er0 {
    @JvmStatic fun O(m: Modifier, elevation: Float, shape: Shape) = m.shadow(elevation.dp, shape)
}

object ii2 {
    @Composable @JvmStatic fun d(thumb: Long, activeTrack: Long, inactiveTrack: Long): SliderColors =
        SliderDefaults.colors(thumbColor = color(thumb), activeTrackColor = color(activeTrack), inactiveTrackColor = color(inactiveTrack))
}

object xn {
    /** material3's default button colours of a colour scheme. */
    @JvmStatic fun a(scheme: ColorScheme) = ButtonColors(scheme.primary, scheme.onPrimary,
        scheme.onSurface.copy(alpha = 0.12f), scheme.onSurface.copy(alpha = 0.38f))
    /** base with the given colours; Color.Unspecified keeps base's. */
    @JvmStatic fun copy(base: ButtonColors, container: Long, content: Long, disabledContainer: Long, disabledContent: Long) =
        base.copy(color(container), color(content), color(disabledContainer), color(disabledContent))
}

object ay2 {
    @JvmStatic fun c(width: Float, c: Long) = BorderStroke(width.dp, color(c))
}

object pc {
    @Composable @JvmStatic fun b(target: Float, spec: AnimationSpec<Float>?, label: String): State<Float> =
        if (spec == null) animateFloatAsState(target, label = label) else animateFloatAsState(target, spec, label = label)
    /** The animated packed IntOffset towards target. */
    @Composable @JvmStatic fun c(target: Long, spec: AnimationSpec<IntOffset>, label: String): Long =
        animateIntOffsetAsState(IntOffset((target shr 32).toInt(), target.toInt()), spec, label = label).value.let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xffffffffL) }
}
