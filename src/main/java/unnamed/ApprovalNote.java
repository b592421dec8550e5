/*
 * Draws the pending-approval note as white 18 sp text over a translucent black rounded box, or
 * draws nothing when no request is given.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalrinor.castbay.R;

/**
 * The note over a screen that a new sender waits to be allowed (PlayerController's pending
 * approval); nothing while none waits.
 */
public final class ApprovalNote {
    private ApprovalNote() {
    }

    public static void content(ApprovalRequest request, Modifier modifier, Composer composer, int changed) {
        if (request == null) {
            return;
        }
        // The request's label fills the approval_request string's format argument. Clipping comes
        // before the background, so the 80%-alpha black fill takes the rounded shape of 12.
        TextComposables.text(StringResources_androidKt.stringResource(R.string.approval_request,
                new Object[]{request.label}, composer, 0), Builders.padding(UiHelpers.background(ClipKt.clip(modifier, Shapes.rounded(12.0F)),
                Colors.withAlpha(0.8F, Palette.black), RectangleShapeKt.getRectangleShape()), 20.0F, 12.0F), Palette.white, TextUnitKt.getSp(18), null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
    }
}
