/*
 * Three severity levels for a message: warning, error, or hidden.
 */
package unnamed;

public enum MessageSeverity {
    WARNING,
    ERROR,
    HIDDEN;
}
