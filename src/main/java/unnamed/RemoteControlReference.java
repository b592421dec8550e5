/*
 * A Kotlin function reference bound to a ReceiverViewModel that passes its single argument to one
 * of three control methods, chosen by kind, and always returns Unit as Function1 callers expect.
 */
package unnamed;

import com.jalrinor.castbay.service.DacpClient;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

/**
 * The now-playing screen's references to the view model's remote control (7 remoteControl, 8
 * skipMusic, 9 seekMusic).
 */
public final class RemoteControlReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public RemoteControlReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // The bound receiver is the view model the reference was created with; if it was bound to
        // anything else, this cast throws.
        ReceiverViewModel model = (ReceiverViewModel) getBoundReceiver();
        switch (kind) {
            case 7:
                model.remoteControl((DacpClient.Command) arg);
                break;
            case 8:
                model.skipMusic((Boolean) arg);
                break;
            // Every kind other than 7 or 8 ends up here, so the argument must be a Number, which
            // is widened to double.
            default:
                model.seekMusic(((Number) arg).doubleValue());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
