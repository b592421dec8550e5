/*
 * Serves as three composable bodies chosen by kind, and first, second and third mean different
 * things for each kind. Kind 0 draws a full-size box and gives it a kind 1 lambda with the same
 * captured values as its content, so the route and overlays run inside the box scope. Kind 1 reads
 * the ui state to pick one screen, then may add the approval note and the back hint. Kind 3 reads
 * the fields as a session, a string and a modifier for mirroringScreen.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalrinor.castbay.R;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0: the router of the non-streaming states, choosing the screen by the connection state
 * (idle, advertising only, connecting, connected, streaming, disconnected, error), with the
 * press-back-again hint over it; nothing once the activity is leaving. Kind 3: mirroringScreen's
 * restart. Kind 1: the router's box content, with a waiting sender's note.
 */
public final class StateRouterLambda extends Lambda implements Function2, Function3 {
    public final ReceiverViewModel viewModel;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    /**
     * For kinds 0 and 1, first is the back-pressed flag, second the ui state and third the exiting
     * flag; changed starts at 0.
     */
    public StateRouterLambda(ReceiverViewModel viewModel, Object backPressedOnce, Object uiState, Object exiting, byte kind) {
        this(viewModel, backPressedOnce, uiState, exiting, 0, kind);
    }

    public StateRouterLambda(ReceiverViewModel viewModel, Object first, Object second, Object third, int changed, byte kind) {
        // Kind 1 is built as a three-argument lambda for use as box content; the other kinds take
        // two arguments.
        super(kind == 1 ? 3 : 2);
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The scope argument is dropped, so box content runs the same code as the two-argument
        // form.
        return invoke(composerArg, changedArg);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 3) {
            // For kind 3 the fields hold the session, a string and a modifier, and changed gets
            // its lowest bit set as on a restart.
            CastScreensKt.mirroringScreen(viewModel, (StreamInfo) first, (String) second, (Modifier) third, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (kind == 0) {
            // While the exiting flag is true, nothing is composed.
            if (!(Boolean) ((MutableState) third).getValue()) {
                // The inner kind 1 lambda is remembered under a fixed key and gets the same four
                // captured values.
                BoxKt.Box(UiHelpers.background(SizeModifiers.fullSize, ColorKt.Color(0xFF101218L), RectangleShapeKt.getRectangleShape()),
                        Alignment.Companion.getTopStart(), false,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-285245038, true,
                                new StateRouterLambda(viewModel, first, second, third, (byte) 1), composer, 54), composer, 3072, 6);
            }
        } else {
            // Every kind other than 0 and 3 ends up here.
            route(composer);
            // The media screens draw the waiting sender's note themselves; here it sits bottom left,
            // clear of the idle screen's buttons.
            composer.startReplaceGroup(-1203331851);
            if (((AirPlayUiState) ((State) second).getValue()).connectionState != ConnectionState.Streaming) {
                // pendingApproval is collected as Compose state starting from null, so a change
                // recomposes the box.
                ApprovalNote.content((ApprovalRequest) SnapshotStateKt.collectAsState(viewModel.airPlayManager.pendingApproval, null, composer, 0, 1).getValue(),
                        Builders.paddingWithDefaults(BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getBottomStart()), 48.0F, 0.0F, 0.0F, 40.0F, 6), composer, 0);
            }
            composer.endReplaceGroup();
            // The hint shows only while the back-pressed flag is true. It sits at the bottom
            // center, clipped to a rounded shape of 24, on a fixed background color.
            if ((Boolean) ((MutableState) first).getValue()) {
                String hint = StringResources_androidKt.stringResource(R.string.press_back_again, composer, 0);
                TextComposables.text(hint, Builders.padding(UiHelpers.background(ClipKt.clip(Builders.paddingWithDefaults(BoxScopeInstance.INSTANCE.align(Modifier.Companion,
                        Alignment.Companion.getBottomCenter()), 0.0F, 0.0F, 0.0F, 64.0F, 7), Shapes.rounded(24.0F)),
                        ColorKt.Color(3422552064L), RectangleShapeKt.getRectangleShape()), 28.0F, 14.0F), Palette.white, TextUnitKt.getSp(20),
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
            }
        }
        return Unit.INSTANCE;
    }

    private void route(Composer composer) {
        // The state is read during composition, so a change to the ui state recomposes the router.
        AirPlayUiState state = (AirPlayUiState) ((State) second).getValue();
        StreamInfo session = state.streamInfo;
        switch (state.connectionState) {
            case AdvertisingOnly:
                // The advertising-only and error screens get the same kind 11 action, and the
                // disconnected screen gets kind 9.
                CastScreensKt.advertisingOnlyScreen(new ViewModelAction(viewModel, (byte) 11), composer, 0);
                break;
            case Connecting:
                CastScreensKt.connectingScreen(0, composer);
                break;
            case Connected:
                CastScreensKt.connectedScreen(viewModel, session, composer, 0);
                break;
            case Streaming:
                CastScreensKt.streamingScreen(viewModel, session, composer, 0);
                break;
            case Disconnected:
                CastScreensKt.disconnectedScreen(new ViewModelAction(viewModel, (byte) 9), composer, 0);
                break;
            case Error:
                // A null errorMessage is shown as an empty string.
                CastScreensKt.errorScreen(state.errorMessage == null ? "" : state.errorMessage,
                        new ViewModelAction(viewModel, (byte) 11), composer, 0);
                break;
            // Every state without its own case gets the idle screen.
            default:
                CastScreensKt.idleScreen(viewModel, false, composer, 0, 2);
                break;
        }
    }
}
