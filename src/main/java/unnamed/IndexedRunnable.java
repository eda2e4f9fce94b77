/*
 * Binds a TaskOwner and a fixed index, so running the task later calls the owner's process method
 * with that index.
 */
package unnamed;

public final class IndexedRunnable implements PendingTask
{
    public final int index;
    public final TaskOwner owner;

    public IndexedRunnable(final TaskOwner owner, final int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        final boolean debug = TaskOwner.DEBUG;
        this.owner.process(this.index);
    }
}
