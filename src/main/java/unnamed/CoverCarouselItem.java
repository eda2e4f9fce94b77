/*
 * Immutable value pairing an image url with a placeholder url, with equality, hashing and text
 * form all derived from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CoverCarouselItem {
    public final String placeholderUrl;
    public final String url;

    /**
     * Both arguments must be non-null; Intrinsics rejects a null with an exception before any
     * field is set.
     */
    public CoverCarouselItem(String url, String placeholderUrl) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(placeholderUrl, "placeholderUrl");
        this.url = url;
        this.placeholderUrl = placeholderUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverCarouselItem)) {
            return false;
        }
        CoverCarouselItem coverCarouselItem = (CoverCarouselItem) obj;
        // Intrinsics.areEqual compares the url fields for equality.
        if (!Intrinsics.areEqual(this.url, coverCarouselItem.url)) {
            return false;
        }
        // Items are equal only when both url and placeholderUrl match.
        if (!Intrinsics.areEqual(this.placeholderUrl, coverCarouselItem.placeholderUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * url hash + placeholder hash; for example hashes 2 and 5 give 67, and since
        // both fields feed it, it agrees with equals.
        return this.placeholderUrl.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CoverCarouselItem(url=");
        sb.append(this.url);
        sb.append(", placeholderUrl=");
        return CommonUtils2.appendTwoAndGet(sb, this.placeholderUrl, ")");
    }
}
