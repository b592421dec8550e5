/*
 * Callback through which one ResultData value is handed to a receiver.
 */
package unnamed;

public interface ResultCallback {
    void deliver(ResultData data);
}
