package unnamed;

/** A task handed to an executor (IndexedRunnable). */
public interface PendingTask extends Runnable {
}
