/*
 * Three constants naming validation modes; no behaviour is attached to them here.
 */
package unnamed;

public enum ValidationMode {
    STRICT,
    SMART,
    LENIENT
}
