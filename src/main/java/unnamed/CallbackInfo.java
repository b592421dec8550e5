/*
 * Holds an observer class's lifecycle handler methods keyed by event, and calls a list of them
 * reflectively on a target.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * An observer class's OnLifecycleEvent handlers by event. A handler takes no argument, the owner,
 * or (for ON_ANY) the owner and the event.
 */
public final class CallbackInfo {
    public final HashMap handlersByEvent;

    public CallbackInfo(HashMap handlersByEvent) {
        this.handlersByEvent = handlersByEvent;
    }

    /**
     * Calls the handlers in reverse list order. A null list does nothing.
     */
    public static void invokeHandlers(List handlers, LifecycleOwner source, Lifecycle.Event event, Object target) {
        if (handlers == null) {
            return;
        }
        for (int i = handlers.size() - 1; i >= 0; i--) {
            Method method = (Method) handlers.get(i);
            try {
                // Two or more parameters get both the owner and the event; CallbackInfoCache only
                // admits two for ON_ANY handlers.
                switch (method.getParameterCount()) {
                    case 0 -> method.invoke(target);
                    case 1 -> method.invoke(target, source);
                    default -> method.invoke(target, source, event);
                }
            } catch (InvocationTargetException e) {
                // An exception thrown inside a handler is rethrown unchecked, with the handler's
                // exception as the cause, and the remaining handlers do not run.
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
