/*
 * Playback state holding a duration as a long; comparing, hashing and printing all go through
 * helper calls instead of plain long operations.
 */
package unnamed;

public final class SleepTimerActivatedPreviously implements PlaybackState {
    public final long duration;

    public SleepTimerActivatedPreviously(long j) {
        this.duration = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepTimerActivatedPreviously)) {
            return false;
        }
        SleepTimerActivatedPreviously sleepTimerActivatedPreviously = (SleepTimerActivatedPreviously) obj;
        // BlockTimestamp.isEqual decides equality instead of ==, so hashCode has to stay
        // consistent with that helper.
        if (BlockTimestamp.isEqual(this.duration, sleepTimerActivatedPreviously.duration)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = BlockTimestamp.initMarker;
        return LongHasher.hash(this.duration);
    }

    @Override
    public final String toString() {
        // Produces SleepTimerActivatedPreviously(duration=...), with the duration text supplied by
        // BlockTimestamp.format.
        return ComposeHelpers.concatThree("SleepTimerActivatedPreviously(duration=", BlockTimestamp.format(this.duration), ")");
    }
}
