/*
 * A callback that receives a WorkGenerationalId together with a boolean flag.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(WorkGenerationalId workGenerationalId, boolean flag);
}
