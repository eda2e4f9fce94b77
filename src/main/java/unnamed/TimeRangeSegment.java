/*
 * A TimeSegmentBase that also stores a start and an end time in milliseconds; the no-argument
 * constructor uses a null owner, id 1 and zero times.
 */
package unnamed;

public class TimeRangeSegment extends TimeSegmentBase {
    public final long endMillis;
    public final long startMillis;

    public TimeRangeSegment(TimeRangeOwner owner, long id, long elapsedRealTime, long startMillis, long endMillis) {
        super(owner, id, elapsedRealTime);
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public TimeRangeSegment() {
        this(null, 1, 0, 0, 0);
    }
}
