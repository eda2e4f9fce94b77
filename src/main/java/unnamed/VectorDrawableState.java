/*
 * Shared constant state for a vector drawable. It renders the path tree into a cached bitmap and
 * redraws only when something that affects the pixels has changed. The cached fields record the
 * tint, mode, mirroring and root alpha the bitmap was last drawn with, and dirty marks state or
 * size changes; canReuseCache checks both. The methods form a draw sequence: ensureBitmap, then
 * redrawBitmap and updateCacheState when the cache cannot be reused, then drawCachedBitmap.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class VectorDrawableState extends Drawable.ConstantState {
   public int changingConfigurations;
   public VectorPathRenderer vectorState;
   public ColorStateList tintList = null;
   public PorterDuff.Mode tintMode = CachedVectorDrawable.DEFAULT_TINT_MODE;
   public boolean autoMirrored;
   public Bitmap cachedBitmap;
   public ColorStateList cachedTintList;
   public PorterDuff.Mode cachedTintMode;
   public int cachedRootAlpha;
   public boolean cachedAutoMirrored;
   public boolean dirty;
   public Paint tintPaint;

   /**
    * Copy constructor. The renderer and its fill and stroke paints are copied, and the tint
    * settings are shared by reference. The cached bitmap is not copied, so the copy creates its
    * own on first use.
    */
   public VectorDrawableState(VectorDrawableState other) {
      if (other != null) {
         this.changingConfigurations = other.changingConfigurations;
         this.vectorState = new VectorPathRenderer(other.vectorState);
         if (other.vectorState.fillPaint != null) {
            this.vectorState.fillPaint = new Paint(other.vectorState.fillPaint);
         }

         if (other.vectorState.strokePaint != null) {
            this.vectorState.strokePaint = new Paint(other.vectorState.strokePaint);
         }

         this.tintList = other.tintList;
         this.tintMode = other.tintMode;
         this.autoMirrored = other.autoMirrored;
      }
   }

   @Override
   public final Drawable newDrawable() {
      return new CachedVectorDrawable(this);
   }

   @Override
   public final Drawable newDrawable(Resources resources) {
      return new CachedVectorDrawable(this);
   }

   @Override
   public int getChangingConfigurations() {
      return this.changingConfigurations;
   }

   public final boolean canReuseCache() {
      // The tint list and mode are compared by reference, so an equal but distinct ColorStateList
      // forces a redraw.
      return !this.dirty
            && this.cachedTintList == this.tintList
            && this.cachedTintMode == this.tintMode
            && this.cachedAutoMirrored == this.autoMirrored
            && this.cachedRootAlpha == this.vectorState.getRootAlpha();
   }

   public final void ensureBitmap(int width, int height) {
      // A size change replaces the bitmap and marks it dirty, because the new bitmap holds no
      // drawing yet.
      if (this.cachedBitmap == null || width != this.cachedBitmap.getWidth() || height != this.cachedBitmap.getHeight()) {
         this.cachedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         this.dirty = true;
      }
   }

   public final void updateCacheState() {
      this.cachedTintList = this.tintList;
      this.cachedTintMode = this.tintMode;
      this.cachedRootAlpha = this.vectorState.getRootAlpha();
      this.cachedAutoMirrored = this.autoMirrored;
      this.dirty = false;
   }

   public final void redrawBitmap(int width, int height) {
      // Clearing to transparent first stops the previous frame from showing through where paths no
      // longer cover.
      this.cachedBitmap.eraseColor(0);
      Canvas canvas = new Canvas(this.cachedBitmap);
      VectorPathRenderer renderer = this.vectorState;
      Matrix matrix = VectorPathRenderer.IDENTITY_MATRIX;
      renderer.drawGroup(renderer.rootGroup, matrix, canvas, width, height);
   }

   public final void drawCachedBitmap(Canvas canvas, ColorFilter filter, Rect bounds) {
      Paint paint;
      // A paint is needed only for partial root alpha or a color filter; a fully opaque,
      // unfiltered draw passes null. The paint is created once with bitmap filtering, for smoother
      // scaling into bounds, and then reused.
      if (this.vectorState.getRootAlpha() < 255 || filter != null) {
         if (this.tintPaint == null) {
            this.tintPaint = new Paint();
            this.tintPaint.setFilterBitmap(true);
         }

         this.tintPaint.setAlpha(this.vectorState.getRootAlpha());
         this.tintPaint.setColorFilter(filter);
         paint = this.tintPaint;
      } else {
         paint = null;
      }

      canvas.drawBitmap(this.cachedBitmap, null, bounds, paint);
   }

   public final boolean isAutoMirrored() {
      VectorPathRenderer renderer = this.vectorState;
      // Whether the root group is stateful is computed once and cached on the renderer, and that
      // cached value is what this method returns.
      if (renderer.stateful == null) {
         renderer.stateful = renderer.rootGroup.isStateful();
      }

      return renderer.stateful;
   }

   public final boolean onStateChange(int[] state) {
      boolean changed = this.vectorState.rootGroup.onStateChanged(state);
      // A state change that altered the tree marks the cache dirty. An unchanged result leaves any
      // earlier dirty flag set.
      this.dirty |= changed;
      return changed;
   }

   public VectorDrawableState() {
      this.vectorState = new VectorPathRenderer();
   }
}
