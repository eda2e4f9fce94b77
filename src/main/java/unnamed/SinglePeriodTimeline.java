/*
 * Timeline with one window and one period, built from fixed timing values. Period lookup by uid
 * matches only the shared PERIOD_UID and otherwise returns -1. getPeriod and getWindow fill the
 * caller's objects in place and return them, and getWindow shifts the position by a projection
 * only for dynamic, non-live content.
 */
package unnamed;

import android.net.Uri;

public final class SinglePeriodTimeline extends Context2 {
    /**
     * A single object shared by every instance, so a period uid taken from one timeline matches in
     * any other.
     */
    public static final Object PERIOD_UID = new Object();
    public final long presentationStartTimeMs;
    public final long windowStartTimeMs;
    public final long periodDurationUs;
    public final long windowPositionInFirstPeriodUs;
    public final long windowDurationUs;
    public final long defaultPositionUs;
    public final long positionInFirstPeriodUs;
    public final boolean isSeekable;
    public final boolean isDynamic;
    public final boolean isLive;
    public final ReaderApi24 manifest;
    public final SmilRef mediaItem;
    public final WindowConfig mediaItemMetadata;

    static {
        MediaItemBuilder builder = new MediaItemBuilder();
        builder.mediaId = "SinglePeriodTimeline";
        builder.uri = Uri.EMPTY;
        builder.build();
    }

    public SinglePeriodTimeline(long presentationStartTimeMs, long windowStartTimeMs, long windowPositionInFirstPeriodUs, long windowDurationUs, long defaultPositionUs, long positionInFirstPeriodUs, boolean isSeekable, boolean isDynamic, boolean isLive, ReaderApi24 readerApi24, SmilRef smilRef, WindowConfig mediaItemMetadata) {
        // getClass() throws on null, so a null media item fails construction before any field is
        // set.
        smilRef.getClass();
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        // Not a parameter: periodDurationUs is always set to -9223372036854775807L, the same value
        // getWindow compares windowDurationUs against.
        this.periodDurationUs = -9223372036854775807L;
        this.windowPositionInFirstPeriodUs = windowPositionInFirstPeriodUs;
        this.windowDurationUs = windowDurationUs;
        this.defaultPositionUs = defaultPositionUs;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.isLive = isLive;
        this.manifest = readerApi24;
        this.mediaItem = smilRef;
        this.mediaItemMetadata = mediaItemMetadata;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        if (PERIOD_UID.equals(obj)) {
            return 0;
        }
        return -1;
    }

    @Override
    public final Context2.Period getPeriod(int periodIndex, Context2.Period period, boolean setIds) {
        Object uid;
        Assertions.checkIndex(periodIndex, 1);
        // With setIds false the period is filled with a null uid instead of PERIOD_UID.
        if (setIds) {
            uid = PERIOD_UID;
        } else {
            uid = null;
        }
        // The period gets the negated defaultPositionUs, so a default position of 2,000,000 is
        // passed as -2,000,000.
        period.set(null, uid, 0, this.windowPositionInFirstPeriodUs, -this.defaultPositionUs, AdState.NONE, false);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Assertions.checkIndex(periodIndex, 1);
        return PERIOD_UID;
    }

    @Override
    public final Context2.Window2 getWindow(int windowIndex, Context2.Window2 window2, long projectionUs) {
        Assertions.checkIndex(windowIndex, 1);
        // Example: dynamic, not live, window 10,000,000 us, position 4,000,000; a projection of
        // 3,000,000 gives 7,000,000, while 7,000,000 gives 11,000,000, past the window, so it is
        // replaced by -9223372036854775807L.
        long positionUs = this.positionInFirstPeriodUs;
        boolean dynamic = this.isDynamic;
        // a projected position beyond the window duration becomes unset
        if (dynamic && !this.isLive && projectionUs != 0) {
            long windowDurationUs = this.windowDurationUs;
            if (windowDurationUs != -9223372036854775807L) {
                positionUs += projectionUs;
                if (positionUs > windowDurationUs) {
                    positionUs = -9223372036854775807L;
                }
            } else {
                // A window duration of -9223372036854775807L gives no bound to check against, so
                // any nonzero projection replaces the position with that value.
                positionUs = -9223372036854775807L;
            }
        }
        // The caller's Window2 is overwritten and returned rather than a new one made, so callers
        // can reuse one object.
        window2.set(Context2.Window2.SINGLE_WINDOW_UID, this.mediaItem, this.manifest, this.presentationStartTimeMs, this.windowStartTimeMs, this.periodDurationUs, this.isSeekable, dynamic, this.mediaItemMetadata, positionUs, this.windowDurationUs, 0, 0, this.defaultPositionUs);
        return window2;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
