/*
 * Fills the union of its sibling shapes' paths with an animated color, an animated opacity and an
 * optional blur. The constructor registers each animation with the layer and sets this object as
 * the update listener, so any animation change invalidates the owning drawable. setContents
 * collects the ShapeContent items that follow this one. getBounds and draw both rebuild one
 * combined path from those shapes under the parent matrix, and draw paints it with alpha taken
 * from the parent alpha and the opacity animation.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class PathContent implements InvalidationListener, DrawableContent, ContentComponent {
   public final TaskOwner drawable;
   public final CompatPaint paint;
   public final Path path;
   public final AD layer;
   public BaseAnimation blurAnimation;
   public final BaseAnimation colorAnimation;
   public final BaseAnimation opacityAnimation;
   /**
    * ShapeContent items gathered in setContents; their paths are combined again whenever bounds or
    * drawing are needed.
    */
   public final ArrayList pathContents;
   /**
    * Blur radius applied on the last draw, so the mask filter is replaced only when the radius
    * changes.
    */
   public float lastBlurRadius;
   public final boolean hidden;

   public PathContent(TaskOwner drawable, AD layer, Qn3 shape) {
      super();
      this.path = new Path();
      this.paint = new CompatPaint(1);
      this.pathContents = new ArrayList();
      this.layer = layer;
      this.hidden = shape.e;
      this.drawable = drawable;

      // Blur is animated only when the layer supplies a source for it; otherwise blurAnimation
      // stays null and draw skips the mask filter.
      if (layer.i() != null) {
         BaseAnimation animation = layer.i().A().a();
         this.blurAnimation = animation;
         animation.addUpdateListener(this);
         layer.d(this.blurAnimation);
      }
      // Color and opacity are set up together from shape.c and shape.d; a null shape.c leaves both
      // null.
      ListIteratorFactory colorIterator = shape.c;
      if (colorIterator != null) {
         ListIteratorFactory opacityIterator = shape.d;
         this.path.setFillType(shape.b);
         AnimationValue animationValue = colorIterator.createIterator();
         this.colorAnimation = (BaseAnimation) animationValue;
         animationValue.addUpdateListener(this);
         layer.d(animationValue);
         animationValue = opacityIterator.createIterator();
         this.opacityAnimation = (BaseAnimation) animationValue;
         animationValue.addUpdateListener(this);
         layer.d(animationValue);
      } else {
         this.colorAnimation = null;
         this.opacityAnimation = null;
      }
   }

   @Override
   public final void invalidate() {
      this.drawable.invalidateSelf();
   }

   @Override
   public final void setContents(List contentsBefore, List contentsAfter) {
      // Only contents after this one are scanned, only ShapeContent instances are kept, and
      // contentsBefore is ignored.
      for (int i = 0; i < contentsAfter.size(); i++) {
         ContentComponent content = (ContentComponent) contentsAfter.get(i);
         if (content instanceof ShapeContent) {
            this.pathContents.add((ShapeContent) content);
         }
      }
   }

   @Override
   public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
      this.path.reset();
      for (int i = 0; i < this.pathContents.size(); i++) {
         this.path.addPath(((ShapeContent) this.pathContents.get(i)).getPath(), parentMatrix);
      }

      // false asks for non-exact bounds. The result is then padded by one pixel per side, so
      // 10,10,20,20 becomes 9,9,21,21.
      this.path.computeBounds(outBounds, false);
      // expand the bounds by one pixel on each side
      outBounds.set(
          outBounds.left - 1.0f,
          outBounds.top - 1.0f,
          outBounds.right + 1.0f,
          outBounds.bottom + 1.0f);
   }

   @Override
   public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowApplier shadow) {
      if (this.hidden) {
         return;
      }
      RenderOption startOption = TraceSection.defaultOption;

      BaseAnimation colorAnimation = this.colorAnimation;
      // Color for the current keyframe at the animation's progress.
      int color = colorAnimation.intValueAt(colorAnimation.keyframes.current(), colorAnimation.progress());

      // Opacity is stored as a percentage: 50 gives 0.5, so a parentAlpha of 200 yields alpha 100.
      float opacityAnim = (float) ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0F;
      int alpha = (int) (parentAlpha * opacityAnim);
      alpha = MathUtils.clamp(alpha);

      // Alpha replaces the color's top byte, and the color's own alpha is dropped: alpha 0x80 with
      // color 0x00FF0000 gives 0x80FF0000.
      this.paint.setColor(alpha << 24 | color & 16777215);
      AnimationValue blur = this.blurAnimation;
      if (blur != null) {
         float newRadius = ((Float) blur.getValue()).floatValue();
         // A zero radius removes the blur entirely.
         if (newRadius == 0.0F) {
            this.paint.setMaskFilter(null);
         } else if (newRadius != this.lastBlurRadius) {
            AD layer = this.layer;
            BlurMaskFilter blurMaskFilter;
            // The layer caches one BlurMaskFilter for its last radius, so contents on the same
            // layer with the same radius reuse it. The filter gets half the animated radius.
            if (layer.y == newRadius) {
               blurMaskFilter = layer.z;
            } else {
               blurMaskFilter = layer.z = new BlurMaskFilter(newRadius / 2.0F, BlurMaskFilter.Blur.NORMAL);
               layer.y = newRadius;
            }
            this.paint.setMaskFilter(blurMaskFilter);
         }
         // Recorded even when zero, so a later non-zero radius counts as a change.
         this.lastBlurRadius = newRadius;
      }
      if (shadow != null) {
         // The shadow gets opacity on a 0-255 scale without the parent alpha.
         shadow.applyTo((int) (opacityAnim * 255.0F), this.paint);
      } else {
         this.paint.clearShadowLayer();
      }
      // Rebuilt on each draw from the shapes' current paths.
      this.path.reset();
      for (int i = 0; i < this.pathContents.size(); i++) {
         this.path.addPath(((ShapeContent) this.pathContents.get(i)).getPath(), parentMatrix);
      }
      canvas.drawPath(this.path, this.paint);
      RenderOption endOption = TraceSection.defaultOption;
   }
}
