package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Per observer class, the methods annotated with OnLifecycleEvent, found once by reflection
 * (lifecycle keeps its own cache private to its package).
 */
public final class CallbackInfoCache {
    public static final CallbackInfoCache INSTANCE = new CallbackInfoCache();

    public final HashMap infoByClass = new HashMap();

    /**
     * Collects the handlers of observerClass, its superclasses and their interfaces; methods, when
     * given, stand for the class's own declared methods.
     */
    public final CallbackInfo createInfo(Class observerClass, Method[] methods) {
        HashMap handlersByEvent = new HashMap();
        for (Class c = observerClass; c != null; c = c.getSuperclass()) {
            List<Method> found = new ArrayList<>(List.of(c == observerClass && methods != null ? methods : c.getDeclaredMethods()));
            for (Class type : c.getInterfaces()) {
                found.addAll(List.of(type.getDeclaredMethods()));
            }
            for (Method method : found) {
                OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
                if (annotation == null) {
                    continue;
                }
                Class[] params = method.getParameterTypes();
                if (params.length > 2 || (params.length == 2 && annotation.value() != Lifecycle.Event.ON_ANY)) {
                    throw new IllegalArgumentException("invalid parameter count of " + method.getName());
                }
                method.setAccessible(true);
                ((List) handlersByEvent.computeIfAbsent(annotation.value(), event -> new ArrayList())).add(method);
            }
        }
        CallbackInfo info = new CallbackInfo(handlersByEvent);
        infoByClass.put(observerClass, info);
        return info;
    }
}
