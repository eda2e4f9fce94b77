/*
 * Declares two constants, AUTO and EXPLICIT_ONLY, with no fields or logic.
 */
package unnamed;

public enum AutoOrExplicitMode {
    AUTO,
    EXPLICIT_ONLY;

    AutoOrExplicitMode() {}
}
