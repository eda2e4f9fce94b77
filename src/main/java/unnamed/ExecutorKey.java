/*
 * Pairs a key with an executor, but equality and hashing depend on the key alone.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorKey {
    public final Key2 key;
    public final Executor executor;

    public ExecutorKey(Key2 key, Executor executor) {
        this.key = key;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ExecutorKey)) {
            return false;
        }
        // The executor is ignored, so two entries with the same key and different executors are
        // equal and collide in hash-based sets.
        return this.key.equals(((ExecutorKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
