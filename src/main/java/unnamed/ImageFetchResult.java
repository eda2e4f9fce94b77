/*
 * Immutable value pairing a fetched image with whether it was sampled and its data source; equals,
 * hashCode and toString each use all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFetchResult implements FetchOutcome {

    public final CanvasDrawable image;
    public final boolean sampled;
    public final ImageDataSource dataSource;

    public final CanvasDrawable getImage() {
        return image;
    }

    public final boolean isSampled() {
        return sampled;
    }

    public final ImageDataSource getDataSource() {
        return dataSource;
    }

    public ImageFetchResult(CanvasDrawable image, boolean sampled, ImageDataSource source) {
        this.image = image;
        this.sampled = sampled;
        this.dataSource = source;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageFetchResult)) {
            return false;
        }
        ImageFetchResult other = (ImageFetchResult) object;
        // Intrinsics.areEqual lets two results with null images still compare equal.
        if (!Intrinsics.areEqual(image, other.image)) {
            return false;
        }
        if (other.sampled != this.sampled) {
            return false;
        }
        // The data source is compared by reference with ==, unlike the image.
        return dataSource == other.dataSource;
    }

    @Override
    public int hashCode() {
        // Combines as (image hash * 31 + flag) * 31 + source hash, using 1231 for true and 1237
        // for false as Boolean.hashCode does; e.g. image hash 2 with sampled true gives (62 +
        // 1231) * 31 = 40083 plus the source hash.
        return dataSource.hashCode()
                + ((image.hashCode() * 31) + (sampled ? 1231 : 1237)) * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ImageFetchResult(image=");
        builder.append(image);
        builder.append(", isSampled=");
        builder.append(sampled);
        builder.append(", dataSource=");
        builder.append(this.dataSource);
        builder.append(")");
        return builder.toString();
    }
}
