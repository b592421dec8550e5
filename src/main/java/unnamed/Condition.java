/*
 * Yes-or-no test taking no arguments, answered through isSatisfied.
 */
package unnamed;

public interface Condition {
    boolean isSatisfied();
}
