package unnamed;

import androidx.media3.common.Format;
import com.google.common.collect.Ordering;

/**
 * Media3's order of format values (private to its track selector): an unset value comes first,
 * the rest ascending.
 */
public final class Orders {
    public static final Ordering<Integer> DEFAULT = Ordering.from((first, second) -> first == Format.NO_VALUE
            ? (second == Format.NO_VALUE ? 0 : -1)
            : (second == Format.NO_VALUE ? 1 : first - second));

    private Orders() {
    }
}
