/*
 * Composable lambda body for the diagnostics screen, which runs one of two layouts chosen by kind.
 * Kind 0 is the column content: the title, then a FlowRow whose buttons come from a kind-1 copy of
 * this object that shares the same scope, context and states. After that come a note, the
 * net-check report dialog, and, once a results list exists, the net-check heading and intro. Any
 * other kind draws the run, upload and clear buttons. Callbacks are kept with rememberedValue, so
 * recompositions reuse them until owner or context changes.
 */
package unnamed;

import android.content.Context;

import com.jalrinor.castbay.R;

import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class DiagnosticsScreenContent implements Function3 {
    public final MutableState netCheckState;
    public final CoroutineScope owner;
    public final MutableState logState;
    /**
     * 0 selects the column content; any other value selects the button row.
     */
    public final byte kind;
    public final MutableState runningState;
    public final Context context;
    public final MutableState resultsState;

    public DiagnosticsScreenContent(CoroutineScope owner, Context context, MutableState runningState, MutableState resultsState, MutableState logState, MutableState netCheckState, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.runningState = runningState;
        this.resultsState = resultsState;
        this.logState = logState;
        this.netCheckState = netCheckState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel for a slot that holds nothing yet, so comparing
        // against it detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    // (flags & 0x11) != 16 is the changed test given to shouldExecute: flags 16
                    // gives false and allows a skip, while flags 17 gives 17, which is not 16, so
                    // true.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        String title = StringResources_androidKt.stringResource(R.string.diagnostics_title, composer, 0);
                        // The title is 36 sp in normal weight, drawn in Colors.TEXT.
                        long titleSize = TextUnitKt.getSp(36);
                        FontWeight titleStyle = FontWeight.Companion.getNormal();
                        long textColor = Colors.TEXT;
                        TextComposables.text(title, null, textColor, titleSize, titleStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0);
                        Modifier.Companion modifier = Modifier.Companion;
                        // Of the four padding values, only the second, 12, is non-zero.
                        Modifier cardsModifier = Builders.paddingWithDefaults(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                        // Buttons are spaced 12 apart along a row, and wrapped rows are also 12
                        // apart.
                        Arrangement.HorizontalOrVertical horizontal = SpacedArrangement.spacedBy(12.0F);
                        Arrangement.HorizontalOrVertical vertical = SpacedArrangement.spacedBy(12.0F);
                        CoroutineScope owner = this.owner;
                        Context context = this.context;
                        MutableState resultsState = this.resultsState;
                        MutableState logState = this.logState;
                        MutableState netCheckState = this.netCheckState;
                        // A new kind-1 copy is built on every run of this body.
                        // rememberComposableLambda, under its fixed key, keeps one composable
                        // lambda across recompositions and updates it with this instance.
                        DiagnosticsScreenContent actions = new DiagnosticsScreenContent(owner, context, this.runningState, resultsState, logState, netCheckState, (byte) 1);
                        State results = resultsState;
                        FlowLayoutKt.FlowRow(cardsModifier, horizontal, vertical, null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1901047629, true, actions, composer, 54), composer, 1573302, 56);
                        String note = StringResources_androidKt.stringResource(R.string.diagnostics_note, composer, 0);
                        long noteSize = TextUnitKt.getSp(14);
                        // The note uses the text color at 60% alpha and is 14 sp.
                        long noteColor = Colors.withAlpha(0.6F, textColor);
                        TextComposables.text(note, Builders.paddingWithDefaults(modifier, 0.0F, 6.0F, 0.0F, 16.0F, 5), noteColor, noteSize, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 25008, 0);
                        // Reading the state's value here makes this body recompose when
                        // netCheckState changes, so the dialog follows it.
                        NetCheckState netCheck = (NetCheckState) netCheckState.getValue();
                        // The result callback is rebuilt only when owner or context is a different
                        // instance. netCheckState and logState are not compared, so a remembered
                        // callback keeps the states it was built with.
                        boolean callbackChanged = composer.changedInstance(owner) | composer.changedInstance(context);
                        // Each rememberedValue call reads the next remembered slot, so these calls
                        // must come in the same order and number on every composition.
                        Object onResult = composer.rememberedValue();
                        if (callbackChanged || onResult == empty) {
                            onResult = new NetCheckCallback(owner, netCheckState, context, logState, (byte) 2);
                            composer.updateRememberedValue(onResult);
                        }
                        Function1 resultCallback = (Function1) onResult;
                        Object onDismiss = composer.rememberedValue();
                        // The dismiss callback compares nothing, so it is created on the first
                        // composition and reused after that.
                        if (onDismiss == empty) {
                            onDismiss = new StateActionCallback(netCheckState, (byte) 4);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // The dialog gets the current check value together with both remembered
                        // callbacks.
                        CastBayHelpers.ReportDialogContent(netCheck, resultCallback, (Function0) onDismiss, composer, 384);
                        // The netcheck heading and intro appear only once resultsState holds a
                        // list.
                        if ((List) results.getValue() != null) {
                            // The two branches open replaceable groups with different keys so the
                            // composer can tell them apart. Each group is closed with endReplaceGroup.
                            composer.startReplaceGroup(1834108954);
                            // Both texts come from string resources, so they follow the device
                            // language.
                            CastBayHelpers.SectionTitle(StringResources_androidKt.stringResource(R.string.netcheck_heading, composer, 0), composer, 0);
                            String intro = StringResources_androidKt.stringResource(R.string.netcheck_intro, composer, 0);
                            long introSize = TextUnitKt.getSp(14);
                            long introColor = Colors.withAlpha(0.6F, textColor);
                            TextComposables.text(intro, Builders.paddingWithDefaults(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), introColor, introSize, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composer, 25008, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1834379956);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // When skipping, the group's previous output is kept and none of its
                        // remembered slots are read.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for any non-zero kind; scope is the FlowRowScope of the kind-0
                    // FlowRow.
                    FlowRowScope scope = (FlowRowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) changedArg;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        MutableState runningState = this.runningState;
                        // The label switches to the running text while runningState holds true,
                        // and reading it makes the button row recompose when that flag changes.
                        String runLabel = StringResources_androidKt.stringResource(((Boolean) runningState.getValue()).booleanValue() ? R.string.netcheck_running
                                : R.string.netcheck_run, composer, 0);
                        CoroutineScope owner = this.owner;
                        boolean ownerChanged = composer.changedInstance(owner);
                        Context context = this.context;
                        boolean runChanged = ownerChanged | composer.changedInstance(context);
                        Object runAction = composer.rememberedValue();
                        MutableState logState = this.logState;
                        // Rebuilt only when owner or context changes; otherwise the remembered
                        // NetCheckAction is reused with the states it captured.
                        if (runChanged || runAction == empty) {
                            NetCheckAction action = new NetCheckAction(owner, runningState, context, this.resultsState, logState, (byte) 1);
                            composer.updateRememberedValue(action);
                            runAction = action;
                        }
                        // Only the run button gets initialFocusModifier; the other two buttons
                        // pass null as their modifier.
                        CastScreensKt.actionButton(runLabel, CastScreensKt.initialFocusModifier(composer), false, false, (Function0) runAction, composer, 0, 12);
                        String uploadLabel = StringResources_androidKt.stringResource(R.string.report_upload, composer, 0);
                        boolean uploadChanged = composer.changedInstance(owner) | composer.changedInstance(context);
                        Object uploadAction = composer.rememberedValue();
                        if (uploadChanged || uploadAction == empty) {
                            // The upload action is given netCheckState, not the check results in resultsState.
                            uploadAction = new UploadAction(owner, this.netCheckState, context, (byte) 4);
                            // Like the run action, it is rebuilt only when owner or context is a
                            // different instance.
                            composer.updateRememberedValue(uploadAction);
                        }
                        CastScreensKt.actionButton(uploadLabel, null, false, false, (Function0) uploadAction, composer, 0, 14);
                        String clearLabel = StringResources_androidKt.stringResource(R.string.diagnostics_clear, composer, 0);
                        Object clearAction = composer.rememberedValue();
                        // The clear callback compares nothing, so it is created once and bound to
                        // logState.
                        if (clearAction == empty) {
                            clearAction = new StateActionCallback(logState, (byte) 3);
                            composer.updateRememberedValue(clearAction);
                        }
                        CastScreensKt.actionButton(clearLabel, null, true, false, (Function0) clearAction, composer, 24960, 10);
                    } else {
                        // The remembered run, upload and clear actions stay in place while the
                        // group is skipped.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
