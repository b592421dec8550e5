package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument function, called through Function1's invoke.
 */
public interface Callback extends Function1 {
}
