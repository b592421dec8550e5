/*
 * Gives Java code that emits layout nodes by hand the node-update calls an inlined Layout makes.
 * set applies a setter through Updater, which calls it only while the node is being inserted or
 * when the value differs from the one remembered last time. reconcile queues the
 * ApplyOnDeactivatedNodeAssertion block to run on the node when changes are applied. setKeyHash
 * chains the two steps in that order.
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


object ComposeUtils {
    /**
     * The cast is unchecked. A setter expecting another node or value type therefore gets through
     * here and fails with ClassCastException only when Updater invokes it.
     */
    @JvmStatic fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) = Updater<Any?>(composer).set(value, setter as Function2<Any?, Any?, Unit>)
    // ComposeUiNode is @PublishedApi internal: the inlined Layout of foundation reaches it, Kotlin source can't.
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @JvmStatic fun reconcile(composer: Composer) = Updater<androidx.compose.ui.node.ComposeUiNode>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    /**
     * The hash is set through the first composer before the reconcile is queued on the second, so
     * the stored hash precedes the queued node check.
     */
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, composer2: Composer) {
        set(setter, composer, hash); reconcile(composer2)
    }
}
