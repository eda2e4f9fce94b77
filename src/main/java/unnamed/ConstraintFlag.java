/*
 * Three constraint flags; their ordinals follow this declaration order, starting at zero.
 */
package unnamed;

public enum ConstraintFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
