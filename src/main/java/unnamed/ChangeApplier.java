/*
 * Declares a single no-argument action that applies a change.
 */
package unnamed;

public interface ChangeApplier {
    void apply();
}
