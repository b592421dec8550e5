/*
 * Declares a single-method callback that receives one untyped value.
 */
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
