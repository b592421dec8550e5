/*
 * Draws the crash-report card's buttons for the current crash-report state, or restarts the whole
 * card. The two-argument constructor yields a body that lays out a spaced row and picks its
 * buttons by state. The three-argument constructor yields a restart that calls crashReportCard
 * again with the stored state and view model. Clicks go to the view model: they send or skip
 * reports, or set its crash-report state to CLEARED.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalrinor.castbay.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The crash-report card's buttons by state (asked: send or don't send; failed: retry or dismiss;
 * sent: dismiss), or, made with changed flags, the card's restart.
 */
public final class CrashCardButtons implements Function2 {
    public final Object state;
    public final ReceiverViewModel viewModel;
    public final int changed;
    /**
     * Set by the constructor: true only for the one that takes changed flags.
     */
    public final boolean restart;

    public CrashCardButtons(Object state, ReceiverViewModel viewModel) {
        this.state = state;
        this.viewModel = viewModel;
        this.changed = 0;
        this.restart = false;
    }

    public CrashCardButtons(Object state, ReceiverViewModel viewModel, int changed) {
        this.state = state;
        this.viewModel = viewModel;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (restart) {
            // Bit 0 is set on the stored flags so that the restarted card is forced to recompose.
            CastScreensKt.crashReportCard(state, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            // The buttons sit in a row, spaced 12 apart and centred vertically.
            RowKt.Row(Modifier.Companion, SpacedArrangement.spacedBy(12.0F), Alignment.Companion.getCenterVertically(),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1367646393, true,
                    (Function3) (scope, c, flags) -> {
                        buttons((Composer) c);
                        return Unit.INSTANCE;
                    }, composer, 54), composer, 3072, 0);
        }
        return Unit.INSTANCE;
    }

    private void buttons(Composer composer) {
        // The singleton states are matched by identity and Sent by type; any other state, such as
        // SENDING, yields an empty row.
        if (state == CrashReportSkipped.INSTANCE) {
            button(composer, R.string.crash_send, true, () -> viewModel.reportCrashes(true));
            button(composer, R.string.crash_dont_send, false, () -> {
                // Declining turns reports off first, then sets the state to CLEARED.
                viewModel.reportCrashes(false);
                viewModel.mutableCrashReport.setValue(CrashCleanup.CLEARED);
            });
        } else if (state == CrashReportTask.Progress.FAILED) {
            button(composer, R.string.crash_retry, true, () -> viewModel.reportCrashes(true));
            button(composer, R.string.crash_dismiss, false, this::dismiss);
        } else if (state instanceof CrashReportTask.Sent) {
            button(composer, R.string.crash_dismiss, true, this::dismiss);
        }
    }

    private void dismiss() {
        viewModel.mutableCrashReport.setValue(CrashCleanup.CLEARED);
    }

    private static void button(Composer composer, int label, boolean primary, Runnable action) {
        // Adapts the Runnable to the Function0 onClick that actionButton takes, returning Unit.
        Function0 onClick = () -> {
            action.run();
            return Unit.INSTANCE;
        };
        CastScreensKt.actionButton(StringResources_androidKt.stringResource(label, composer, 0), null, primary, false,
                onClick, composer, 0, 10);
    }
}
