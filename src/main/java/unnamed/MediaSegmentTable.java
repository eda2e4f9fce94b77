/*
 * Immutable record of one track's timing, size, descriptor and per-segment data. Arrays are kept
 * by reference, so later changes to them show through every table that shares them.
 */
package unnamed;

public final class MediaSegmentTable {
    public final int trackId;
    public final int timescale;
    public final long durationUs;
    public final long startUs;
    public final long bitrate;
    public final long size;
    public final androidx.media3.common.b descriptor;
    public final int modeFlags;
    public final SegmentEntry[] entries;
    public final int unitSize;
    public final long[] timesUs;
    public final long[] secondaryTimes;

    /**
     * Stores every argument directly with no validation, so arrays of mismatched lengths are
     * accepted.
     */
    public MediaSegmentTable(int trackId, int timescale, long durationUs, long startUs, long bitrate, long j, androidx.media3.common.b bVar, int i, SegmentEntry[] segmentEntries, int i2, long[] jArr, long[] jArr2) {
        this.trackId = trackId;
        this.timescale = timescale;
        this.durationUs = durationUs;
        this.startUs = startUs;
        this.bitrate = bitrate;
        this.size = j;
        this.descriptor = bVar;
        this.modeFlags = i;
        this.entries = segmentEntries;
        this.unitSize = i2;
        this.timesUs = jArr;
        this.secondaryTimes = jArr2;
    }

    /**
     * Builds a copy that differs only in descriptor. The entries, timesUs and secondaryTimes
     * arrays stay shared with this instance, and this table is left unchanged.
     */
    public final MediaSegmentTable withDescriptor(androidx.media3.common.b bVar) {
        SegmentEntry[] segmentEntries = this.entries;
        int i2 = this.unitSize;
        return new MediaSegmentTable(this.trackId, this.timescale, this.durationUs, this.startUs, this.bitrate, this.size, bVar, this.modeFlags, segmentEntries, i2, this.timesUs, this.secondaryTimes);
    }
}
