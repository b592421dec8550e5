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

/** material3 Text trimmed to the 15 arguments the screens pass; the masks are Text's own (18 parameters). */
object TextComposables {
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
             letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int,
             softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
             composer: Composer, changed: Int, changed1: Int, default: Int) {
        val d = { bit: Int -> default and (1 shl bit) != 0 }
        val body: @Composable () -> Unit = {
            Text(text, if (d(1)) Modifier else modifier ?: Modifier, if (d(2)) Color.Unspecified else Color(color.toULong()),
                fontSize = if (d(4)) TextUnit.Unspecified else unit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily,
                letterSpacing = if (d(8)) TextUnit.Unspecified else unit(letterSpacing), textDecoration = textDecoration,
                textAlign = (textAlign as TextAlign?) ?: TextAlign.Unspecified, lineHeight = if (d(11)) TextUnit.Unspecified else unit(lineHeight),
                overflow = if (d(12)) TextOverflow.Clip else if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip, softWrap = d(13) || softWrap,
                maxLines = if (d(14)) Int.MAX_VALUE else maxLines, minLines = if (d(15)) 1 else minLines, onTextLayout = onTextLayout)
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    /** A TextUnit's packed form (type in the high word, float bits in the low) back to a TextUnit. */
    private fun unit(raw: Long): TextUnit = when (raw and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(raw.toInt()).sp
        0x200000000L -> Float.fromBits(raw.toInt()).em
        else -> TextUnit.Unspecified
    }
}

object ComposeUtils {
    @JvmStatic fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) = Updater<Any?>(composer).set(value, setter as Function2<Any?, Any?, Unit>)
}

object Sizes {
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}

object Builders {
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}

object UiHelpers {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}

object Shapes {
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

object Scrolling {
    @JvmStatic fun scroll(modifier: Modifier, state: ScrollState, reverse: Boolean): Modifier = modifier.horizontalScroll(state, reverseScrolling = reverse)
}

/** The screens' colours (dark theme). */
object Palette {
    @JvmField val titleColor: Long = Color.White.value.toLong()
    @JvmField val primaryText: Long = Color.White.value.toLong()
    @JvmField val secondaryText: Long = Color(0xFFB0B8C4).value.toLong()
    @JvmField val mutedColor: Long = Color(0xFF8A93A0).value.toLong()
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object WeightStyles {
    @JvmField val heading: FontWeight = FontWeight.Bold
}

object Dimens {
    const val rowPadding: Float = 6f
    const val rowHeight: Float = 8f
}

object Buttons {
    /** A filled button; dimmed shows it inactive (its click still reaches onClick, which decides). */
    @JvmStatic @Composable
    fun primaryButton(text: String, modifier: Modifier? = null, dimmed: Boolean, small: Boolean = false, onClick: () -> Unit) {
        Button(onClick, modifier ?: Modifier, colors = if (dimmed) ButtonDefaults.filledTonalButtonColors() else ButtonDefaults.buttonColors()) {
            Text(text)
        }
    }
}

object ComposeHelpers {
    @JvmStatic fun fieldValue(text: String, start: Int, end: Int): TextFieldValue = TextFieldValue(text, TextRange(start, end))
    @JvmStatic fun keyboardOptions(type: Int): KeyboardOptions = KeyboardOptions(keyboardType = if (type == 8) KeyboardType.NumberPassword else KeyboardType.Text, imeAction = ImeAction.Done)
    @JvmStatic fun keyboardActions(onDone: Function1<KeyboardActionScope, Unit>): KeyboardActions = KeyboardActions(onDone = onDone)

    /** material3 OutlinedTextField trimmed to the arguments the editor passes. */
    @JvmStatic
    fun textField(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier, disabled: Boolean, readOnly: Boolean,
                  textStyle: Any?, placeholder: ComposableLambda?, supportingText: ComposableLambda?, isError: Boolean,
                  visualTransformation: VisualTransformation, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
                  singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: Any?,
                  composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { OutlinedTextField(value, onValueChange, modifier, enabled = !disabled, readOnly = readOnly,
            placeholder = placeholder?.let { p -> { p.invoke(currentComposer, 0) } },
            supportingText = supportingText?.let { s -> { s.invoke(currentComposer, 0) } },
            isError = isError, visualTransformation = visualTransformation, keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions, singleLine = singleLine, interactionSource = interactionSource) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}

object FieldModifiers {
    /** The password field's supporting text: the length rule or the help line. */
    @JvmField val passwordToggle: ComposableLambda = composableLambdaInstance(-1350404215, false, ComposeContentLambda(13.toByte()))
}

object SettingsTheme {
    @JvmStatic @Composable
    fun wrap(content: ComposableLambda) = MaterialTheme(colorScheme = darkColorScheme()) { content.invoke(currentComposer, 0) }
}

object ConstraintsUtil {
    @JvmStatic fun toPx(density: androidx.compose.ui.unit.Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }
    @JvmStatic fun offset(horizontal: Int, vertical: Int, constraints: Any): Any = (constraints as androidx.compose.ui.unit.Constraints).offset(horizontal, vertical)
    @JvmStatic fun measure(measurable: androidx.compose.ui.layout.Measurable, constraints: Any): androidx.compose.ui.layout.Placeable =
        measurable.measure(constraints as androidx.compose.ui.unit.Constraints)
}

object Ranges {
    @JvmStatic @Composable
    fun image(bitmap: androidx.compose.ui.graphics.ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier, filterQuality: Int) =
        androidx.compose.foundation.Image(bitmap, contentDescription, modifier,
            filterQuality = if (filterQuality == 3) androidx.compose.ui.graphics.FilterQuality.High else androidx.compose.ui.graphics.FilterQuality.Low)
}

object FocusMoves {
    @JvmStatic fun requestFocus(requester: androidx.compose.ui.focus.FocusRequester): Boolean = requester.requestFocus()
    /** The Android key event under a Compose key event. */
    @JvmStatic fun nativeKeyEvent(event: Any): android.view.KeyEvent = (event as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
    @JvmStatic fun moveFocus(manager: androidx.compose.ui.focus.FocusManager, down: Boolean): Boolean =
        manager.moveFocus(if (down) androidx.compose.ui.focus.FocusDirection.Down else androidx.compose.ui.focus.FocusDirection.Up)
}
