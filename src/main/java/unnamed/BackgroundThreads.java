package unnamed;

/**
 * Runs short jobs on their own named threads.
 */
public final class BackgroundThreads {
    private BackgroundThreads() {
    }

    public static Thread start(String name, Runnable block) {
        Thread thread = new Thread(block, name);
        thread.start();
        return thread;
    }
}
