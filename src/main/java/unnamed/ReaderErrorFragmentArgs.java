/*
 * Navigation arguments for a reader error screen: a product id, a format id and two flags.
 * fromBundle reads all four from a Bundle and throws IllegalArgumentException at the first absent
 * key, checking in the order product_id, format_id, is_preview, auto_play. equals, hashCode and
 * toString treat the four fields as the value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ReaderErrorFragmentArgs implements NavArgs {
    public final boolean autoPlay;
    public final long formatId;
    public final boolean isPreview;
    public final long productId;

    public ReaderErrorFragmentArgs(long productId, long formatId, boolean isPreview, boolean autoPlay) {
        this.productId = productId;
        this.formatId = formatId;
        this.isPreview = isPreview;
        this.autoPlay = autoPlay;
    }

    public static final ReaderErrorFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the bundle unparcels its contents with this
        // class's loader.
        bundle.setClassLoader(ReaderErrorFragmentArgs.class.getClassLoader());
        // containsKey is needed because getLong returns 0 for an absent key, which could not be
        // told apart from a real id of 0.
        if (!bundle.containsKey("product_id")) {
            throw new IllegalArgumentException("Required argument \"product_id\" is missing and does not have an android:defaultValue");
        }
        long j = bundle.getLong("product_id");
        if (!bundle.containsKey("format_id")) {
            throw new IllegalArgumentException("Required argument \"format_id\" is missing and does not have an android:defaultValue");
        }
        long j2 = bundle.getLong("format_id");
        if (!bundle.containsKey("is_preview")) {
            throw new IllegalArgumentException("Required argument \"is_preview\" is missing and does not have an android:defaultValue");
        }
        boolean z = bundle.getBoolean("is_preview");
        if (!bundle.containsKey("auto_play")) {
            throw new IllegalArgumentException("Required argument \"auto_play\" is missing and does not have an android:defaultValue");
        }
        return new ReaderErrorFragmentArgs(j, j2, z, bundle.getBoolean("auto_play"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderErrorFragmentArgs)) {
            return false;
        }
        ReaderErrorFragmentArgs readerErrorFragmentArgs = (ReaderErrorFragmentArgs) obj;
        return this.productId == readerErrorFragmentArgs.productId && this.formatId == readerErrorFragmentArgs.formatId && this.isPreview == readerErrorFragmentArgs.isPreview && this.autoPlay == readerErrorFragmentArgs.autoPlay;
    }

    @Override
    public final int hashCode() {
        long j = this.productId;
        long j2 = this.formatId;
        // Each long is folded to an int by XOR of its high and low words, each boolean adds 1231
        // or 1237 as Boolean.hashCode does, and every step multiplies by 31. For example,
        // productId 1, formatId 2 and both flags false give ((1*31+2)*31+1237)*31+1237 = 71297.
        return (((((((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + (this.isPreview ? 1231 : 1237)) * 31) + (this.autoPlay ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ReaderErrorFragmentArgs(productId=").append(this.productId).append(", formatId=").append(this.formatId)
                .append(", isPreview=").append(this.isPreview).append(", autoPlay=").append(this.autoPlay).append(")").toString();
    }
}
