/*
 * Packs up to three objects and an int into one Function2 so a composable call can be run again
 * later with a fresh Composer. caseId picks which composable to call and how the slots first,
 * second and third are cast. Each constructor fixes a caseId and fills the slots; invoke unpacks
 * them, takes the composer from its first argument and returns Unit. Most branches pass flags on
 * through RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LambdaInvoker implements Function2 {
    /**
     * Values 0 to 9 select named branches; any other value falls to the default branch, which
     * draws a list card.
     */
    public final byte caseId;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Usually the changed-flags word for the wrapped call; for caseId 6 it carries the item index
     * instead.
     */
    public final int flags;

    /**
     * Builds case 5: first holds the model, second the style and third the click handler.
     */
    public LambdaInvoker(ButtonModel model, ButtonStyle style, Function0 onClick, int flags) {
        caseId = 5;
        this.first = model;
        this.second = style;
        this.third = onClick;
        this.flags = flags;
    }

    /**
     * Builds case 3: second holds the composable lambda, and third then first become its first two
     * arguments.
     */
    public LambdaInvoker(ComposableLambda content, Object third, Object first, int flags) {
        caseId = 3;
        this.second = content;
        this.third = third;
        this.first = first;
        this.flags = flags;
    }

    /**
     * Builds case 6: third holds the item provider, first the holder, second the key and flags the
     * index.
     */
    public LambdaInvoker(LazyLayoutItemProvider provider, Object holder, int index, Object key, int extra) {
        caseId = 6;
        this.third = provider;
        this.first = holder;
        this.flags = index;
        this.second = key;
    }

    /**
     * General form where the caller names the case, so the slot types must match what that branch
     * casts them to, or invoke throws ClassCastException.
     */
    public LambdaInvoker(Object third, Object first, Object second, int flags, byte caseId) {
        this.caseId = caseId;
        this.third = third;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte caseId = this.caseId;
        int flags = this.flags;
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        
        // Slot roles differ per case; for example case 5 reads first as ButtonModel and third as
        // Function0, while case 1 reads third as CardState and first as CardStyle.
        switch (caseId) {
            case 0:
                Function0 onClick = (Function0) third;
                PanelState state = (PanelState) first;
                ComposableLambda content = (ComposableLambda) second;
                // Most branches set bit 0 on flags before passing them through
                // RecomposeScopeImplKt.updateChangedFlags.
                int newFlags = flags | 1;
                Composer composer = (Composer) composerArg;
                PanelComposables.panel(onClick, state, content, composer, RecomposeScopeImplKt.updateChangedFlags(newFlags));
                return unit;
                
            case 1:
                CardState cardState = (CardState) third;
                CardStyle cardStyle = (CardStyle) first;
                ComposableLambda content1 = (ComposableLambda) second;
                int newFlags1 = flags | 1;
                Composer composer1 = (Composer) composerArg;
                CardComposables.card(cardState, cardStyle, content1, composer1, RecomposeScopeImplKt.updateChangedFlags(newFlags1));
                return unit;
                
            case 2:
                ItemModel item2 = (ItemModel) third;
                StackState stackState = (StackState) first;
                ComposableLambda content2 = (ComposableLambda) second;
                int newFlags2 = flags | 1;
                Composer composer2 = (Composer) composerArg;
                Flows.stack(item2, stackState, content2, composer2, RecomposeScopeImplKt.updateChangedFlags(newFlags2));
                return unit;
                
            case 3:
                ComposableLambda content3 = (ComposableLambda) second;
                Composer composer3 = (Composer) composerArg;
                // Here bit 0 is set on the result of updateChangedFlags rather than on its input.
                content3.invoke(third, first, composer3, RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
                return unit;
                
            case 4:
                GroupModel group4 = (GroupModel) third;
                ItemModel item4 = (ItemModel) first;
                ComposableLambda content4 = (ComposableLambda) second;
                int newFlags4 = flags | 1;
                Composer composer4 = (Composer) composerArg;
                GroupComposables.group(group4, item4, content4, composer4, RecomposeScopeImplKt.updateChangedFlags(newFlags4));
                return unit;
                
            case 5:
                ButtonModel model5 = (ButtonModel) first;
                ButtonStyle style5 = (ButtonStyle) second;
                Function0 onClick5 = (Function0) third;
                int newFlags5 = flags | 1;
                Composer composer5 = (Composer) composerArg;
                // Case 5 passes first, second and third in that order, matching its constructor's
                // parameter order.
                ButtonComposables.actionButton(model5, style5, onClick5, composer5, RecomposeScopeImplKt.updateChangedFlags(newFlags5));
                return unit;
                
            case 6:
                LazyLayoutItemProvider provider6 = (LazyLayoutItemProvider) third;
                Composer composer6 = (Composer) composerArg;
                int newFlags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                // This branch passes flags (the item index) unchanged as a separate argument and uses
                // updateChangedFlags(1) as the flag word.
                ItemComposables.item(provider6, this.first, this.flags, this.second, composer6, newFlags6);
                return unit;
                
            // Cases 7 and 9 run the same code: first becomes the key and second the content
            // provided under it.
            case 7:
                SaveableStateHolder holder7 = (SaveableStateHolder) third;
                ComposableLambda content7 = (ComposableLambda) second;
                int newFlags7 = flags | 1;
                Composer composer7 = (Composer) composerArg;
                // first is the key under which the holder saves and restores state for content7.
                holder7.SaveableStateProvider(first, (Function2) content7, composer7, RecomposeScopeImplKt.updateChangedFlags(newFlags7));
                return unit;
                
            case 8:
                ColorScheme colorScheme8 = (ColorScheme) third;
                ShapeSet shapes8 = (ShapeSet) first;
                Typography typography8 = (Typography) second;
                int newFlags8 = flags | 1;
                Composer composer8 = (Composer) composerArg;
                ThemeComposables.theme(colorScheme8, shapes8, typography8, composer8, RecomposeScopeImplKt.updateChangedFlags(newFlags8));
                return unit;
                
            case 9:
                SaveableStateHolder holder9 = (SaveableStateHolder) third;
                ComposableLambda content9 = (ComposableLambda) second;
                int newFlags9 = flags | 1;
                Composer composer9 = (Composer) composerArg;
                holder9.SaveableStateProvider(first, (Function2) content9, composer9, RecomposeScopeImplKt.updateChangedFlags(newFlags9));
                return unit;
                
            // Catches caseId 10 and every value outside 0 to 9, including negatives, since the
            // switch has no explicit case for them.
            default:
                ListState listState = (ListState) third;
                ItemModel item0 = (ItemModel) first;
                Function2 formatter = (Function2) second;
                int newFlags0 = flags | 1;
                Composer composer10 = (Composer) composerArg;
                // formatter is passed as a plain Function2 rather than as a ComposableLambda.
                CardComposables.listCard(listState, item0, formatter, composer10, RecomposeScopeImplKt.updateChangedFlags(newFlags0));
                return unit;
        }
    }
}
