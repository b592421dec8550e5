package unnamed;

/**
 * Kind 5: sends a DACP command that waited for the sender's address, as DispatchRunnable kind 5
 * sends every command, to the address the resolve found.
 */
public final class CommandTask implements Runnable {
    public final Object target;
    public final byte kind;

    public CommandTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PendingCommand pending = (PendingCommand) target;
        new DispatchRunnable(pending.client, pending.command, pending.client.remote, (byte) 5).run();
    }
}
