/*
 * Immutable error outcome of an image request, holding an optional image, the request and the
 * failure. getPrimary returns the request and getSecondary the image; equals, hashCode and
 * toString cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult4 implements ImageResult {

    /**
     * May be null; equals and hashCode accept that.
     */
    public final CanvasDrawable image;
    public final ImageRequest request;
    public final Throwable throwable;

    public ErrorResult4(
        CanvasDrawable image,
        ImageRequest request,
        Throwable throwable
    ) {
        this.image = image;
        this.request = request;
        this.throwable = throwable;
    }

    // Override ImageResult
    @Override
    public final ImageRequest getPrimary() {
        return this.request;
    }

    @Override
    public final CanvasDrawable getSecondary() {
        return this.image;
    }

    // Override Object
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ErrorResult4)) {
            return false;
        }
        ErrorResult4 errorResult4 = (ErrorResult4) object;
        // Throwable does not override equals, so two results match only when they hold the same
        // throwable instance.
        if (!Intrinsics.areEqual(this.image, errorResult4.image)) return false;
        if (!Intrinsics.areEqual(this.request, errorResult4.request)) return false;
        if (!Intrinsics.areEqual(this.throwable, errorResult4.throwable)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        CanvasDrawable image = this.image;

        // Compute image hash
        int hashCode = image == null ? 0 : image.hashCode();
        hashCode *= 31;

        // Combine with request hash
        hashCode += this.request.hashCode();
        hashCode *= 31;

        // Combine with throwable hash
        hashCode += this.throwable.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        return "ErrorResult(image=" + this.image + ", request=" + this.request + ", throwable=" + this.throwable + ")";
    }
}
