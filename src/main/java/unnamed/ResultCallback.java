package unnamed;

/**
 * Callback that receives a single result.
 */
public interface ResultCallback {
    void onResult(ResultData result);
}
