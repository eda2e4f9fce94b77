/*
 * A TaskQueue that keeps nothing. add only checks for null, and every query answers as if the
 * queue were empty.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyQueue implements TaskQueue {

    @Override
    public final void add(final Object value) {
        // A null value still fails here even though the value is then discarded.
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public final Iterator<Object> iterator() {
        // A fresh empty HashSet yields an iterator with no elements, so callers looping over this
        // queue do nothing.
        final Iterator<Object> iterator = (new HashSet<Object>()).iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "HashSet<Any>().iterator()");
        return iterator;
    }

    @Override
    public final void clear() { }

    @Override
    public final boolean contains(final Object obj) {
        return false;
    }

    @Override
    public final Object peek() {
        return null;
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final boolean remove(final Object obj) {
        return false;
    }
}
