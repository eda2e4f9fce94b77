/*
 * Immutable snapshot of a playback position: window and period identity, media item, position and
 * content position in milliseconds, and ad group and ad indexes. toBundle and fromBundle convert
 * it to and from a Bundle keyed by short field names. Neither stores the uid objects, so a round
 * trip yields null uids. copyWithFlags resets groups of fields to their defaults. equals compares
 * every field, while hasSameFields skips the uids.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class PositionInfo {
    public final Object windowUid;
    public final int windowIndex;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final SmilRef mediaItem;
    public final int periodIndex;
    public final Object periodUid;
    public final long positionMs;
    public final long contentPositionMs;

    static {
        int sdkLevel = MediaUtil.sdkLevel;
    }

    /**
     * The keys are the base-36 strings of 0 to 6, that is "0" through "6".
     */
    public static final String FIELD_WINDOW_INDEX = Integer.toString(0, 36);
    public static final String FIELD_MEDIA_ITEM = Integer.toString(1, 36);
    public static final String FIELD_PERIOD_INDEX = Integer.toString(2, 36);
    public static final String FIELD_POSITION_MS = Integer.toString(3, 36);
    public static final String FIELD_CONTENT_POSITION_MS = Integer.toString(4, 36);
    public static final String FIELD_AD_GROUP_INDEX = Integer.toString(5, 36);
    public static final String FIELD_AD_INDEX_IN_AD_GROUP = Integer.toString(6, 36);

    public PositionInfo(Object obj, int i, SmilRef smilRef, Object obj2, int i2, long j, long j2, int i3, int i4) {
        this.windowUid = obj;
        this.windowIndex = i;
        this.mediaItem = smilRef;
        this.periodUid = obj2;
        this.periodIndex = i2;
        this.positionMs = j;
        this.contentPositionMs = j2;
        this.adGroupIndex = i3;
        this.adIndexInAdGroup = i4;
    }

    public static PositionInfo fromBundle(Bundle bundle) {
        int i = bundle.getInt(FIELD_WINDOW_INDEX, 0);
        Bundle bundle2 = bundle.getBundle(FIELD_MEDIA_ITEM);
        // Absent keys fall back to 0 for indexes and positions and to -1 for ad indexes, which are
        // the same values toBundle may omit. Uids are not stored and come back null.
        return new PositionInfo(null, i, bundle2 == null ? null : SmilRef.fromBundle(bundle2), null, bundle.getInt(FIELD_PERIOD_INDEX, 0), bundle.getLong(FIELD_POSITION_MS, 0L), bundle.getLong(FIELD_CONTENT_POSITION_MS, 0L), bundle.getInt(FIELD_AD_GROUP_INDEX, -1), bundle.getInt(FIELD_AD_INDEX_IN_AD_GROUP, -1));
    }

    /**
     * Compares every field except windowUid and periodUid, so an instance rebuilt by fromBundle
     * can match an original whose uids were set.
     */
    public final boolean hasSameFields(PositionInfo positionInfo) {
        return this.windowIndex == positionInfo.windowIndex && this.periodIndex == positionInfo.periodIndex && this.positionMs == positionInfo.positionMs && this.contentPositionMs == positionInfo.contentPositionMs && this.adGroupIndex == positionInfo.adGroupIndex && this.adIndexInAdGroup == positionInfo.adIndexInAdGroup && Objects.equals(this.mediaItem, positionInfo.mediaItem);
    }

    /**
     * The first flag keeps the media item, positions and ad indexes; the second keeps the window
     * and period indexes. Dropped fields become 0, null or -1. With both flags true the same
     * instance is returned. For example, (true, false) keeps positionMs but zeroes windowIndex.
     */
    public final PositionInfo copyWithFlags(boolean z, boolean z2) {
        if (z && z2) {
            return this;
        }
        return new PositionInfo(this.windowUid, z2 ? this.windowIndex : 0, z ? this.mediaItem : null, this.periodUid, z2 ? this.periodIndex : 0, z ? this.positionMs : 0L, z ? this.contentPositionMs : 0L, z ? this.adGroupIndex : -1, z ? this.adIndexInAdGroup : -1);
    }

    public final Bundle toBundle(int i) {
        Bundle bundle = new Bundle();
        int i2 = this.windowIndex;
        // When i is below 3, the index and position fields are always written. From 3 upward,
        // zeros are left out, and fromBundle reads them back as 0.
        if (i < 3 || i2 != 0) {
            bundle.putInt(FIELD_WINDOW_INDEX, i2);
        }
        SmilRef smilRef = this.mediaItem;
        if (smilRef != null) {
            bundle.putBundle(FIELD_MEDIA_ITEM, smilRef.toBundle(false));
        }
        int i3 = this.periodIndex;
        if (i < 3 || i3 != 0) {
            bundle.putInt(FIELD_PERIOD_INDEX, i3);
        }
        long j = this.positionMs;
        if (i < 3 || j != 0) {
            bundle.putLong(FIELD_POSITION_MS, j);
        }
        long j2 = this.contentPositionMs;
        if (i < 3 || j2 != 0) {
            bundle.putLong(FIELD_CONTENT_POSITION_MS, j2);
        }
        int i4 = this.adGroupIndex;
        // Ad indexes are written only when set, because -1 is the default that fromBundle
        // restores.
        if (i4 != -1) {
            bundle.putInt(FIELD_AD_GROUP_INDEX, i4);
        }
        int i5 = this.adIndexInAdGroup;
        if (i5 != -1) {
            bundle.putInt(FIELD_AD_INDEX_IN_AD_GROUP, i5);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PositionInfo.class != obj.getClass()) {
            return false;
        }
        PositionInfo positionInfo = (PositionInfo) obj;
        return hasSameFields(positionInfo) && Objects.equals(this.windowUid, positionInfo.windowUid) && Objects.equals(this.periodUid, positionInfo.periodUid);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.windowUid, Integer.valueOf(this.windowIndex), this.mediaItem, this.periodUid, Integer.valueOf(this.periodIndex), Long.valueOf(this.positionMs), Long.valueOf(this.contentPositionMs), Integer.valueOf(this.adGroupIndex), Integer.valueOf(this.adIndexInAdGroup));
    }
}
