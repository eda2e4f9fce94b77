/*
 * Uses a Gate's int field as a lock flag, where 0 means free and -1 means held; acquiring
 * atomically swaps 0 for -1, and releasing stores 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicFieldAccessor extends DownloadMapper {

    public final AtomicIntegerFieldUpdater fieldUpdater;

    public AtomicFieldAccessor(AtomicIntegerFieldUpdater atomicIntegerFieldUpdater) {
        this.fieldUpdater = atomicIntegerFieldUpdater;
    }

    @Override
    public final boolean tryAcquire(Gate gate) {
        // Returns false at once, without waiting, whenever the field is not 0.
        return this.fieldUpdater.compareAndSet(gate, 0, -1);
    }

    @Override
    public final void release(Gate gate) {
        this.fieldUpdater.set(gate, 0);
    }
}
