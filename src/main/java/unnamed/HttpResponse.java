package unnamed;

import java.util.List;

/**
 * One HTTP response: status and reason, an optional body, extra headers as kotlin Pairs, and the
 * body's Content-Type.
 */
public final class HttpResponse {
    public final int status;
    public final String reason;
    public final String body;
    public final List headers;
    public final String contentType;

    public HttpResponse(int status, String reason, String body, List headers, String contentType) {
        this.status = status;
        this.reason = reason;
        this.body = body;
        this.headers = headers;
        this.contentType = contentType;
    }

    /**
     * Kotlin's defaults constructor: bit 4 leaves out the body, bit 8 the headers, bit 16 takes the
     * XML Content-Type.
     */
    public HttpResponse(int status, String reason, String body, List headers, int mask) {
        this(status, reason, (mask & 4) != 0 ? null : body, (mask & 8) != 0 ? null : headers,
                "text/xml; charset=\"utf-8\"");
    }
}
