package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The panels opened over the receiver screen (the view model's panel: about, diagnostics, the
 * licenses list, settings). A panel opened from another one returns to it on BACK.
 */
public final class Navigator {
    public static final String LICENSES = "licenses";
    public final MutableStateFlow panel;
    private final ArrayList<String> previous = new ArrayList<>();

    public Navigator(MutableStateFlow panel) {
        this.panel = panel;
    }

    public final synchronized void open(String name) {
        String current = (String) panel.getValue();
        if (name == null) {
            previous.clear();
        } else if (current != null && !current.equals(name)) {
            previous.add(current);
        }
        panel.setValue(name);
    }

    /**
     * Closes the open panel, back to the one it was opened from; false when none is open.
     */
    public final synchronized boolean back() {
        if (panel.getValue() == null) {
            return false;
        }
        panel.setValue(previous.isEmpty() ? null : previous.remove(previous.size() - 1));
        return true;
    }
}
