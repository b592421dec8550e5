/*
 * Two callbacks share this class, chosen by kind. One is an AndroidView update that attaches a
 * player's video output to the SurfaceView it is given. The other is a disposable effect that sets
 * the window brightness from the burn-in saver's state.
 */
package unnamed;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.WindowManager;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 21: the video view's update, the player shown on the SurfaceView. Kind 29: the burn-in saver's state on the activity's window,
 * its brightness lowered while dimmed and restored on dispose.
 */
public final class ScreenViewEffect implements Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ScreenViewEffect(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        // Any kind other than 21 takes the brightness path, so first and second must then be an
        // Activity and a ScreenSaver.
        if (kind == 21) {
            Player player = (Player) first;
            SurfaceView view = (SurfaceView) obj;
            // With a null player, the surface is left unattached and nothing is posted.
            if (player != null) {
                PlayerCalls.post(player, () -> player.setVideoSurfaceView(view));
            }
            return Unit.INSTANCE;
        }
        Activity activity = (Activity) first;
        ScreenSaver saver = (ScreenSaver) second;
        // screenBrightness is a fraction from 0 to 1, so 0.05 is about 5 percent of full; -1 means
        // no override, so the system brightness applies.
        brightness(activity, saver.state.getValue() == ScreenSaverState.DIM ? 0.05F : -1.0F);
        // Disposing the effect puts the window back on the system brightness, so leaving the
        // screen does not keep it dimmed.
        return (DisposableEffectResult) () -> brightness(activity, -1.0F);
    }

    private static void brightness(Activity activity, float value) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // An unchanged value returns early, so identical attributes are not pushed to the window
        // again.
        if (params.screenBrightness == value) {
            return;
        }
        params.screenBrightness = value;
        activity.getWindow().setAttributes(params);
    }
}
