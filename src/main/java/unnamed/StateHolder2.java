/*
 * Lets callers read an int array of state from any implementer.
 */
package unnamed;

public interface StateHolder2 {
    int[] getState();
}
