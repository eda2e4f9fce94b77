/*
 * Five categories with a fixed ordinal order, from UNRESTRICTED to UNKNOWN.
 */
package unnamed;

public enum ConstraintKind {
    UNRESTRICTED,
    CONSTANT,
    SLACK,
    ERROR,
    UNKNOWN;

    ConstraintKind() {
    }
}
