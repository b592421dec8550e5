package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screens' buttons on the view model: 8 disconnect the sender, 9 stop streaming, 10 start the
 * receiver, 11 stop and start it again, 12 open the settings panel, 13 About, 14 Diagnostics, 15
 * stop the receiver.
 */
public final class ViewModelAction implements Function0 {
    public final ReceiverViewModel viewModel;
    public final byte kind;

    public ViewModelAction(ReceiverViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
            case 9:
                viewModel.airPlayManager.endPlayback(null);
                break;
            case 10:
                viewModel.startReceiver();
                break;
            case 11:
                viewModel.stopReceiver();
                viewModel.startReceiver();
                break;
            case 12:
                viewModel.openPanel(ReceiverViewModel.PANEL_SETTINGS);
                break;
            case 13:
                viewModel.openPanel(ReceiverViewModel.PANEL_ABOUT);
                break;
            case 14:
                viewModel.openPanel(ReceiverViewModel.PANEL_DIAGNOSTICS);
                break;
            case 15:
                viewModel.stopReceiver();
                break;
        }
        return Unit.INSTANCE;
    }
}
