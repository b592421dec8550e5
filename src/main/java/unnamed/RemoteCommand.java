package unnamed;

/**
 * A DACP remote-control command, by its name in the /ctrl-int/1/ path (play, pause, nextitem ...).
 */
public final class RemoteCommand {
    public final String name;

    public RemoteCommand(String name) {
        this.name = name;
    }
}
