/*
 * Single callback, onFinished, with no arguments and no result.
 */
package unnamed;

public interface ValueHolder2 {
    void onFinished();
}
