/*
 * Names the two ways a call can be made: by name or by position.
 */
package unnamed;

public enum CallMode {
    CALL_BY_NAME,
    POSITIONAL_CALL
}
