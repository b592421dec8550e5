/*
 * Gives callers that pass plain Floats, Longs and Shapes a way to reach Compose modifiers,
 * material3 colour holders and animated states. Float sizes, widths and speeds are read as dp, and
 * an offset Long carries x in its high 32 bits and y in its low 32. The @Composable methods must
 * run inside a composition.
 */
@file:Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.State
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp


/**
 * Packed offsets round-trip as follows: x = 3 and y = -1 pack to 0x00000003FFFFFFFF. Then shr 32
 * followed by toInt gives 3, and toInt alone keeps the low 32 bits, -1. When packing, masking y
 * with 0xffffffffL stops y's sign bits from overwriting x.
 */
object UiHelpers {
    /**
     * The Long is taken as Color's own packed value, reinterpreted as unsigned bits; it is not an
     * ARGB Int widened to a Long.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    /**
     * velocity arrives as a Float of dp and becomes the marquee's scrolling speed in dp per
     * second; iterations and initialDelayMillis pass through unchanged.
     */
    @JvmStatic fun basicMarquee(m: Modifier, iterations: Int, initialDelayMillis: Int, velocity: Float, mask: Int) =
        m.basicMarquee(iterations = iterations, initialDelayMillis = initialDelayMillis, velocity = velocity.dp)
    /**
     * width is in dp; c goes through color before the border is drawn along shape's outline.
     */
    @JvmStatic fun border(m: Modifier, width: Float, c: Long, shape: Shape) = m.border(width.dp, color(c), shape)
    /**
     * interactionSource and indication may each be null and go to the clickable overload that
     * takes both. onClick is passed by name because it is not the next parameter in that overload.
     */
    @JvmStatic fun clickable(m: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClick: () -> Unit, mask: Int) =
        m.clickable(interactionSource, indication, onClick = onClick)
    /** offset { the packed IntOffset the block returns }. */
    @JvmStatic fun offset(m: Modifier, block: (Density) -> Long) = m.offset { val p = block(this); IntOffset((p shr 32).toInt(), p.toInt()) }
    /**
     * elevation is a Float of dp, and shape gives the outline that the shadow follows.
     */
    @JvmStatic fun shadow(m: Modifier, elevation: Float, shape: Shape) = m.shadow(elevation.dp, shape)
    /**
     * Composable because SliderDefaults.colors reads the current MaterialTheme. Only the thumb,
     * active track and inactive track colours are set; every other slider colour keeps that
     * theme's default.
     */
    @Composable @JvmStatic fun sliderColors(thumb: Long, activeTrack: Long, inactiveTrack: Long): SliderColors =
        SliderDefaults.colors(thumbColor = color(thumb), activeTrackColor = color(activeTrack), inactiveTrackColor = color(inactiveTrack))
    /** material3's default button colours of a colour scheme. */
    @JvmStatic fun buttonColors(scheme: ColorScheme) = ButtonColors(scheme.primary, scheme.onPrimary,
        scheme.onSurface.copy(alpha = 0.12f), scheme.onSurface.copy(alpha = 0.38f))
    /** base with the given colours; Color.Unspecified keeps base's. */
    @JvmStatic fun copy(base: ButtonColors, container: Long, content: Long, disabledContainer: Long, disabledContent: Long) =
        base.copy(color(container), color(content), color(disabledContainer), color(disabledContent))
    /**
     * width is in dp; the stroke pairs it with one solid colour for components that take a
     * BorderStroke.
     */
    @JvmStatic fun borderStroke(width: Float, c: Long) = BorderStroke(width.dp, color(c))
    /**
     * A null spec selects the overload without a spec, so the library's default animation drives
     * the value. The returned State changes frame by frame until it reaches target.
     */
    @Composable @JvmStatic fun animateFloatAsState(target: Float, spec: AnimationSpec<Float>?, label: String): State<Float> =
        if (spec == null) androidx.compose.animation.core.animateFloatAsState(target, label = label) else androidx.compose.animation.core.animateFloatAsState(target, spec, label = label)
    /** The animated packed IntOffset towards target. */
    @Composable @JvmStatic fun animateIntOffsetAsState(target: Long, spec: AnimationSpec<IntOffset>, label: String): Long =
        animateIntOffsetAsState(IntOffset((target shr 32).toInt(), target.toInt()), spec, label = label).value.let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xffffffffL) }
}
