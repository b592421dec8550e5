package unnamed;

import java.util.function.BiFunction;

/**
 * The natural order as a two-argument function (MultiComparator kind 18).
 */
public final class OrderFunctions {
    public static final BiFunction NATURAL = (a, b) -> ((Comparable) a).compareTo(b);

    private OrderFunctions() {
    }
}
