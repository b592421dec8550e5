/*
 * Draws one text string as composable content, for screen messages (kind 1) and button labels
 * (kind 2). The three-argument invoke drops the row scope and calls the two-argument one, so a
 * single object can serve both as plain content and as a button's RowScope content.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A line of text as composable content: 1 a screen's message, 2 a button's label (its row scope
 * unused).
 */
public final class TextContent extends Lambda implements Function2, Function3 {
    public final String text;
    public final byte kind;

    public TextContent(String text, byte kind) {
        // The arity given to Lambda is 3 for button labels, which are called with a row scope, and
        // 2 for plain content.
        super(kind == 2 ? 3 : 2);
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Kind 1 draws white 22 sp text; every other kind draws 18 sp text with an unspecified
        // colour.
        if (kind == 1) {
            TextComposables.text(text, null, Palette.white, TextUnitKt.getSp(22), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0);
        } else {
            TextComposables.text(text, null, ColorValues.UNSPECIFIED, TextUnitKt.getSp(18), null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    composer, 0, 0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The row scope is not used: the label draws the same text in or out of a row.
        return invoke(composerArg, changedArg);
    }
}
