package unnamed;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 5: the screen stays on while the now-playing screen shows. 6: a media button's layer scaled by
 * its animated scale.
 */
public final class n51 implements Function1 {
    public final Object target;
    public final byte kind;

    public n51(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        if (kind == 5) {
            View view = (View) target;
            view.setKeepScreenOn(true);
            return (DisposableEffectResult) () -> view.setKeepScreenOn(false);
        }
        float scale = (Float) ((State) target).getValue();
        GraphicsLayerScope layer = (GraphicsLayerScope) obj;
        layer.setScaleX(scale);
        layer.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
