package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier

// The composables LambdaInvoker, ProgressStepAction and ScopedInvoker restart. Nothing in this
// app calls them; each is the plainest form of its call site's parameters, and the state and
// style values are kept only as the types the restart lambdas pass.
interface PanelState
interface CardState
interface CardStyle
interface ItemModel
interface StackState
interface GroupModel
interface ButtonModel
interface ButtonStyle
interface ListState
interface ComposerScope

object PanelComposables {
    @JvmStatic @Composable
    fun panel(onClick: () -> Unit, state: PanelState, content: ComposableLambda) =
        Box(Modifier.clickable(onClick = onClick)) { content.invoke(currentComposer, 0) }
}

object CardComposables {
    @JvmStatic @Composable
    fun card(state: CardState, style: CardStyle, content: ComposableLambda) = Card { content.invoke(currentComposer, 0) }

    @JvmStatic @Composable
    fun listCard(state: ListState, item: ItemModel, formatter: Function2<Any?, Any?, Any?>) =
        Card { formatter.invoke(currentComposer, 0) }
}

object Flows {
    @JvmStatic @Composable
    fun stack(item: ItemModel, state: StackState, content: ComposableLambda) = Column { content.invoke(currentComposer, 0) }
}

object GroupComposables {
    @JvmStatic @Composable
    fun group(group: GroupModel, item: ItemModel, content: ComposableLambda) = Column { content.invoke(currentComposer, 0) }
}

object ButtonComposables {
    @JvmStatic @Composable
    fun actionButton(model: ButtonModel, style: ButtonStyle, onClick: () -> Unit) = Button(onClick = onClick) {}
}

object ThemeComposables {
    @JvmStatic @Composable
    fun theme(colorScheme: ColorScheme, shapes: ShapeSet, typography: Typography) = MaterialTheme(
        colorScheme, Shapes(shapes.extraSmall, shapes.small, shapes.medium, shapes.large, shapes.extraLarge), typography) {}
}

object ItemComposables {
    /** foundation's private LazyLayout SkippableItem: the item's content under its saved state. */
    @JvmStatic @Composable
    fun item(provider: LazyLayoutItemProvider, holder: Any, index: Int, key: Any) =
        (holder as SaveableStateHolder).SaveableStateProvider(key) { provider.Item(index, key) }
}

object ProgressStep {
    @JvmStatic @Composable
    fun render(slot: Int, timestamp: Long) {}
}

object ComposableCalls {
    @JvmStatic @Composable
    fun invokeScope(scope: ComposerScope, handler: () -> Unit) {}
}

// Checks.appBar's slots, restarted by ContentLambda; none of their members is called.
interface IconSlot
interface TitleSlot
interface ClickAction
interface AnimSpec
interface ShapeSpec
interface TabItems
interface TabLayout
