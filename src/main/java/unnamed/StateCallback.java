/*
 * Callback that is told about integer progress and about cancellation.
 */
package unnamed;

public interface StateCallback {
    void onProgress(int progress);

    void onCancel();
}
