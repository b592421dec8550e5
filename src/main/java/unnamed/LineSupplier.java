package unnamed;

import java.io.BufferedInputStream;

import kotlin.jvm.functions.Function0;

/**
 * The next line of a request's head, or null at the end of the stream.
 */
public final class LineSupplier implements Function0 {
    public final DlnaServer server;
    public final BufferedInputStream input;

    public LineSupplier(DlnaServer server, BufferedInputStream input) {
        this.server = server;
        this.input = input;
    }

    @Override
    public Object invoke() {
        return DlnaServer.readLine(input);
    }
}
