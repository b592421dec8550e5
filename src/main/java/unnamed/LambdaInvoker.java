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

/**
 * One class backs several two-argument callbacks, and caseId selects the branch. What first,
 * second and third hold depends on the case, so each constructor must pair with the branch it
 * sets.
 */
public final class LambdaInvoker implements Function2 {
    public final byte caseId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * Builds case 5.
     */
    public LambdaInvoker(ButtonModel model, ButtonStyle style, Function0 factory, int flags) {
        caseId = 5;
        this.first = model;
        this.second = style;
        this.third = factory;
        this.flags = flags;
    }

    /**
     * Builds case 3.
     */
    public LambdaInvoker(ComposableLambda content, Object third, Object first, int flags) {
        caseId = 3;
        this.second = content;
        this.third = third;
        this.first = first;
        this.flags = flags;
    }

    /**
     * Builds case 6.
     */
    public LambdaInvoker(LazyLayoutItemProvider provider, Object first, int flags, Object second, int extra) {
        caseId = 6;
        this.third = provider;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    /**
     * General form: any caseId outside 0 to 9 runs the default branch.
     */
    public LambdaInvoker(Object third, Object first, Object second, int flags, byte caseId) {
        this.caseId = caseId;
        this.third = third;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Fields are copied into locals once; each branch casts them to the types its call needs.
        byte local_caseId = this.caseId;
        int local_flags = this.flags;
        Object local_obj2 = this.second;
        Object local_obj1 = this.first;
        // Every branch returns Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        Object local_obj3 = this.third;
        
        switch (local_caseId) {
            case 0:
                Function0 func = (Function0) local_obj3;
                PanelState content = (PanelState) local_obj1;
                ComposableLambda ctx = (ComposableLambda) local_obj2;
                // Most branches set bit 0 on flags before passing them through
                // RecomposeScopeImplKt.updateChangedFlags.
                int newFlags = local_flags | 1;
                Composer composer = (Composer) arg1;
                PanelComposables.panel(func, content, ctx, composer, RecomposeScopeImplKt.updateChangedFlags(newFlags));
                return unit;
                
            case 1:
                CardState func1 = (CardState) local_obj3;
                CardStyle items = (CardStyle) local_obj1;
                ComposableLambda ctx1 = (ComposableLambda) local_obj2;
                int newFlags1 = local_flags | 1;
                Composer composer1 = (Composer) arg1;
                CardComposables.card(func1, items, ctx1, composer1, RecomposeScopeImplKt.updateChangedFlags(newFlags1));
                return unit;
                
            case 2:
                ItemModel func2 = (ItemModel) local_obj3;
                StackState stack = (StackState) local_obj1;
                ComposableLambda ctx2 = (ComposableLambda) local_obj2;
                int newFlags2 = local_flags | 1;
                Composer composer2 = (Composer) arg1;
                Flows.stack(func2, stack, ctx2, composer2, RecomposeScopeImplKt.updateChangedFlags(newFlags2));
                return unit;
                
            case 3:
                ComposableLambda ctx3 = (ComposableLambda) local_obj2;
                Composer composer3 = (Composer) arg1;
                // Here bit 0 is set on the result of updateFlags rather than on its input.
                ctx3.invoke(local_obj3, local_obj1, composer3, RecomposeScopeImplKt.updateChangedFlags(local_flags) | 1);
                return unit;
                
            case 4:
                GroupModel func4 = (GroupModel) local_obj3;
                ItemModel items4 = (ItemModel) local_obj1;
                ComposableLambda ctx4 = (ComposableLambda) local_obj2;
                int newFlags4 = local_flags | 1;
                Composer composer4 = (Composer) arg1;
                GroupComposables.group(func4, items4, ctx4, composer4, RecomposeScopeImplKt.updateChangedFlags(newFlags4));
                return unit;
                
            case 5:
                ButtonModel ctx5 = (ButtonModel) local_obj1;
                ButtonStyle content5 = (ButtonStyle) local_obj2;
                Function0 func5 = (Function0) local_obj3;
                int newFlags5 = local_flags | 1;
                Composer composer5 = (Composer) arg1;
                ButtonComposables.actionButton(ctx5, content5, func5, composer5, RecomposeScopeImplKt.updateChangedFlags(newFlags5));
                return unit;
                
            case 6:
                LazyLayoutItemProvider func6 = (LazyLayoutItemProvider) local_obj3;
                Composer composer6 = (Composer) arg1;
                int newFlags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                // This branch passes flags unchanged as a separate argument and uses
                // updateFlags(1) as the flag word.
                ItemComposables.item(func6, this.first, this.flags, this.second, composer6, newFlags6);
                return unit;
                
            case 7:
                SaveableStateHolder func7 = (SaveableStateHolder) local_obj3;
                ComposableLambda ctx7 = (ComposableLambda) local_obj2;
                int newFlags7 = local_flags | 1;
                Composer composer7 = (Composer) arg1;
                func7.SaveableStateProvider(local_obj1, (Function2) ctx7, composer7, RecomposeScopeImplKt.updateChangedFlags(newFlags7));
                return unit;
                
            case 8:
                ColorScheme func8 = (ColorScheme) local_obj3;
                ShapeSet content8 = (ShapeSet) local_obj1;
                Typography ctx8 = (Typography) local_obj2;
                int newFlags8 = local_flags | 1;
                Composer composer8 = (Composer) arg1;
                ThemeComposables.theme(func8, content8, ctx8, composer8, RecomposeScopeImplKt.updateChangedFlags(newFlags8));
                return unit;
                
            case 9:
                SaveableStateHolder func9 = (SaveableStateHolder) local_obj3;
                ComposableLambda ctx9 = (ComposableLambda) local_obj2;
                int newFlags9 = local_flags | 1;
                Composer composer9 = (Composer) arg1;
                func9.SaveableStateProvider(local_obj1, (Function2) ctx9, composer9, RecomposeScopeImplKt.updateChangedFlags(newFlags9));
                return unit;
                
            default:
                ListState func0 = (ListState) local_obj3;
                ItemModel items0 = (ItemModel) local_obj1;
                Function2 formatter = (Function2) local_obj2;
                int newFlags0 = local_flags | 1;
                Composer composer10 = (Composer) arg1;
                CardComposables.listCard(func0, items0, formatter, composer10, RecomposeScopeImplKt.updateChangedFlags(newFlags0));
                return unit;
        }
    }
}
