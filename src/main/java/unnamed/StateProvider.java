/*
 * Declares the one accessor through which an implementer exposes its current Component2 state.
 */
package unnamed;

public interface StateProvider {
    Component2 getState();
}
