package unnamed;

import java.util.HashMap;

/**
 * Shared defaults by key, as SharedDefaults registers them.
 */
public final class ConfigRegistry {
    public static final HashMap<Integer, Object> entries = new HashMap<>();

    private ConfigRegistry() {
    }

    public static synchronized void register(int key, Object value) {
        entries.put(key, value);
    }
}
