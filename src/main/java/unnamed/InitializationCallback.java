/*
 * Callback whose success and failure handlers do nothing by default, so a subclass overrides only
 * the ones it needs.
 */
package unnamed;

public abstract class InitializationCallback {
    public void onFailed(Throwable th) {
    }

    public void onInitialized() {
    }
}
