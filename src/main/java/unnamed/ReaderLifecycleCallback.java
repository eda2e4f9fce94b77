/*
 * Callbacks for the start, stop and destroy events of a reader component.
 */
package unnamed;

public interface ReaderLifecycleCallback {
    public void onStart();

    public void onStop();

    public void onDestroy();
}
