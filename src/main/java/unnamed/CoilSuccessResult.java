/*
 * Holds the outcome of a successful image load: the drawable, the request that produced it, where
 * the data came from, the memory and disk cache keys, and two flags. getPrimary and getSecondary
 * expose the request and the drawable through ImageResult. Equality and hashing cover all seven
 * fields, so two results are equal only when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result indicating a request was successful.
 */
public final class CoilSuccessResult implements ImageResult {

    public final CanvasDrawable image;

    public final ImageRequest request;

    public final DataSource dataSource;

    /**
     * May be null; equals and hashCode both allow for that, and hashCode counts a null key as 0.
     */
    public final CacheKey2 memoryCacheKey;

    /**
     * May be null; like memoryCacheKey, a null here contributes 0 to the hash.
     */
    public final String diskCacheKey;

    public final boolean isSampled;

    public final boolean isPlaceholderCached;

    public CoilSuccessResult(CanvasDrawable canvasDrawable, ImageRequest imageRequest, DataSource dataSource, CacheKey2 memoryCacheKey, String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.image = canvasDrawable;
        this.request = imageRequest;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    @Override
    public final ImageRequest getPrimary() {
        return this.request;
    }

    @Override
    public final CanvasDrawable getSecondary() {
        return this.image;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;

        // Subclasses cannot occur because the class is final, so instanceof is an exact type check
        // here.
        if (object instanceof CoilSuccessResult == false) return false;

        CoilSuccessResult that = (CoilSuccessResult) object;
        if (!Intrinsics.areEqual(this.image, that.image)) return false;
        if (!Intrinsics.areEqual(this.request, that.request)) return false;
        // dataSource is compared by identity with != rather than through areEqual.
        if (this.dataSource != that.dataSource) return false;
        if (!Intrinsics.areEqual(this.memoryCacheKey, that.memoryCacheKey)) return false;
        if (!Intrinsics.areEqual(this.diskCacheKey, that.diskCacheKey)) return false;
        if (this.isSampled != that.isSampled) return false;
        if (this.isPlaceholderCached != that.isPlaceholderCached) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // image, request and dataSource are hashed without null checks, so they must be non-null
        // here; only the two cache keys are guarded. Each step multiplies by 31 before adding, so
        // field order changes the hash.
        int result = this.image.hashCode();
        result = 31 * result + this.request.hashCode();
        result = 31 * result + this.dataSource.hashCode();
        result = 31 * result + (this.memoryCacheKey == null ? 0 : this.memoryCacheKey.hashCode());
        result = 31 * result + (this.diskCacheKey == null ? 0 : this.diskCacheKey.hashCode());
        // The flags are hashed through BooleanHash so they take part in the same 31-based chain as
        // the object fields.
        result = 31 * result + BooleanHash.booleanHashCode(this.isSampled);
        result = 31 * result + BooleanHash.booleanHashCode(this.isPlaceholderCached);
        return result;
    }

    @Override
    public final String toString() {
        // The printed label is SuccessResult, not the class name, followed by every field in
        // declaration order.
        return "SuccessResult(image="
                + this.image
                + ", request="
                + this.request
                + ", dataSource="
                + this.dataSource
                + ", memoryCacheKey="
                + this.memoryCacheKey
                + ", diskCacheKey="
                + this.diskCacheKey
                + ", isSampled="
                + this.isSampled
                + ", isPlaceholderCached="
                + this.isPlaceholderCached
                + ')';
    }
}
