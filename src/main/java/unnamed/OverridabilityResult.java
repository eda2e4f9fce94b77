/*
 * Three possible outcomes of an overridability check, with no fields or behavior of their own.
 */
package unnamed;

public enum OverridabilityResult {
    OVERRIDABLE,
    INCOMPATIBLE,
    CONFLICT;

    OverridabilityResult() {
    }
}
