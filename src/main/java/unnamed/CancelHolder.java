package unnamed;

/**
 * Holds the continuation target a CancelEntry resumes.
 */
public final class CancelHolder {
    public Object target;
}
