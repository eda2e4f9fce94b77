/*
 * Holds mutable session settings that start inactive and enabled, with the default session id and
 * dispatch handler, an empty attribute map, a lock holder and a fixed 300000 ms (five-minute)
 * timeout.
 */
package unnamed;

import java.util.HashMap;
import java.util.UUID;

public final class SessionConfig {
    public boolean active;
    public final HashMap attributes = new HashMap<>();
    public UUID sessionId = SessionIds.DEFAULT_ID;
    public MultiDispatchHandler policy = DefaultDispatchHandler.INSTANCE;
    public boolean enabled = true;
    public final LockHolder lock = new LockHolder();
    public final long timeoutMillis;

    public SessionConfig() {
        this.timeoutMillis = 300000L;
    }
}
