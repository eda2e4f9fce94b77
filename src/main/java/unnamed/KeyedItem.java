/*
 * A ValueProvider that keeps a non-null key next to a view type, which goes to the superclass, and
 * returns that same key from provide().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyedItem extends ValueProvider {

    @Override
    public final Object provide() {
        return this.key;
    }

    /**
     * key must not be null; provide() returns it.
     */
    public KeyedItem(final Object key, int viewType) {
        super(viewType);
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    public final Object key;

}
