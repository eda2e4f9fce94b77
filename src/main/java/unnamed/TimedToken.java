/*
 * Holds a token with its label, timestamp, cache flag and time-to-live; consumed is the only
 * mutable field and starts false in both constructors.
 */
package unnamed;

public final class TimedToken {
    public final String label;
    public final String token;
    public final long timestamp;
    public boolean consumed;
    public final boolean fromCache;
    public final long ttl;

    /**
     * Short form for a token not from cache with ttl 0; timestamp comes before token here but
     * after it in the full constructor.
     */
    public TimedToken(String label, long timestamp, String token) {
        this(label, token, timestamp, false, 0L);
    }

    public TimedToken(String label, String token, long timestamp, boolean fromCache, long ttl) {
        this.label = label;
        this.token = token;
        this.timestamp = timestamp;
        this.consumed = false;
        this.fromCache = fromCache;
        this.ttl = ttl;
    }
}
