package unnamed;

import android.content.Context;

import com.jalrinor.castbay.R;

import java.util.List;

/**
 * One class backs two composable lambdas. Kind 0 draws the diagnostics screen, and any other kind
 * draws its row of action cards. Both kinds share the same state refs, so the cards and the screen
 * always read the same values.
 */
public final class DiagnosticsScreenContent implements ComposeFunction {
    public final MutableStateRef netCheckState;
    public final Owner owner;
    public final MutableStateRef logState;
    public final byte kind;
    public final MutableStateRef runningState;
    public final Context context;
    public final MutableStateRef uploadState;

    public DiagnosticsScreenContent(Owner owner, Context context, MutableStateRef runningState, MutableStateRef uploadState, MutableStateRef logState, MutableStateRef netCheckState, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.runningState = runningState;
        this.uploadState = uploadState;
        this.logState = logState;
        this.netCheckState = netCheckState;
    }

    @Override
    public final Object compose(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        EmptySlot empty = ComposeSlots.EMPTY;
        switch (kind) {
            case 0:
                {
                    ScreenScope scope = (ScreenScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    // When shouldExecute is false, the whole body is skipped and the previous
                    // output is kept.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        String title = StringResources.stringResource(R.string.diagnostics_title, composer);
                        long titleSize = TextUnits.sp(36);
                        TextFontStyle titleStyle = TextFontStyle.NORMAL;
                        long textColor = Colors.TEXT;
                        TextComposables.text(title, null, textColor, titleSize, titleStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        UiModifier cardsModifier = ListFactory.padding(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                        SpacedArrangement horizontal = new SpacedArrangement(12.0F, new AlignmentSelector((byte) 2));
                        SpacedArrangement vertical = new SpacedArrangement(12.0F, new AlignmentSelector((byte) 2));
                        Owner owner = this.owner;
                        Context context = this.context;
                        MutableStateRef uploadState = this.uploadState;
                        MutableStateRef logState = this.logState;
                        MutableStateRef netCheckState = this.netCheckState;
                        // A kind-1 copy of this class, holding the same state refs, supplies the
                        // action cards inside the flow row.
                        DiagnosticsScreenContent actions = new DiagnosticsScreenContent(owner, context, this.runningState, uploadState, logState, netCheckState, (byte) 1);
                        StateRef uploadResult = uploadState;
                        SurfaceCards.flowRow(cardsModifier, horizontal, vertical, null, 0, 0, SurfaceCards.rememberLambda(-1901047629, actions, composer), composer, 1573302, 56);
                        String note = StringResources.stringResource(R.string.diagnostics_note, composer);
                        long noteSize = TextUnits.sp(14);
                        long noteColor = Colors.alpha(0.6F, textColor);
                        TextComposables.text(note, ListFactory.padding(modifier, 0.0F, 6.0F, 0.0F, 16.0F, 5), noteColor, noteSize, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 25008, 0, 262120);
                        NetCheckState netCheck = (NetCheckState) netCheckState.getValue();
                        // rememberedValue reads slots by position, so the remember calls in this
                        // body must keep their order and count. The result callback captures owner
                        // and context, so it is rebuilt whenever either one changes.
                        boolean changed = composer.changedInstance(owner) | composer.changedInstance(context);
                        Object onResult = composer.rememberedValue();
                        if (changed || onResult == empty) {
                            onResult = new NetCheckCallback(owner, netCheckState, context, logState, (byte) 2);
                            composer.updateRememberedValue(onResult);
                        }
                        Callback resultCallback = (Callback) onResult;
                        // The dismiss callback captures only netCheckState, so it is created only
                        // while its slot is still empty.
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new StateActionCallback(netCheckState, (byte) 4);
                            composer.updateRememberedValue(onDismiss);
                        }
                        CastBayHelpers.ReportDialogContent(netCheck, resultCallback, (Factory) onDismiss, composer, 384);
                        // The netcheck heading and intro appear only once uploadState holds a
                        // list.
                        if ((List) uploadResult.getValue() != null) {
                            // The two branches open replaceable groups with different keys so the
                            // composer can tell them apart. Each group is closed with endSection.
                            composer.startReplaceableGroup(1834108954);
                            CastBayHelpers.SectionTitle(StringResources.stringResource(R.string.netcheck_heading, composer), composer, 0);
                            String intro = StringResources.stringResource(R.string.netcheck_intro, composer);
                            long introSize = TextUnits.sp(14);
                            long introColor = Colors.alpha(0.6F, textColor);
                            TextComposables.text(intro, ListFactory.padding(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), introColor, introSize, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composer, 25008, 0, 262120);
                            composer.endSection(false);
                        } else {
                            composer.startReplaceableGroup(1834379956);
                            composer.endSection(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ColumnContentScope scope = (ColumnContentScope) obj;
                    UiComposer composer = (UiComposer) obj2;
                    int intValue = (Integer) obj3;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        StateRef runningState = this.runningState;
                        // The label switches to the running text while runningState is true.
                        String runLabel = StringResources.stringResource(((Boolean) runningState.getValue()).booleanValue() ? R.string.netcheck_running
                                : R.string.netcheck_run, composer);
                        Owner owner = this.owner;
                        boolean ownerChanged = composer.changedInstance(owner);
                        Context context = this.context;
                        boolean changed = ownerChanged | composer.changedInstance(context);
                        Object runAction = composer.rememberedValue();
                        MutableStateRef logState = this.logState;
                        // The run action captures owner and context, so it is rebuilt when either
                        // changes. Otherwise the remembered instance is reused.
                        if (changed || runAction == empty) {
                            NetCheckAction action = new NetCheckAction(owner, runningState, context, this.uploadState, logState, (byte) 1);
                            composer.updateRememberedValue(action);
                            runAction = action;
                        }
                        CastScreensKt.actionButton(runLabel, null, false, false, (Factory) runAction, composer, 0, 14);
                        String uploadLabel = StringResources.stringResource(R.string.report_upload, composer);
                        boolean changed2 = composer.changedInstance(owner) | composer.changedInstance(context);
                        Object uploadAction = composer.rememberedValue();
                        if (changed2 || uploadAction == empty) {
                            // The upload action is given netCheckState, not uploadState.
                            uploadAction = new UploadAction(owner, this.netCheckState, context, (byte) 4);
                            composer.updateRememberedValue(uploadAction);
                        }
                        CastScreensKt.actionButton(uploadLabel, null, false, false, (Factory) uploadAction, composer, 0, 14);
                        String clearLabel = StringResources.stringResource(R.string.diagnostics_clear, composer);
                        Object clearAction = composer.rememberedValue();
                        // The clear action captures only logState, so it is created once, while
                        // its slot is empty.
                        if (clearAction == empty) {
                            clearAction = new StateActionCallback(logState, (byte) 3);
                            composer.updateRememberedValue(clearAction);
                        }
                        CastScreensKt.actionButton(clearLabel, null, true, false, (Factory) clearAction, composer, 24960, 10);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
