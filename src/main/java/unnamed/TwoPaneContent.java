/*
 * Lays out a main pane and a side pane, choosing the arrangement from the width a
 * BoxWithConstraints offers. The kind 0 instance picks a padded, full-size row or column, then
 * passes its content to a new instance of kind 1 or 2 that carries the same panes. Kind 1 puts
 * each pane in an equally weighted column of the row. Kind 2 composes the panes one after the
 * other in the column.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0: the two panes by the width available, side by side from 720 dp, else the main pane
 * above the side pane. Kinds 1 and 2 hold a pane in a weighted box (row) or as it is (column).
 */
public final class TwoPaneContent implements Function3 {
    public final ComposableLambda mainPane;
    public final ComposableLambda sidePane;
    public final byte kind;

    public TwoPaneContent(ComposableLambda mainPane, ComposableLambda sidePane, byte kind) {
        this.mainPane = mainPane;
        this.sidePane = sidePane;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Kinds 1 and 2 are the row and column content built below, and they never read the scope.
        if (kind != 0) {
            return panes(composer);
        }
        Modifier padded = Builders.padding(SizeModifiers.fullSize, 32.0F);
        // For example, a 900 dp box gives a row with 32 dp between the panes, and a 600 dp box
        // gives a column with 24 dp between them.
        if (Effects.maxWidth((BoxWithConstraintsScope) scope) >= 720.0F) {
            // The row and the column each remember their content under their own key.
            RowKt.Row(padded, SpacedArrangement.spacedBy(32.0F), Alignment.Companion.getCenterVertically(),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1375011862, true, new TwoPaneContent(mainPane, sidePane, (byte) 1),
                            composer, 54), composer, 3072, 0);
        } else {
            ColumnKt.Column(padded, SpacedArrangement.spacedBy(24.0F), Alignment.Companion.getCenterHorizontally(),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1375011863, true, new TwoPaneContent(mainPane, sidePane, (byte) 2),
                            composer, 54), composer, 3072, 0);
        }
        return Unit.INSTANCE;
    }

    private Object panes(Composer composer) {
        if (kind == 1) {
            // Both columns have weight 1 with fill, so the panes split the row's width evenly. The
            // main pane is centred horizontally and the side pane is aligned to the start.
            ColumnKt.Column(new LayoutWeightElement(1.0F, true), Arrangement.INSTANCE.getCenter(),
                    Alignment.Companion.getCenterHorizontally(), pane(mainPane), composer, 0, 0);
            ColumnKt.Column(new LayoutWeightElement(1.0F, true), Arrangement.INSTANCE.getCenter(),
                    Alignment.Companion.getStart(), pane(sidePane), composer, 0, 0);
        } else {
            mainPane.invoke(composer, 0);
            sidePane.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * A pane as column content: the pane is composable content of its own (no scope).
     */
    private static Function3 pane(ComposableLambda pane) {
        // Drops the column scope and calls the pane with the composer and flags alone, because a
        // pane takes no scope.
        return (scope, composer, changed) -> ((kotlin.jvm.functions.Function2) pane).invoke(composer, changed);
    }
}
