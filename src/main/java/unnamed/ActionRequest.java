package unnamed;

import java.util.LinkedHashMap;

/**
 * A SOAP action call: the action's name and its arguments in order.
 */
public final class ActionRequest {
    public final String name;
    public final LinkedHashMap arguments;

    public ActionRequest(String name, LinkedHashMap arguments) {
        this.name = name;
        this.arguments = arguments;
    }
}
