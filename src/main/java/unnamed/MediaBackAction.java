package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back on a media screen (kind 22): the first press shows the press-back-again hint, a second one
 * while it shows stops the stream.
 */
public final class MediaBackAction implements Function0 {
    public final ReceiverViewModel viewModel;
    public final MutableState backPressedOnce;
    public final byte kind;

    public MediaBackAction(ReceiverViewModel viewModel, MutableState backPressedOnce, byte kind) {
        this.viewModel = viewModel;
        this.backPressedOnce = backPressedOnce;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if ((Boolean) backPressedOnce.getValue()) {
            backPressedOnce.setValue(Boolean.FALSE);
            viewModel.airPlayManager.endPlayback(null);
        } else {
            backPressedOnce.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
