/*
 * A one-argument function reference whose behavior depends on kind, which the constructor sets.
 * Kind 0 takes a Matrix and maps it to screen space through a text-input node's layout
 * coordinates; kind 1 takes a Function0 and wraps it with an int-state counter into a
 * CountedAction.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.Matrix;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReferenceFunction extends FunctionReferenceImpl implements Callback {
    public final byte kind;
    public final Object receiver;

    public ReferenceFunction(LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode node) {
        // The super arguments give arity 1, the owner class, the name and the JVM signature that
        // the function reference reports.
        super(1, AndroidLegacyPlatformTextInputServiceAdapter.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        kind = 0;
        this.receiver = node;
    }

    public ReferenceFunction(MutableIntState receiver) {
        super(1, ReferenceFunction.class, "used", "QuickMenu$used(Landroidx/compose/runtime/MutableIntState;Lkotlin/jvm/functions/Function0;)Lkotlin/jvm/functions/Function0;", 0);
        kind = 1;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                // The matrix's value array is handed to transformToScreen only when the node has
                // coordinates and they are attached; otherwise nothing is changed and Unit is
                // returned.
                float[] matrix = ((Matrix) arg).getValues();
                LayoutCoordinates coordinates = ((LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode) receiver).getLayoutCoordinates();
                if (coordinates != null) {
                    if (!coordinates.isAttached()) {
                        coordinates = null;
                    }
                    if (coordinates != null) {
                        ValueClassCalls.transformToScreen(coordinates, matrix);
                    }
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 takes this branch, so kind 1 lands here.
            default: {
                Function0 onUse = (Function0) arg;
                // Rejects a null onUse, then wraps it with the counter in a CountedAction.
                onUse.getClass();
                MutableIntState counter = (MutableIntState) receiver;
                return new CountedAction(onUse, counter);
            }
        }
    }
}
