/*
 * Describes one media segment: the base class keeps the segment, DRM data, two strings and several
 * numbers, passed through unchanged, and this subclass adds two booleans, isLive and isEncrypted,
 * fixed at construction.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

public final class DashMediaChunkInfo extends MediaSegmentBase
{
    public final boolean isEncrypted;
    public final boolean isLive;
    
    public DashMediaChunkInfo(final String s, final MediaSegment mediaSegment, final long n, final int n2, final long n3, final DrmInitData drmInitData, final String s2, final String s3, final long n4, final long n5, final boolean b, final boolean isLive, final boolean isEncrypted) {
        super(s, mediaSegment, n, n2, n3, drmInitData, s2, s3, n4, n5, b);
        this.isLive = isLive;
        this.isEncrypted = isEncrypted;
    }
}
