/*
 * Keeps the screens' fixed colours as packed Color values in Long fields, so Java code can hold
 * and compare them as primitives. A Long turns back into a colour with Color(value.toULong()). The
 * object also builds the app's dark material3 scheme. The fields are computed once, when Palette
 * is first loaded. primary reads the accent from whatever scheme it is given, so a caller gets the
 * theme's colour rather than a fixed one.
 */
@file:Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")

package unnamed

import androidx.compose.foundation.ScrollState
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


/** The screens' colours (dark theme). */
object Palette {
    /**
     * Each field stores Color.value's unsigned bits read as a signed Long. For opaque colours that
     * Long is negative, and converting it back through toULong restores the same colour.
     * titleColor, primaryText and white hold the same value.
     */
    @JvmField val titleColor: Long = Color.White.value.toLong()
    @JvmField val primaryText: Long = Color.White.value.toLong()
    @JvmField val secondaryText: Long = Color(0xFFB0B8C4).value.toLong()
    @JvmField val mutedColor: Long = Color(0xFF8A93A0).value.toLong()
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val gray: Long = Color.Gray.value.toLong()
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val red: Long = Color.Red.value.toLong()
    /**
     * Packs the given scheme's primary colour the same way as the fields; with darkScheme that is
     * the buttons' blue.
     */
    @JvmStatic fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()
    /** The app's material3 colours: dark, with the buttons' blue. */
    @JvmStatic fun darkScheme(): ColorScheme = darkColorScheme(primary = Color(0xFF3D8BFD),
        onPrimary = Color.White, background = Color(0xFF101218), surface = Color(0xFF101218))
}
