/*
 * Maps every position that crosses the wrapper: values going to the inner period have offsetUs
 * subtracted, and values coming back have it added. With an offset of 1000, an outer 5000 reaches
 * the inner period as 4000. Long.MIN_VALUE and the value one above it come back unshifted. prepare
 * must run first, because it stores the outer callback that the prepared and result notifications
 * forward to with this wrapper as the source.
 */
package unnamed;

import androidx.media3.exoplayer.source.TrackGroupArray;

// Wraps a period and shifts all of its positions by a fixed offset.
public final class OffsetMediaPeriod implements PeriodSource, PeriodCallback {
    public PeriodCallback callback;
    public final PeriodSource mediaPeriod;
    public final long offsetUs;

    public OffsetMediaPeriod(PeriodSource periodSource, long presentationTimeOffsetUs) {
        this.mediaPeriod = periodSource;
        this.offsetUs = presentationTimeOffsetUs;
    }

    @Override
    public final void onPrepared(PeriodSource periodSource) {
        PeriodCallback periodCallback = this.callback;
        // getClass throws NullPointerException if prepare has not yet stored a callback.
        periodCallback.getClass();
        periodCallback.onPrepared((PeriodSource) this);
    }

    @Override
    public final long selectTracks(ChunkTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        int i = 0;
        SampleStream[] sampleStreamArr = new SampleStream[streams.length];
        int i2 = 0;
        while (true) {
            int length = streams.length;
            if (i2 >= length) {
                break;
            }
            // Every non-null entry must be an OffsetSampleStream, or the cast throws
            // ClassCastException.
            OffsetSampleStream offsetSampleStream = (OffsetSampleStream) streams[i2];
            sampleStreamArr[i2] = offsetSampleStream != null ? offsetSampleStream.stream : null;
            i2++;
        }
        long j = this.offsetUs;
        long selectTracks = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, sampleStreamArr, streamResetFlags, positionUs - j);
        while (true) {
            int length2 = streams.length;
            if (i >= length2) {
                // The inner period's chosen start position is shifted back onto the outer timeline
                // before returning.
                return selectTracks + j;
            }
            SampleStream childStream = sampleStreamArr[i];
            if (childStream == null) {
                streams[i] = null;
            } else {
                SampleStream existingStream = streams[i];
                if (existingStream == null || ((OffsetSampleStream) existingStream).stream != childStream) {
                    streams[i] = new OffsetSampleStream(childStream, j);
                }
            }
            i++;
        }
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        // Long.MIN_VALUE is returned as is, so adding the offset cannot turn it into an ordinary
        // position.
        if (bufferedPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return bufferedPositionUs + this.offsetUs;
    }

    @Override
    public final long seekToUs(long positionUs, TolerancePair seekParameters) {
        long j = this.offsetUs;
        return j + this.mediaPeriod.seekToUs(positionUs - j, seekParameters);
    }

    @Override
    public final long seekTo(long positionUs) {
        long j = this.offsetUs;
        return j + this.mediaPeriod.seekTo(positionUs - j);
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final long readDiscontinuity() {
        long readDiscontinuity = this.mediaPeriod.readDiscontinuity();
        // This value, one above Long.MIN_VALUE, is passed back unshifted in the same way.
        if (readDiscontinuity == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return readDiscontinuity + this.offsetUs;
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public final void discardBuffer(long positionUs) {
        long j = this.offsetUs;
        this.mediaPeriod.discardBuffer(positionUs - j);
    }

    @Override
    public final void onResult(SequenceLoader source) {
        PeriodSource period = (PeriodSource) source;
        ResultCallback2 callback = this.callback;
        callback.getClass();
        // Forwards the notification with this wrapper as the source, so the outer listener only
        // sees the wrapper.
        callback.onResult((PeriodSource) this);
    }

    @Override
    public final void prepare(PeriodCallback callback, long positionUs) {
        this.callback = callback;
        long j = this.offsetUs;
        // Registers this wrapper, not the outer callback, with the inner period, so its
        // notifications pass through the offset layer first.
        this.mediaPeriod.prepare((PeriodCallback) this, positionUs - j);
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(PositionKey positionKey) {
        PlaybackTimes builder = new PlaybackTimes(0);
        builder.speed = positionKey.speed;
        builder.endTime = positionKey.endTime;
        long j = this.offsetUs;
        // Only startTime is shifted, while speed and endTime are copied unchanged, so a startTime
        // of 5000 with offset 1000 reaches the inner period as 4000.
        builder.startTime = positionKey.startTime - j;
        return this.mediaPeriod.continueLoading(new PositionKey(builder));
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        if (nextLoadPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return nextLoadPositionUs + this.offsetUs;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        long j = this.offsetUs;
        this.mediaPeriod.reevaluateBuffer(positionUs - j);
    }
}
