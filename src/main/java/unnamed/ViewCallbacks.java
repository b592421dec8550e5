package unnamed;

import android.content.Context;
import android.view.SurfaceView;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 16 the video screen's view (a SurfaceView the player draws on), 17 its release (the player lets
 * go of a destroyed surface itself), 18 the progress bar's stop indicator (none), 19 an emphasized
 * button's background (none), 20 a focused media button's content, drawn as it is.
 */
public final class ViewCallbacks implements Function1 {
    public final byte kind;

    public ViewCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 16:
                return new SurfaceView((Context) obj);
            case 20:
                ((ContentDrawScope) obj).drawContent();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
