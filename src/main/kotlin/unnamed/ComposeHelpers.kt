/*
 * Lets Java code build Compose text-input pieces: a TextFieldValue with its selection, keyboard
 * options and actions, and an OutlinedTextField it can emit. textField wraps the material3 call in
 * a composable lambda. It then invokes that lambda as a function of (Composer, Int), the shape the
 * Compose compiler gives composable lambdas. It hands the lambda the caller's composer, so the
 * field joins the caller's composition. The placeholder and supporting text arrive as
 * ComposableLambda objects and are adapted the other way, back into composable lambdas.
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
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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


object ComposeHelpers {
    /**
     * start and end are the selection bounds, and equal values give a collapsed caret. For
     * example, fieldValue("abc", 3, 3) places the caret after the last character.
     */
    @JvmStatic fun fieldValue(text: String, start: Int, end: Int): TextFieldValue = TextFieldValue(text, TextRange(start, end))
    /**
     * Type 8 selects the numeric password keyboard and any other value the plain text one. Every
     * result asks for a Done IME action, which is the action keyboardActions handles.
     */
    @JvmStatic fun keyboardOptions(type: Int): KeyboardOptions = KeyboardOptions(keyboardType = if (type == 8) KeyboardType.NumberPassword else KeyboardType.Text, imeAction = ImeAction.Done)
    /**
     * onDone runs with the KeyboardActionScope as its receiver when the Done action fires.
     */
    @JvmStatic fun keyboardActions(onDone: Function1<KeyboardActionScope, Unit>): KeyboardActions = KeyboardActions(onDone = onDone)

    /** material3 OutlinedTextField trimmed to the arguments the editor passes. */
    @JvmStatic
    fun textField(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier, disabled: Boolean, readOnly: Boolean,
                  textStyle: Any?, placeholder: ComposableLambda?, supportingText: ComposableLambda?, isError: Boolean,
                  visualTransformation: VisualTransformation, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions,
                  singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?, colors: Any?,
                  composer: Composer, changed: Int) {
        // enabled is the inverse of disabled. A null placeholder or supporting text leaves that
        // slot empty. Otherwise the ComposableLambda is called with the current composer and 0 as
        // its changed flags.
        val body: @Composable () -> Unit = { OutlinedTextField(value, onValueChange, modifier, enabled = !disabled, readOnly = readOnly,
            placeholder = placeholder?.let { p -> { p.invoke(currentComposer, 0) } },
            supportingText = supportingText?.let { s -> { s.invoke(currentComposer, 0) } },
            isError = isError, visualTransformation = visualTransformation, keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions, singleLine = singleLine, interactionSource = interactionSource) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
