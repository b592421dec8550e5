package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Short texts built around a number.
 */
public final class LongHash {
    private LongHash() {
    }

    public static String prefixed(String prefix, int value) {
        return prefix + value;
    }

    public static String surrounded(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * A string resource read inside its own replace group.
     */
    public static String groupedString(Composer composer, int key, int id, Composer resources, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, resources, 0);
        composer.endReplaceGroup();
        return text;
    }
}
