/*
 * Draws the receiver screen's pieces from one class, chosen by kind. Kinds 4, 5, 7 and 9 re-enter
 * a composable on restart with the stored changed mask. Kinds 6 and 8 lay out a scrolling column
 * and a flow row. Each of those holds a nested instance of kind 10 or 11, which emits the panel or
 * the buttons. Arity follows the kind, so the three-argument form can stand where a scoped content
 * lambda is expected.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalrinor.castbay.R;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The view model's screen pieces: restarts 4 and 5 receiverScreen, 7 deviceInfoPanel, 9
 * wideButtonPanel; content 6 the side pane (device info, then the buttons), 8 the panel's buttons
 * (settings, About, Diagnostics, stop or start the receiver).
 */
public final class ReceiverScreenLambda extends Lambda implements Function2, Function3 {
    public final ReceiverViewModel viewModel;
    public final int changed;
    public final byte kind;

    public ReceiverScreenLambda(ReceiverViewModel viewModel, byte kind) {
        this(viewModel, 0, kind);
    }

    public ReceiverScreenLambda(ReceiverViewModel viewModel, int changed, byte kind) {
        // Kinds 10 and 11 are column or row content taking scope, composer and flags, so their
        // arity is 3; every other kind takes composer and flags.
        super(kind == 10 || kind == 11 ? 3 : 2);
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A restarted composable gets the stored mask with its low bit set, passed through
        // updateChangedFlags; the incoming changedArg is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            // Kinds 4 and 5 both restart the whole receiver screen.
            case 4:
            case 5:
                CastScreensKt.receiverScreen(viewModel, composer, flags);
                break;
            case 7:
                CastScreensKt.deviceInfoPanel(viewModel, composer, flags);
                break;
            case 9:
                CastScreensKt.wideButtonPanel(viewModel, composer, flags);
                break;
            case 6:
                // The panel scrolls, so a button row below the screen's edge still shows when focused.
                ColumnKt.Column(ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false),
                        Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1902637153, true, new ReceiverScreenLambda(viewModel, (byte) 10), composer, 54),
                        composer, 3072, 0);
                break;
            case 10:
                // As nested content these calls pass 0 rather than the stored mask. The 24 dp
                // spacer separates the device info from the buttons.
                CastScreensKt.deviceInfoPanel(viewModel, composer, 0);
                SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 24.0F), composer, 0);
                CastScreensKt.wideButtonPanel(viewModel, composer, 0);
                break;
            case 8:
                // Buttons wrap onto new rows with 12 dp gaps across and down, with no cap on items
                // per row or on rows.
                FlowLayoutKt.FlowRow(Modifier.Companion, SpacedArrangement.spacedBy(12.0F), SpacedArrangement.spacedBy(12.0F),
                        Alignment.Companion.getTop(), Integer.MAX_VALUE, Integer.MAX_VALUE,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-1902637154, true, new ReceiverScreenLambda(viewModel, (byte) 11), composer, 54),
                        composer, 0, 0);
                break;
            case 11:
                buttons(composer);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * As column or row content: the scope is not used.
     */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
    }

    private void buttons(Composer composer) {
        // Collecting the view model's running flow as state recomposes this content when the
        // receiver starts or stops, so the last button's label and action follow it.
        boolean running = (Boolean) SnapshotStateKt.collectAsState(viewModel.running, null, composer, 0, 1).getValue();
        // Only the settings button carries the initial-focus modifier, so focus lands there first
        // when the panel shows.
        CastScreensKt.actionButton(StringResources_androidKt.stringResource(R.string.button_settings, composer, 0),
                CastScreensKt.initialFocusModifier(composer), true, false, new ViewModelAction(viewModel, (byte) 12), composer, 0, 8);
        CastScreensKt.actionButton(StringResources_androidKt.stringResource(R.string.button_about, composer, 0), null,
                false, false, new ViewModelAction(viewModel, (byte) 13), composer, 0, 14);
        CastScreensKt.actionButton(StringResources_androidKt.stringResource(R.string.button_diagnostics, composer, 0), null,
                false, false, new ViewModelAction(viewModel, (byte) 14), composer, 0, 14);
        // While running, the button stops the receiver through action 15; otherwise it starts it
        // through action 10.
        CastScreensKt.actionButton(StringResources_androidKt.stringResource(running ? R.string.button_stop : R.string.button_start,
                composer, 0), null, false, false, new ViewModelAction(viewModel, running ? (byte) 15 : (byte) 10), composer, 0, 14);
    }
}
