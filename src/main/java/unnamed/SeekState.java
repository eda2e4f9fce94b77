/*
 * Two seek times, each starting at the same value, one above Long.MIN_VALUE.
 */
package unnamed;

public class SeekState {

    public long lastSeekTime = -9223372036854775807L;

    public long pendingSeekTime = -9223372036854775807L;
}
