/*
 * Declares queue operations to clear, test emptiness, offer an element and poll one.
 */
package unnamed;

public interface SimpleQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object obj);

    Object poll();
}
