package unnamed;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back on the other screens (kind 2): the first press shows the press-back-again hint, a second
 * one while it shows leaves the app (the receiver keeps running in its service).
 */
public final class ExitBackAction implements Function0 {
    public final Activity activity;
    public final ReceiverViewModel viewModel;
    public final MutableState backPressedOnce;
    public final MutableState exiting;
    public final byte kind;

    public ExitBackAction(Activity activity, ReceiverViewModel viewModel, MutableState backPressedOnce, MutableState exiting,
            byte kind) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.backPressedOnce = backPressedOnce;
        this.exiting = exiting;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!(Boolean) backPressedOnce.getValue()) {
            backPressedOnce.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        exiting.setValue(Boolean.TRUE);
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
