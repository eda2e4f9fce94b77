/*
 * Seek map over a fixed list of chunks, given as parallel arrays of sizes, byte offsets, durations
 * and start times. The total duration is derived once in the constructor, and seek requests are
 * answered by a binary search over the start times.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndexData implements TrackOutputCallback {
    public final long durationUs;
    public final int chunkCount;
    public final long[] durationsUs;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] timesUs;

    public ChunkIndexData(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int length = sizes.length;
        this.chunkCount = length;
        if (length > 0) {
            // The total is where the last chunk ends. For example, times [0, 1000] and durations
            // [1000, 500] give 1000 + 500 = 1500; with no chunks it is 0.
            this.durationUs = durationsUs[length - 1] + timesUs[length - 1];
        } else {
            this.durationUs = 0L;
        }
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        int index = BuildInfo.binarySearchFloor(times, timeUs, true);
        long time = times[index];
        long[] chunkOffsets = this.offsets;
        SeekPoint first = new SeekPoint(time, chunkOffsets[index]);
        // A second point is added only when the found chunk starts before the target and a later
        // chunk exists. For example, times [0, 1000, 2000] with index 1 for 1500 give points at
        // 1000 and 2000; otherwise the single point is returned twice.
        if (time < timeUs) {
            int i = this.chunkCount - 1;
            if (index != i) {
                SeekPoint second = new SeekPoint(times[index + 1], chunkOffsets[index + 1]);
                return new SeekPoints(first, second);
            }
        }
        return new SeekPoints(first, first);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final String toString() {
        return "ChunkIndex(length=" + this.chunkCount + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
    }
}
