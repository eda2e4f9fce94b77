/*
 * Segment source whose segments are listed explicitly, one URI range per entry, so the segment
 * count is the list size whatever duration is asked for.
 */
package unnamed;

import java.util.List;

public final class ListBackedTimeline extends SegmentedSource {
    public final List entries;

    public ListBackedTimeline(UriRange initialization, long timescale, long timeOffset, long firstSegmentNumber, long lastSegmentNumber, List timeline, long availabilityOffset, List entries, long bufferDepth, long periodStart) {
        super(initialization, timescale, timeOffset, firstSegmentNumber, lastSegmentNumber, timeline, availabilityOffset, bufferDepth, periodStart);
        this.entries = entries;
    }

    @Override
    public final long getSegmentCount(long duration) {
        return this.entries.size();
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }

    @Override
    public final UriRange getSegmentUri(RepresentationInfo representation, long segmentNumber) {
        // Segment numbers start at firstSegmentNumber: with first 5, segment 7 reads entry 2;
        // numbers outside the list's range make get throw.
        return (UriRange) this.entries.get((int) (segmentNumber - this.firstSegmentNumber));
    }
}
