/*
 * Reusable wrapper around one value. A single static deque serves as the pool: obtain takes an
 * instance from it or creates one, and recycle returns an instance to it. Equality and hashing
 * delegate to the wrapped value.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledMessage
{
    public static final ArrayDeque POOL;
    public Object value;

    static {
        // The pool grows as needed; it has no upper bound.
        POOL = new ArrayDeque(0);
    }

    public static PooledMessage obtain(final Object o) {
        final ArrayDeque pool = PooledMessage.POOL;
        PooledMessage pooledMessage;
        // Only the poll runs under the lock; the value is set afterwards on the instance, which is
        // no longer in the pool.
        synchronized (pool) {
            pooledMessage = (PooledMessage)pool.poll();
        }
        if (pooledMessage == null) {
            pooledMessage = new PooledMessage();
        }
        pooledMessage.value = o;
        return pooledMessage;
    }

    /**
     * Offers this instance back to the shared pool, where a later obtain can hand it out with a
     * new value.
     */
    public final void recycle() {
        final ArrayDeque pool = PooledMessage.POOL;
        synchronized (pool) {
            pool.offer(this);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof PooledMessage && this.value.equals(((PooledMessage)o).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
