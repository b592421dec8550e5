package unnamed;

/**
 * Takes a text field's state and its mapped text (ComposeActionRunner kind 26).
 */
public interface TextStateHolder {
    void update(Object state, Object text);
}
