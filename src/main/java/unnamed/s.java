package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

/**
 * The now-playing screen's references to the view model's remote control (7 remoteControl, 8
 * skipMusic, 9 seekMusic). The call goes to the member the reference names; a command given by name
 * becomes that constant of the member's command enum.
 */
public final class s extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public s(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object arg) {
        try {
            for (Method method : getBoundReceiver().getClass().getMethods()) {
                if (method.getName().equals(getName()) && method.getParameterCount() == 1) {
                    Class type = method.getParameterTypes()[0];
                    method.invoke(getBoundReceiver(), arg instanceof String && type.isEnum() ? Enum.valueOf(type, (String) arg) : arg);
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppLog.INSTANCE.log(5, "CastBay", "ReceiverViewModel." + getName() + " is missing", null);
        return kotlin.Unit.INSTANCE;
    }
}
