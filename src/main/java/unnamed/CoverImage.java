/*
 * An immutable value holding an image string, a float ratio and a nullable color string. It has
 * value-based equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CoverImage {
    public final String image;
    public final float ratio;
    public final String color;

    public CoverImage(String image, float ratio, String color) {
        this.image = image;
        this.ratio = ratio;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverImage)) {
            return false;
        }
        CoverImage coverImage = (CoverImage) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with the float hashing below.
        if (!Intrinsics.areEqual(this.image, coverImage.image) || Float.compare(this.ratio, coverImage.ratio) != 0 || !Intrinsics.areEqual(this.color, coverImage.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // image must be non-null here or hashCode throws; a null color contributes 0.
        int hashCode = HashUtils.combineFloat(this.ratio, this.image.hashCode() * 31, 31)
                + (this.color == null ? 0 : this.color.hashCode());
        return hashCode;
    }

    @Override
    public final String toString() {
        return new StringBuilder("CoverImage(image=").append(this.image).append(", ratio=").append(this.ratio).append(", color=").append(this.color).append(")").toString();
    }
}
