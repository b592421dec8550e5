/*
 * Starts the network check unless one is already running. It marks running, then launches a
 * coroutine on the IO dispatcher in owner's scope. The coroutine stores the check's outcome in
 * results, then finally refreshes logState from AppLog and clears running.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Kind 1: runs the network check (once at a time) and keeps its findings in results; the log
 * shown is brought up to date after it.
 */
public final class NetCheckAction implements Function0 {
    public final CoroutineScope owner;
    public final MutableState running;
    public final Context context;
    public final MutableState results;
    public final MutableState logState;
    public final byte kind;

    public NetCheckAction(CoroutineScope owner, MutableState running, Context context, MutableState results, MutableState logState, byte kind) {
        this.owner = owner;
        this.running = running;
        this.context = context;
        this.results = results;
        this.logState = logState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A call made while a check is in flight does nothing.
        if (Boolean.TRUE.equals(running.getValue())) {
            return Unit.INSTANCE;
        }
        // running is set before the launch, so a call arriving during the check sees it and
        // returns.
        running.setValue(Boolean.TRUE);
        NetworkCheck check = new DisplayAreaKind((byte) 0);
        BuildersKt.launch(owner, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                // runBlocking calls the suspending checkNetwork from this coroutine and holds the
                // IO thread until it returns.
                results.setValue(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (inner, c) -> check.checkNetwork(context, (Continuation) c)));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                logState.setValue(AppLog.INSTANCE.lines());
                running.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
