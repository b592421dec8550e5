/*
 * Gives every thread it creates the same name, fonts-androidx, and no other configuration.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "fonts-androidx");
    }
}
