/*
 * Lazily creates a DefaultProvider on the first getInstance call, stores it in instance, and
 * returns that same object on later calls, with the check and creation done under the class lock.
 */
package unnamed;

public abstract class SharedInstanceProvider2 {
    public static DefaultProvider instance;

    public static synchronized SharedInstanceProvider2 getInstance() {
        DefaultProvider defaultProvider;
        synchronized (SharedInstanceProvider2.class) {
            defaultProvider = instance;
            if (defaultProvider == null) {
                defaultProvider = new DefaultProvider();
                instance = defaultProvider;
            }
        }
        return defaultProvider;
    }
}
