package unnamed;

import java.util.Map;

/**
 * One HTTP request: the method upper-cased, the target with its query, headers by lower-case name,
 * and the body.
 */
public final class HttpRequest {
    public final String method;
    public final String target;
    public final Map headers;
    public final String body;

    public HttpRequest(String method, String target, Map headers, String body) {
        this.method = method;
        this.target = target;
        this.headers = headers;
        this.body = body;
    }
}
