/*
 * Holds a keepalive duration in nanoseconds in an AtomicLong, along with a fixed description.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class KeepAliveTime {
    public static final Logger logger = Logger.getLogger(KeepAliveTime.class.getName());
    public final AtomicLong keepAliveNanos;
    public final String description;

    public KeepAliveTime(long nanos) {
        super();
        this.keepAliveNanos = new AtomicLong();
        // Zero and negative durations are rejected before the value is stored.
        ErrorBanner.checkArgument("value must be positive", nanos > 0L);
        this.description = "keepalive time nanos";
        this.keepAliveNanos.set(nanos);
    }
}
