/*
 * Navigation arguments for the reader screen: product and format ids plus five flags. Unlike the
 * error-screen arguments, every entry is optional. fromBundle and the no-argument constructor both
 * use -1 for the ids and false for the flags, so a missing key never throws. equals, hashCode and
 * toString cover all seven fields.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ReaderFragmentArgs implements NavArgs {
    public final boolean autoPlay;
    public final long formatId;
    public final boolean hasAudio;
    public final boolean isFixedLayout;
    public final boolean isPreview;
    public final long productId;
    public final boolean shouldRefresh;

    public ReaderFragmentArgs() {
        // The ids are primitive longs and cannot be null, so -1 marks an id that was not supplied,
        // matching fromBundle's defaults.
        this(-1L, -1L, false, false, false, false, false);
    }

    public ReaderFragmentArgs(long productId, long formatId, boolean isFixedLayout, boolean isPreview, boolean shouldRefresh, boolean hasAudio, boolean autoPlay) {
        this.productId = productId;
        this.formatId = formatId;
        this.isFixedLayout = isFixedLayout;
        this.isPreview = isPreview;
        this.shouldRefresh = shouldRefresh;
        this.hasAudio = hasAudio;
        this.autoPlay = autoPlay;
    }

    public static final ReaderFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The loader is set first so any later unparcelling of the bundle uses this class's
        // loader.
        bundle.setClassLoader(ReaderFragmentArgs.class.getClassLoader());
        // Each key is checked with containsKey, so an absent key gets the same default as the
        // no-argument constructor. For example, a bundle holding only product_id 7 yields
        // productId 7, formatId -1 and all flags false.
        return new ReaderFragmentArgs(bundle.containsKey("product_id") ? bundle.getLong("product_id") : -1L, bundle.containsKey("format_id") ? bundle.getLong("format_id") : -1L, bundle.containsKey("is_fixed_layout") ? bundle.getBoolean("is_fixed_layout") : false, bundle.containsKey("is_preview") ? bundle.getBoolean("is_preview") : false, bundle.containsKey("should_refresh") ? bundle.getBoolean("should_refresh") : false, bundle.containsKey("has_audio") ? bundle.getBoolean("has_audio") : false, bundle.containsKey("auto_play") ? bundle.getBoolean("auto_play") : false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderFragmentArgs)) {
            return false;
        }
        ReaderFragmentArgs readerFragmentArgs = (ReaderFragmentArgs) obj;
        return this.productId == readerFragmentArgs.productId && this.formatId == readerFragmentArgs.formatId && this.isFixedLayout == readerFragmentArgs.isFixedLayout && this.isPreview == readerFragmentArgs.isPreview && this.shouldRefresh == readerFragmentArgs.shouldRefresh && this.hasAudio == readerFragmentArgs.hasAudio && this.autoPlay == readerFragmentArgs.autoPlay;
    }

    @Override
    public final int hashCode() {
        long j = this.productId;
        long j2 = this.formatId;
        // Same scheme as the error-screen arguments, extended to five flags. Both longs are folded
        // by XOR of their high and low words, each flag adds 1231 or 1237, and every step
        // multiplies by 31.
        return (((((((((((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + (this.isFixedLayout ? 1231 : 1237)) * 31) + (this.isPreview ? 1231 : 1237)) * 31) + (this.shouldRefresh ? 1231 : 1237)) * 31) + (this.hasAudio ? 1231 : 1237)) * 31) + (this.autoPlay ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ReaderFragmentArgs(productId=").append(this.productId).append(", formatId=").append(this.formatId)
                .append(", isFixedLayout=").append(this.isFixedLayout).append(", isPreview=").append(this.isPreview).append(", shouldRefresh=")
                .append(this.shouldRefresh).append(", hasAudio=").append(this.hasAudio).append(", autoPlay=").append(this.autoPlay).append(")").toString();
    }
}
