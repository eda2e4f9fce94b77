/*
 * Singleton value describing a fixed backoff setting: all instances compare equal, share one
 * constant hash, and render through AdapterNames.build with a fixed descriptor string.
 */
package unnamed;

public final class DefaultBackoffPolicy {
    public static final DefaultBackoffPolicy INSTANCE = new DefaultBackoffPolicy();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof DefaultBackoffPolicy);
    }

    public int hashCode() {
        return 1323275800;
    }

    public String toString() {
        return AdapterNames.build(74, "policy=0 initial_backoff=30 maximum_backoff=3600");
    }
}
