/*
 * Wraps a Drawable as a cache Resource, and the type field picks one of two behaviours for every
 * method. Type 0 treats the drawable as a DrawableWrapper around GIF state, sizing by decoder
 * buffers and releasing frames and arrays to pools on recycle. Any other type, including the 1
 * that fromDrawable uses, sizes by intrinsic pixels and recycles nothing. get hands out a fresh
 * drawable from the shared constant state when there is one, and initialize prepares the first
 * bitmap for drawing ahead of use.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResource implements Resource, Initializable {
    // 0: the drawable is an animated GIF drawable; otherwise any drawable.
    public final int type;
    public final Drawable drawable;

    private final void release() {
    }

    public DrawableResource(Drawable drawable, int i) {
        this.type = i;
        Preconditions.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    /**
     * A null drawable gives a null resource instead of reaching the constructor's check.
     */
    public static DrawableResource fromDrawable(Drawable drawable) {
        if (drawable != null) {
            return new DrawableResource(drawable, 1);
        }
        return null;
    }

    @Override // unnamed.Resource
    public final Class getResourceClass() {
        switch (this.type) {
            case 0:
                // The GIF type reports the wrapper class, not the drawable's runtime class, which
                // is what the other types report.
                return DrawableWrapper.class;
            default:
                return this.drawable.getClass();
        }
    }

    @Override // unnamed.Resource
    public final Object get() {
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Without a constant state, the one held instance is returned, so every caller shares it;
        // otherwise each call gets a new drawable built from the shared state.
        if (constantState == null) {
            return drawable;
        }
        return constantState.newDrawable();
    }

    @Override // unnamed.Resource
    public final int getSize() {
        switch (this.type) {
            case 0:
                GifState gifState = (GifState) ((DrawableWrapper) this.drawable).state.gifState;
                FrameDecoder frameDecoder = gifState.frameDecoder;
                // Estimates bytes as 4 per colour-table entry plus the buffer limit, block length
                // and extraSize; for example, 256 entries, limit 1000, block 255 and extraSize 0
                // give 1024 + 1000 + 255 = 2279.
                return frameDecoder.colorTable.length * 4 + (frameDecoder.buffer.limit() + frameDecoder.block.length) + gifState.extraSize;
            default:
                Drawable drawable = this.drawable;
                // Counts 4 bytes per intrinsic pixel, so 100 x 50 gives 20000; a product at or
                // below zero, such as -1 x 100 giving -400, is clamped to 1.
                return Math.max(1, drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4);
        }
    }

    @Override // unnamed.Initializable
    public void initialize() {
        switch (this.type) {
            case 0:
                ((GifState) ((DrawableWrapper) this.drawable).state.gifState).getFirstFrame().prepareToDraw();
                return;
            default:
                Drawable drawable = this.drawable;
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else {
                    // Types other than 0 still prepare a GIF first frame when the drawable happens
                    // to be a DrawableWrapper.
                    if (drawable instanceof DrawableWrapper) {
                        ((GifState) ((DrawableWrapper) drawable).state.gifState).getFirstFrame().prepareToDraw();
                        return;
                    }
                    return;
                }
        }
    }

    @Override // unnamed.Resource
    public final void recycle() {
        switch (this.type) {
            case 0:
                DrawableWrapper drawableWrapper = (DrawableWrapper) this.drawable;
                // The animation is stopped and marked recycled before its buffers are released, so
                // it does not keep drawing from released frames.
                drawableWrapper.stop();
                drawableWrapper.recycled = true;
                GifState gifState = (GifState) drawableWrapper.state.gifState;
                gifState.pendingFrames.clear();
                Bitmap bitmap = gifState.firstFrame;
                if (bitmap != null) {
                    // Each held bitmap or reference goes back to its pool once, and its field is
                    // nulled, so it is not released a second time.
                    gifState.bitmapPool.put(bitmap);
                    gifState.firstFrame = null;
                }
                gifState.isRunning = false;
                BitmapReference bitmapReference = gifState.firstRef;
                Pool pool = gifState.pool;
                if (bitmapReference != null) {
                    pool.release(bitmapReference);
                    gifState.firstRef = null;
                }
                BitmapReference bitmapReference2 = gifState.secondRef;
                if (bitmapReference2 != null) {
                    pool.release(bitmapReference2);
                    gifState.secondRef = null;
                }
                BitmapReference bitmapReference3 = gifState.thirdRef;
                if (bitmapReference3 != null) {
                    pool.release(bitmapReference3);
                    gifState.thirdRef = null;
                }
                FrameDecoder frameDecoder = gifState.frameDecoder;
                frameDecoder.previousFrame = null;
                byte[] bArr = frameDecoder.block;
                ActivityComponent activityComponent = frameDecoder.pools;
                // Arrays go back to the array pool only when one is present; without it they are
                // simply dropped with the decoder's references.
                if (bArr != null) {
                    ArrayPool arrayPool = (ArrayPool) activityComponent.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(bArr);
                    }
                }
                int[] iArr = frameDecoder.colorTable;
                if (iArr != null) {
                    ArrayPool arrayPool = (ArrayPool) activityComponent.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(iArr);
                    }
                }
                Bitmap bitmap2 = frameDecoder.currentFrame;
                if (bitmap2 != null) {
                    ((BitmapPool) activityComponent.bitmapPool).put(bitmap2);
                }
                // These fields are cleared whether or not a pool took them back.
                frameDecoder.currentFrame = null;
                frameDecoder.buffer = null;
                frameDecoder.savedState = null;
                byte[] bArr2 = frameDecoder.pixelBuffer;
                if (bArr2 != null) {
                    ArrayPool arrayPool = (ArrayPool) activityComponent.arrayPool;
                    if (arrayPool != null) {
                        arrayPool.put(bArr2);
                    }
                }
                // The recycled flag is set only after every release step above has run.
                gifState.isRecycled = true;
                return;
            default:
                // Non-GIF resources have nothing to release.
                return;
        }
    }
}
