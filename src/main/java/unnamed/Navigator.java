package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens opened over the receiver's main screen (about, diagnostics, licenses), newest last.
 * BACK closes the newest.
 */
public final class Navigator {
    public static final String ABOUT = "about";
    public static final String DIAGNOSTICS = "diagnostics";
    public static final String LICENSES = "licenses";
    public final MutableState<List<String>> screens = SnapshotStateKt.mutableStateOf(new ArrayList<>(), SnapshotStateKt.structuralEqualityPolicy());

    public final void open(String screen) {
        List<String> next = new ArrayList<>(screens.getValue());
        next.remove(screen);
        next.add(screen);
        screens.setValue(next);
    }

    /**
     * Closes the newest screen; false when none is open.
     */
    public final boolean back() {
        List<String> next = new ArrayList<>(screens.getValue());
        if (next.isEmpty()) {
            return false;
        }
        next.remove(next.size() - 1);
        screens.setValue(next);
        return true;
    }

    /**
     * The newest screen, or null when the main screen shows.
     */
    public final String current() {
        List<String> open = screens.getValue();
        return open.isEmpty() ? null : open.get(open.size() - 1);
    }
}
