package unnamed;

import android.os.SystemClock;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View-model callbacks: 1 the location permission's answer, after which the network state is
 * published again (now with the Wi-Fi name); 2 a disposable effect that, when the now-playing
 * screen goes, starts the idle time anew.
 */
public final class ViewModelCallback implements Function1 {
    public final ReceiverViewModel viewModel;
    public final byte kind;

    public ViewModelCallback(ReceiverViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        if (kind == 1) {
            viewModel.networkTracker.publishNetworkState();
            return Unit.INSTANCE;
        }
        return (DisposableEffectResult) () -> viewModel.mutableStartedAt.setValue(SystemClock.elapsedRealtime());
    }
}
