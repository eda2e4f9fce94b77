/*
 * A callback that receives one argument and returns no result.
 */
package unnamed;

public interface UnaryCallback {
    void invoke(Object p1);
}
