package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

/**
 * Turns a drawable into a bitmap from Glide's shared pool so the wrapped transformer can work on
 * it.
 */
public final class DrawableBitmapTransformation implements ResourceTransformation {
    public final BitmapTransformer bitmapPool;

    public DrawableBitmapTransformation(BitmapTransformer transformer) {
        this.bitmapPool = transformer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DrawableBitmapTransformation) {
            return this.bitmapPool.equals(((DrawableBitmapTransformation) obj).bitmapPool);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.bitmapPool.hashCode();
    }

    @Override
    public final ResourceHolder transform(Context context, ResourceHolder resource, int i, int i2) {
        BitmapStore pool = com.bumptech.glide.Glide.get(context).bitmapPool;
        Drawable drawable = (Drawable) resource.get();
        // When the wrapped transformer hands the bitmap back unchanged, it is given back to the pool
        // and the original resource is returned. Otherwise the transformed bitmap is wrapped as a new
        // drawable resource.
        PooledBitmap bitmap = DrawableConverter.toBitmap(pool, drawable, i, i2);
        if (bitmap != null) {
            PooledBitmap transformed = this.bitmapPool.transform(context, bitmap, i, i2);
            // the wrapped transformation hands the same bitmap back
            if (transformed.equals(bitmap)) {
                transformed.recycle();
                return resource;
            }
            return PooledBitmap.toDrawableResource(context.getResources(), transformed);
        }
        // Any drawable that cannot become a bitmap fails the load.
        throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.bitmapPool.updateDiskCacheKey(messageDigest);
    }
}
