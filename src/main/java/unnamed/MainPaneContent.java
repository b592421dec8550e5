/*
 * Composable bodies chosen by kind share one class: kind 3 lays out a centered column and fills it
 * with a remembered kind 4 instance built from the same three values, kind 4 draws the crash card
 * and then the screen content, and kind 2 embeds a SurfaceView whose surface follows its holder's
 * lifecycle into the view model. Both invoke entry points end in the two-argument one, so the
 * scope passed to the three-argument form is dropped.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Kind 2: the mirroring surface, a SurfaceView handed to the view model's decoder while it exists,
 * sized to the session's picture by the picture mode (SizeModifiers.picture). Kind 3: the
 * scaffold's main pane, the crash-report card (while there is one to show) above the screen's
 * content. Kind 4: the main pane's column content.
 */
public final class MainPaneContent extends Lambda implements Function2, Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public MainPaneContent(Object first, Object second, Object third, byte kind) {
        // The Kotlin Lambda arity: kind 3 is called with composer and changed only, the other
        // kinds also with a scope first.
        super(kind == 3 ? 2 : 3);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 2) {
            String pictureMode = (String) first;
            StreamInfo session = (StreamInfo) second;
            ReceiverViewModel viewModel = (ReceiverViewModel) third;
            Modifier modifier = SizeModifiers.picture(Modifier.Companion, pictureMode, session.width, session.height);
            Function1 factory = context -> {
                SurfaceView view = new SurfaceView((android.content.Context) context);
                view.getHolder().addCallback(new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceCreated(SurfaceHolder holder) {
                        // Hands the new surface to the view model as soon as the holder creates
                        // it.
                        viewModel.setVideoSurface(holder.getSurface());
                    }

                    @Override
                    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    }

                    @Override
                    public void surfaceDestroyed(SurfaceHolder holder) {
                        // Clears the surface when the holder destroys it, so the view model keeps
                        // no surface that is gone.
                        viewModel.setVideoSurface(null);
                    }
                });
                return view;
            };
            AndroidView_androidKt.AndroidView(factory, modifier, null, composer, 0, 4);
        } else if (kind == 3) {
            // The kind 4 child receives first, second and third unchanged, so here they must
            // already be the view model, the screen content and the crash-report state; the
            // column's items sit 24 dp apart.
            ColumnKt.Column(Modifier.Companion, SpacedArrangement.spacedBy(24.0F), Alignment.Companion.getCenterHorizontally(),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1455921327, true, new MainPaneContent(first, second, third, (byte) 4),
                            composer, 54), composer, 3072, 0);
        } else {
            Object crashState = ((State) third).getValue();
            ReceiverViewModel viewModel = (ReceiverViewModel) first;
            // Reports are off (Skipped): the card asks only while a crash log waits.
            String[] logs = CrashLog.directory(viewModel.getApplication()).list();
            // Example: Skipped with two logs on disk gives ask true and the card; Skipped with an
            // empty or missing directory (list() then gives an empty array or null) shows the
            // content only.
            boolean ask = crashState == CrashReportSkipped.INSTANCE && logs != null && logs.length > 0;
            // Progress and Sent show the card whatever the logs hold.
            if (ask || crashState instanceof CrashReportTask.Progress
                    || crashState instanceof CrashReportTask.Sent) {
                CastScreensKt.crashReportCard(crashState, viewModel, composer, 0);
            }
            ((ComposableLambda) second).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
