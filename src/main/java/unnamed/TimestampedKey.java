/*
 * An immutable record pairing a Context2 key with an integer index and a long timestamp.
 */
package unnamed;

public final class TimestampedKey {

    public final Context2 key;
    public final int index;
    public final long timestamp;

    public TimestampedKey(Context2 key, int index, long timestamp) {
        this.key = key;
        this.index = index;
        this.timestamp = timestamp;
    }
}
