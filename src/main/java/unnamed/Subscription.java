package unnamed;

import java.util.List;

/**
 * A GENA subscription: the service, where to send its events, when it expires, the next event
 * number and the last body sent.
 */
public final class Subscription {
    public final DlnaService service;
    public final List callbackUrls;
    public volatile long expiresAt;
    public int seq;
    public String lastBody;

    public Subscription(DlnaService service, List callbackUrls, long expiresAt) {
        this.service = service;
        this.callbackUrls = callbackUrls;
        this.expiresAt = expiresAt;
    }
}
