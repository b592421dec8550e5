package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import java.io.Closeable;

public abstract class ClosableResource extends CoroutineDispatcher implements Closeable, AutoCloseable {

    static {
        // Throws NullPointerException while this class loads if CoroutineDispatcher.Key is null.
        CoroutineDispatcher.Key.getClass();
    }
}
