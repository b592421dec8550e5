package unnamed;

import java.io.Closeable;

public abstract class ClosableResource extends ResourceBase implements Closeable, AutoCloseable {

    static {
        // Throws NullPointerException while this class loads if ResourceBase.holder is null.
        ResourceBase.holder.getClass();
    }
}
