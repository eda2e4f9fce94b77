/*
 * Adds requestFusion, which takes a mode int and returns an int, to SimpleQueue.
 */
package unnamed;

public interface FusionSubscription extends SimpleQueue {
    int requestFusion(int mode);
}
