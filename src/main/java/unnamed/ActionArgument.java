package unnamed;

/**
 * An argument of a UPnP action, tied to its state variable; out marks a result.
 */
public final class ActionArgument {
    public final String name;
    public final String relatedStateVariable;
    public final boolean out;

    public ActionArgument(String name, String relatedStateVariable, boolean out) {
        this.name = name;
        this.relatedStateVariable = relatedStateVariable;
        this.out = out;
    }
}
