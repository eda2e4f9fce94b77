/*
 * Wraps an already loaded object as a drawable result, choosing the path by kind: 0 casts data to
 * a Bitmap, 1 to a ByteBuffer, and anything else to a Drawable. Every path reports
 * LoadSource.MEMORY. Data must have the type its kind expects, or the cast throws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

public final class ByteBufferResourceDecoder implements ResourceDecoderResult {
    public final Object data;
    public final DecodeOptions options;
    public final int kind;

    public ByteBufferResourceDecoder(Object data, DecodeOptions options, int kind) {
        this.kind = kind;
        this.data = data;
        this.options = options;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        Object drawable;
        boolean hasAdaptiveBitmapConfig;
        switch (kind) {
            case 0:
                Context context = options.context;
                Bitmap bitmap = (Bitmap) this.data;
                // Bitmaps are wrapped as they are with the context's resources; false marks that
                // no conversion happened.
                return new DecodedResource(new BitmapDrawable(context.getResources(), bitmap), false, LoadSource.MEMORY);
            case 1:
                ByteBuffer buffer = (ByteBuffer) this.data;
                DataBuffer buffer2;
                // The finally rewinds the caller's buffer to position 0 even if writing throws, so
                // it can be read again.
                try {
                    buffer2 = new DataBuffer();
                    buffer2.write(buffer);
                } finally {
                    ((Buffer) buffer).position(0);
                }
                return new ItemList(new StreamDecoder(buffer2, new ContextProvider(options.context, 2), null), null, LoadSource.MEMORY);

            default:
                DecodeOptions options = this.options;
                Drawable drawable2 = (Drawable) this.data;
                Bitmap.Config config = BitmapDefaults.CONFIG;
                drawable = drawable2;

                // Vector and adaptive drawables are rasterized into a bitmap using the options'
                // config, color space, precision and RGB 565 setting; the flag passed on records
                // that conversion.
                if (drawable2 instanceof VectorDrawable ||drawable2 instanceof AdaptiveBitmapDrawable) {
                    hasAdaptiveBitmapConfig = true;
                } else {
                    hasAdaptiveBitmapConfig = false;
                }
                if (hasAdaptiveBitmapConfig) {
                    drawable2 = new BitmapDrawable(options.context.getResources(), PlatformHelpers.drawableToBitmap(drawable2, options.config, options.colorSpace, options.precision, options.allowRgb565));
                    drawable = drawable2;
                }
                return new DecodedResource((Drawable) drawable, hasAdaptiveBitmapConfig, LoadSource.MEMORY);
        }
    }
}
