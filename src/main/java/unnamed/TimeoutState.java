/*
 * Mutable pair of a timestamp and an enabled flag, with one shared UNSET instance.
 */
package unnamed;

public final class TimeoutState {
    /**
     * UNSET is one shared object with public mutable fields, so a write to it is seen by every
     * user.
     */
    public static final TimeoutState UNSET = new TimeoutState(-9223372036854775807L, false);
    public long timestamp;
    public boolean enabled;


    public TimeoutState(long timestamp, boolean enabled) {
        super();
        this.timestamp = timestamp;
        this.enabled = enabled;
    }

    /**
     * Same fields, with the arguments in the opposite order.
     */
    public TimeoutState(boolean enabled, long timestamp) {
        super();
        this.enabled = enabled;
        this.timestamp = timestamp;
    }

    public TimeoutState() {
    }
}
