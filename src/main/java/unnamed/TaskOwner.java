package unnamed;

/** Owner of indexed tasks: IndexedRunnable runs process(index) on it. */
public interface TaskOwner {
    boolean DEBUG = false;

    void process(int index);
}
