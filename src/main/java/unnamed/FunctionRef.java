/*
 * A Kotlin function-reference object whose invoke always calls isValidPassword on the bound
 * receiver, whatever the kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function references of one argument; kind 10 is AppSettingsCompanion::isValidPassword on its
 * bound companion.
 */
public class FunctionRef extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.kind = 0;
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a String, and the receiver must be an AppSettingsCompanion given
        // through the bound constructor.
        return ((AppSettingsCompanion) getBoundReceiver()).isValidPassword((String) value);
    }
}
