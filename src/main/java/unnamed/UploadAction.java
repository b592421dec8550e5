/*
 * Sends the app log as a crash report and keeps the dialog's state in step. invoke sets the state
 * to SENDING at once, then launches the upload on the IO dispatcher in the owner scope and stores
 * the resulting state. The launch does not wait for the network.
 */
package unnamed;

import android.util.Log;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Kind 4: sends the app's log to the report server (R.string.crash_report_url) and keeps what the
 * dialog shows in state.
 */
public final class UploadAction implements Function0 {
    public final CoroutineScope owner;
    public final MutableState state;
    public final Context context;
    public final byte kind;

    public UploadAction(CoroutineScope owner, MutableState state, Context context, byte kind) {
        this.owner = owner;
        this.state = state;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(NetCheckState.SENDING);
        BuildersKt.launch(owner, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            state.setValue(upload(context));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    public static NetCheckState upload(Context context) {
        try {
            // The log lines are joined with newlines and sent as UTF-8 bytes, so an empty log
            // sends an empty body.
            String id = CrashReportTask.send(context, String.join("\n", AppLog.INSTANCE.lines()).getBytes(StandardCharsets.UTF_8));
            AppLog.INSTANCE.log("Diagnostics", "Report sent as " + id);
            return new NetCheckState(id, null);
        } catch (Exception e) {
            AppLog.INSTANCE.log(Log.WARN, "Diagnostics", "Could not send the report", e);
            // Any Exception becomes an error state. When the exception has no message, its
            // toString is shown instead.
            return new NetCheckState(null, e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }
}
