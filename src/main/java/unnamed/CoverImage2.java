/*
 * Immutable value holding a cover image URL, a ratio and a content description, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CoverImage2 {
    public final String imageUrl;
    public final float ratio;
    public final String contentDescription;

    public CoverImage2(String imageUrl, float ratio, String contentDescription) {
        // Both strings are rejected when null, so equals, hashCode and toString can use them
        // without further checks.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        this.imageUrl = imageUrl;
        this.ratio = ratio;
        this.contentDescription = contentDescription;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CoverImage2)) return false;
        CoverImage2 v = (CoverImage2) o;
        if (!Intrinsics.areEqual(this.imageUrl, v.imageUrl)) return false;
        // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, unlike ==.
        if (Float.compare(this.ratio, v.ratio) != 0) return false;
        return Intrinsics.areEqual(this.contentDescription, v.contentDescription);
    }

    @Override
    public final int hashCode() {
        // The URL hash is multiplied by 31 and combined with the ratio by
        // PathShapes2.hashFloatBits, then the description hash is added.
        int hash = this.imageUrl.hashCode() * 31;
        int bits = PathShapes2.hashFloatBits(this.ratio, hash, 31);
        return this.contentDescription.hashCode() + bits;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Cover(imageUrl=").append(this.imageUrl).append(", ratio=").append(this.ratio).append(", contentDescription=");
        return sb.append(this.contentDescription).append(")").toString();
    }
}
