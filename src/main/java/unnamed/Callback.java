package unnamed;

/**
 * Single-method callback that is handed one Result.
 */
public interface Callback {
    void onResult(Result result);
}
