/*
 * Wraps an Android Bitmap as a CanvasDrawable that draws it at the canvas origin, reports its
 * pixel dimensions and its memory size; equality and hashing depend only on the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapImage implements CanvasDrawable {

    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    // Override CanvasDrawable
    @Override
    public final boolean isVisible() { return true; }

    @Override
    public final void draw(Canvas canvas) {
        // Draws unscaled at (0, 0) with a null Paint, so the canvas's current transform decides
        // placement.
        canvas.drawBitmap(this.bitmap, 0.0F, 0.0F, null);
    }

    // Override Object
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof BitmapImage) {
            BitmapImage bitmapImage = (BitmapImage) object;
            if (Intrinsics.areEqual(this.bitmap, bitmapImage.bitmap)) {
                return true;
            }
        }
        return false;
    }

    // Override CanvasDrawable
    @Override
    public final int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public final long getSize() {
        Bitmap targetBitmap = this.bitmap;
        // A recycled bitmap makes this throw IllegalStateException, naming its dimensions and
        // config.
        if (targetBitmap.isRecycled()) {
            String message = "Cannot obtain size for recycled bitmap: " + targetBitmap + " [" + targetBitmap.getWidth() + " x " + targetBitmap.getHeight() + "] + " + targetBitmap.getConfig();
            throw new IllegalStateException(message.toString());
        } else {
            int byteCount;
            try {
                byteCount = targetBitmap.getAllocationByteCount();
            } catch (Exception exception) {
                // Estimate from the dimensions and bytes per pixel of the config
                int size = targetBitmap.getWidth() * targetBitmap.getHeight();
                int multiplier;
                Bitmap.Config config = targetBitmap.getConfig();
                // Bytes per pixel: 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for RGBA_F16 on
                // API 26 and later, 4 for anything else; a 100 x 50 RGB_565 bitmap gives 5000 * 2
                // = 10000.
                if (config == Bitmap.Config.ALPHA_8) {
                    multiplier = 1;
                } else if (config != Bitmap.Config.RGB_565 && config != Bitmap.Config.ARGB_4444) {
                    multiplier = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.RGBA_F16) ? 8 : 4;
                } else {
                    multiplier = 2;
                }
                // The product is an int, widened to long only on return.
                byteCount = size * multiplier;
            }
            return (long) byteCount;
        }
    }

    @Override
    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public final int hashCode() {
        int baseHash = this.bitmap.hashCode();
        // 1231 is Boolean.hashCode(true), matching the constant shareable=true shown by toString.
        return baseHash * 31 + 1231;
    }

    @Override
    public final String toString() {
        return "BitmapImage(bitmap=" + this.bitmap + ", shareable=true)";
    }
}
