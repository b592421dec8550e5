@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/**
 * Sets a layout node's property while it is built (Updater.set), for Java callers.
 */
object ComposeHelpers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setProperty(setter: Any, composer: Composer, value: Any?) =
        Updater<ComposeUiNode>(composer).set(value, setter as ComposeUiNode.(Any?) -> Unit)
}
