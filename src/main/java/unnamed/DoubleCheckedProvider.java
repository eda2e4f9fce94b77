/*
 * Caches the first result of a wrapped TaskHolder, computes it at most once even under concurrent
 * calls, and returns the cached value afterwards.
 */
package unnamed;

public final class DoubleCheckedProvider implements TaskHolder {
    public static final Object UNINITIALIZED = new Object();

    public volatile TaskHolder provider;
    /**
     * The sentinel marks the value as not yet computed, so a null result from the provider is
     * still cached.
     */
    public volatile Object value = UNINITIALIZED;

    public DoubleCheckedProvider(TaskHolder taskHolder) {
        this.provider = taskHolder;
    }

    @Override
    public final Object get() {
        Object objGet = this.value;
        Object obj = UNINITIALIZED;
        if (objGet != obj) {
            return objGet;
        }
        synchronized (this) {
            objGet = this.value;
            if (objGet == obj) {
                objGet = this.provider.get();
                this.value = objGet;
                this.provider = null;
            }
        }
        return objGet;
    }
}
