/*
 * Holds a soft reference, initially empty, that the collector may clear; volatile for visibility.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftReferenceHolder {
    public volatile SoftReference cachedValue = new SoftReference(null);
}
