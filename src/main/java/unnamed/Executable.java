/*
 * A single no-argument callback whose execute returns nothing.
 */
package unnamed;

public interface Executable {
    void execute();
}
