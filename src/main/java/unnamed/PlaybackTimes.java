package unnamed;

/**
 * Holds two time values and a level; the no-argument constructor sets both times to Long.MIN_VALUE
 * + 1 and the level to -Float.MAX_VALUE.
 */
public final class PlaybackTimes {
    public long startTimeUs;
    public float peakLevel;
    public long endTimeUs;

    public PlaybackTimes() {
        startTimeUs = -9223372036854775807L;
        peakLevel = -3.4028235E38f;
        endTimeUs = -9223372036854775807L;
    }

    // Leaves all fields at zero
    public PlaybackTimes(int i) {
    }
}
