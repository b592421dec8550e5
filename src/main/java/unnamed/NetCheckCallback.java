package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 2: the report dialog's answer. True sends the report again, anything else closes the
 * dialog; the log shown is brought up to date either way.
 */
public final class NetCheckCallback implements Function1 {
    public final CoroutineScope owner;
    public final MutableState state;
    public final Context context;
    public final MutableState logState;
    public final byte kind;

    public NetCheckCallback(CoroutineScope owner, MutableState state, Context context, MutableState logState, byte kind) {
        this.owner = owner;
        this.state = state;
        this.context = context;
        this.logState = logState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object retry) {
        if (Boolean.TRUE.equals(retry)) {
            new UploadAction(owner, state, context, (byte) 4).invoke();
        } else {
            state.setValue(null);
        }
        logState.setValue(AppLog.INSTANCE.lines());
        return Unit.INSTANCE;
    }
}
