/*
 * Five connectivity states; declaration order fixes each constant's ordinal, starting at
 * CONNECTING as 0.
 */
package unnamed;

public enum ConnectivityState {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN
}
