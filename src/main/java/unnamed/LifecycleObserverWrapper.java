/*
 * Adapts three kinds of observer to the single LifecycleEventObserver callback, chosen by the kind
 * byte. Kind 0 calls the matching DefaultLifecycleObserver method, then forwards the event to an
 * optional second event observer. Kind 1 removes itself from a Lifecycle at ON_START and asks a
 * SavedStateRegistry to run the OnRecreation step on the next recreation. Any other kind,
 * including kind 2 from the one-argument constructor, invokes the handlers that a per-class
 * CallbackInfo records for the event and for ON_ANY.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;
import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverWrapper implements LifecycleEventObserver {
    public final byte kind;
    public final Object wrapped;
    public final Object adapter;

    /**
     * Sets kind 2 and reuses the CallbackInfo cached for the observer's class, building one with
     * createInfo on a cache miss.
     */
    public LifecycleObserverWrapper(LifecycleObserver observer) {
        this.kind = 2;
        this.wrapped = observer;
        CallbackInfoCache cache = CallbackInfoCache.INSTANCE;
        Class observerClass = observer.getClass();
        CallbackInfo info = (CallbackInfo) cache.infoByClass.get(observerClass);
        this.adapter = info == null ? cache.createInfo(observerClass, null) : info;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        byte kind = this.kind;
        Object wrapped = this.wrapped;
        Object adapter = this.adapter;
        switch (kind) {
            case 0:
                DefaultLifecycleObserver observer = (DefaultLifecycleObserver) wrapped;
                switch (event) {
                    case ON_CREATE:
                        observer.onCreate(source);
                        break;
                    case ON_START:
                        observer.onStart(source);
                        break;
                    case ON_RESUME:
                        observer.onResume(source);
                        break;
                    case ON_PAUSE:
                        observer.onPause(source);
                        break;
                    case ON_STOP:
                        observer.onStop(source);
                        break;
                    case ON_DESTROY:
                        observer.onDestroy(source);
                        break;
                    // ON_ANY is never a real delivered event; it is reported through
                    // Failures.illegalArgument and nothing is forwarded.
                    case ON_ANY:
                        Failures.illegalArgument("ON_ANY must not been send by anybody");
                        return;
                    default:
                        Failures.noMatchingBranch();
                        return;
                }
                // The second observer, which may be null, runs only after the typed callback has
                // run.
                LifecycleEventObserver next = (LifecycleEventObserver) adapter;
                if (next != null) {
                    next.onStateChanged(source, event);
                }
                return;

            case 1:
                // Removing itself on the first ON_START makes this registration one-shot, so the
                // recreation step is requested once.
                if (event == Lifecycle.Event.ON_START) {
                    ((Lifecycle) wrapped).removeObserver(this);
                    ((SavedStateRegistry) adapter).runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
                }
                return;

            default:
                CallbackInfo info = (CallbackInfo) adapter;
                LifecycleObserver eventTarget = (LifecycleObserver) wrapped;
                HashMap handlers = info.handlersByEvent;
                // Handlers for the specific event run first, then ON_ANY handlers, each given the
                // actual event; a class with no handlers for an event passes a null list to
                // invokeHandlers.
                CallbackInfo.invokeHandlers((List) handlers.get(event), source, event, eventTarget);
                CallbackInfo.invokeHandlers((List) handlers.get(Lifecycle.Event.ON_ANY), source, event, eventTarget);
                return;
        }
    }

    /**
     * wrapped and adapter must fit the kind: kind 0 needs a DefaultLifecycleObserver and a
     * nullable LifecycleEventObserver, kind 1 a Lifecycle and a SavedStateRegistry, and any other
     * kind a LifecycleObserver and its CallbackInfo.
     */
    public LifecycleObserverWrapper(Object wrapped, Object adapter, byte kind) {
        this.kind = kind;
        this.wrapped = wrapped;
        this.adapter = adapter;
    }
}
