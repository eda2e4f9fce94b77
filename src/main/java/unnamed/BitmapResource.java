/*
 * Wraps a bitmap as a resource in one of two modes chosen by the constructor. Kind 0 holds a
 * Bitmap and the BitmapPool it is handed back to. Kind 1 holds Resources plus another Resource,
 * whose Bitmap it exposes as a BitmapDrawable. Every Resource and Initializable method switches on
 * kind and casts value and delegate to the types that mode stores. The static factories return
 * null for a null bitmap or resource instead of building an instance.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapResource implements Resource, Initializable {
    /**
     * Only ever 0 or 1, set by the constructors; the methods treat any value other than 0 as the
     * drawable mode.
     */
    public final int kind;
    public final Object value;
    public final Object delegate;

    public BitmapResource(Resources resources, Resource resource) {
        this.kind = 1;
        CommonUtils.checkNotNullWithMessage(resources, "Argument must not be null");
        this.value = resources;
        CommonUtils.checkNotNullWithMessage(resource, "Argument must not be null");
        this.delegate = resource;
    }

    public static BitmapResource ofBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(pool, bitmap);
    }

    public static BitmapResource ofResource(Resources resources, Resource resource) {
        if (resource == null) {
            return null;
        }
        return new BitmapResource(resources, resource);
    }

    public BitmapResource(BitmapPool bitmapPool, Bitmap bitmap) {
        this.kind = 0;
        CommonUtils.checkNotNullWithMessage(bitmap, "Bitmap must not be null");
        this.value = bitmap;
        CommonUtils.checkNotNullWithMessage(bitmapPool, "BitmapPool must not be null");
        this.delegate = bitmapPool;
    }

    @Override // unnamed.Resource
    public Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    @Override // unnamed.Resource
    public Object get() {
        switch (this.kind) {
            case 0:
                return (Bitmap) this.value;
            default:
                // Builds a new BitmapDrawable on every call, around the Bitmap the wrapped
                // resource currently returns.
                return new BitmapDrawable((Resources) this.value, (Bitmap) ((Resource) this.delegate).get());
        }
    }

    @Override // unnamed.Resource
    public int getSize() {
        switch (this.kind) {
            case 0:
                return BitmapUtil.getBitmapByteSize((Bitmap) this.value);
            default:
                // The drawable mode reports the wrapped resource's size and adds nothing for the
                // wrapper.
                return ((Resource) this.delegate).getSize();
        }
    }

    @Override // unnamed.Resource
    public void recycle() {
        switch (this.kind) {
            // Hands the bitmap back to the pool through put; the drawable mode instead recycles
            // the wrapped resource.
            case 0:
                ((BitmapPool) this.delegate).put((Bitmap) this.value);
                return;
            default:
                ((Resource) this.delegate).recycle();
                return;
        }
    }

    @Override // unnamed.Initializable
    public void initialize() {
        switch (this.kind) {
            // Bitmap.prepareToDraw builds the bitmap's drawing caches ahead of its first draw; the
            // drawable mode forwards the call only if its delegate is itself Initializable, and
            // otherwise does nothing.
            case 0:
                ((Bitmap) this.value).prepareToDraw();
                return;
            default:
                Object obj = this.delegate;
                if (obj instanceof Initializable) {
                    ((Initializable) obj).initialize();
                    return;
                }
                return;
        }
    }
}
