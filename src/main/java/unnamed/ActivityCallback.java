package unnamed;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Applies a language or a reset: recreates the activity, whose new context takes the saved
 * language; the panel keeps its first focus placed.
 */
public final class ActivityCallback implements Function0 {
    public final byte kind;
    public final Activity activity;
    public final MutableState firstLoadComplete;

    public ActivityCallback(Activity activity, MutableState firstLoadComplete, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.firstLoadComplete = firstLoadComplete;
    }

    @Override
    public final Object invoke() {
        firstLoadComplete.setValue(Boolean.TRUE);
        if (activity != null) {
            activity.recreate();
        }
        return Unit.INSTANCE;
    }
}
