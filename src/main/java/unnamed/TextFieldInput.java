package unnamed;

import androidx.compose.runtime.State;

/**
 * A text field's state and raw text, as ComposeActionRunner kind 26 reads them.
 */
public class TextFieldInput {
    public State<Object> textState;
    public Object rawText;
}
