/*
 * Binds an event id and two flags to a LogSink so callers supply only a message and up to three
 * objects. Each method forwards to write with the bound values and fills the unused object slots
 * with null.
 */
package unnamed;

public final class EventLogger {
    public final LogSink logger;
    public final int eventId;
    public final boolean enabled;
    public final boolean verbose;

    /**
     * The arguments are stored unchanged; enabled and verbose are never tested here, only passed
     * through to the sink.
     */
    public EventLogger(LogSink logSink, int i, boolean z, boolean z2) {
        this.logger = logSink;
        this.eventId = i;
        this.enabled = z;
        this.verbose = z2;
    }

    public final void log(String str) {
        int i = this.eventId;
        boolean z = this.enabled;
        boolean z2 = this.verbose;
        this.logger.write(i, z, z2, str, null, null, null);
    }

    public final void logWithObject(Object obj, String str) {
        int i = this.eventId;
        boolean z = this.enabled;
        boolean z2 = this.verbose;
        this.logger.write(i, z, z2, str, obj, null, null);
    }

    public final void logWithTwoObjects(String str, Object obj, Object obj2) {
        int i = this.eventId;
        boolean z = this.enabled;
        boolean z2 = this.verbose;
        this.logger.write(i, z, z2, str, obj, obj2, null);
    }

    public final void logWithThreeObjects(String str, Object obj, Object obj2, Object obj3) {
        this.logger.write(this.eventId, this.enabled, this.verbose, str, obj, obj2, obj3);
    }
}
