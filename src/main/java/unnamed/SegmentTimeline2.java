/*
 * Iterates over a list of MediaSegment entries by index, reporting each segment's start and end
 * times shifted by a fixed offset.
 */
package unnamed;

import java.util.List;

public final class SegmentTimeline2 extends LongRangeIterator {
    public final long offset;
    public final List segments;

    public SegmentTimeline2(List segments, long offset) {
        // The index range is 0 to size-1, so an empty list gives 0 to -1.
        super(0L, segments.size() - 1);
        this.offset = offset;
        this.segments = segments;
    }

    @Override
    public final long getStartTime() {
        // Validates the current index before it is used to read the list.
        checkInRange();
        return this.offset + ((MediaSegment) this.segments.get((int) this.current)).relativeStartTime;
    }

    @Override
    public final long getEndTime() {
        checkInRange();
        MediaSegment segment = (MediaSegment) this.segments.get((int) this.current);
        // For example, an offset of 1000, a start of 200 and a duration of 50 give an end of 1250.
        return segment.duration + this.offset + segment.relativeStartTime;
    }
}
