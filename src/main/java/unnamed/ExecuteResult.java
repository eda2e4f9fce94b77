/*
 * Value object for the outcome of an image load: the drawable, whether it was sampled, the data
 * source it came from and an optional disk cache key. equals, hashCode and toString cover all four
 * fields, and hashCode handles null only for the cache key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExecuteResult {
    public final CanvasDrawable image;
    public final boolean isSampled;
    public final DataSource dataSource;
    public final String diskCacheKey;

    public ExecuteResult(CanvasDrawable canvasDrawable, boolean z, DataSource dataSource, String str) {
        this.image = canvasDrawable;
        this.isSampled = z;
        this.dataSource = dataSource;
        this.diskCacheKey = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ExecuteResult)) {
                return false;
            }
            ExecuteResult executeResult = (ExecuteResult) other;
            // dataSource is compared by reference with !=, not with equals.
            if (!Intrinsics.areEqual(this.image, executeResult.image) || this.isSampled != executeResult.isSampled || this.dataSource != executeResult.dataSource || !Intrinsics.areEqual(this.diskCacheKey, executeResult.diskCacheKey)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Folds image, isSampled and dataSource with multiplier 31; BooleanHasher supplies the
        // boolean's share.
        int hashCode2 = (this.dataSource.hashCode() + ((BooleanHasher.hash(this.isSampled) + (this.image.hashCode() * 31)) * 31)) * 31;
        String str = this.diskCacheKey;
        // A null cache key adds 0 instead of throwing, so a missing key and a key whose hash is 0
        // give the same total.
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        return hashCode2 + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExecuteResult(image=");
        sb.append(this.image);
        sb.append(", isSampled=");
        sb.append(this.isSampled);
        sb.append(", dataSource=");
        sb.append(this.dataSource);
        sb.append(", diskCacheKey=");
        // The key and the closing ')' are handed to MiscUtils.appendStringAndChar, and its result
        // is returned as the text.
        return MiscUtils.appendStringAndChar(sb, this.diskCacheKey, ')');
    }
}
