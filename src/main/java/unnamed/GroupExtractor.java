package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 9: the DLNA protocolInfo of a MIME type.
 */
public final class GroupExtractor implements Function1 {
    public final byte kind;

    public GroupExtractor(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object mime) {
        return "http-get:*:" + mime + ":*";
    }
}
