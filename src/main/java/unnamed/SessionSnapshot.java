/*
 * An abstract snapshot with payload, name and timestamp accessors; builder() returns a new
 * SnapshotBuilder whose timestamp is preset to 0.
 */
package unnamed;

public abstract class SessionSnapshot {
    public static SnapshotBuilder builder() {
        SnapshotBuilder builder = new SnapshotBuilder();
        builder.timestamp = 0L;
        return builder;
    }

    public abstract SnapshotPayload payload();

    public abstract String name();

    public abstract long timestamp();

    public abstract static class Builder {}
}
