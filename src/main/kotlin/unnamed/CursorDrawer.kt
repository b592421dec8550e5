/*
 * Draws a text field's content and then its cursor on top, reading the blink alpha, selection,
 * offset mapping and text layout on every call. The constructor casts each untyped argument, so a
 * wrong type throws at construction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlin.math.floor
import kotlin.math.round

/**
 * Draws a text field's content and then its blinking cursor, a 2 dp line at the selection.
 */
class CursorDrawer(blink: Any, drawState: Any, textValue: Any, fieldState: Any, cursorColor: Any) : (ContentDrawScope) -> Unit {
    private val blink = blink as CursorAnimationState
    private val offsetMapping = drawState as OffsetMapping
    private val value = textValue as TextFieldValue
    private val state = fieldState as LegacyTextFieldState
    private val brush = cursorColor as Brush

    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        val alpha = blink.cursorAlpha
        // An alpha of 0 is the blink's off phase, so nothing is drawn.
        if (alpha != 0f) {
            val offset = offsetMapping.originalToTransformed(value.selection.start)
            // With no text layout yet, a zero rect gives a zero-height line at the left edge.
            val rect = state.layoutResult?.value?.getCursorRect(offset) ?: Rect(0f, 0f, 0f, 0f)
            val width = floor(2.dp.toPx()).coerceAtLeast(1f)
            val x = (rect.left + width / 2).coerceAtMost(size.width - width / 2).coerceAtLeast(width / 2)
                .let { if (width.toInt() % 2 == 1) floor(it) + 0.5f else round(it) }
            drawLine(brush, Offset(x, rect.top), Offset(x, rect.bottom), strokeWidth = width, alpha = alpha)
        }
    }
}
