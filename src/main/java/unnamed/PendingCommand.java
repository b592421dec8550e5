package unnamed;

import com.jalrinor.castbay.service.DacpClient;

/**
 * A DACP command given while the sender's remote-control service was still resolving.
 */
public final class PendingCommand {
    public final DacpClient client;
    public final RemoteCommand command;

    public PendingCommand(DacpClient client, RemoteCommand command) {
        this.client = client;
        this.command = command;
    }
}
