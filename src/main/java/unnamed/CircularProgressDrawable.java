/*
 * Draws an indeterminate progress ring: an arc over a background circle, optionally tipped with a
 * triangular arrow, all read from one shared CircularProgressState. A single ValueAnimator runs 0
 * to 1 forever and is wired to listener objects that receive this drawable and that state.
 * applyTransformation turns a cycle fraction into arc trims, an offset in turns and a canvas
 * rotation in degrees, which draw then renders. start snapshots the current trims into
 * startTrimStart, endTrimStart and rotationStart, which each cycle is computed from, and stop
 * zeroes them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public final class CircularProgressDrawable extends Drawable implements Animatable {
   public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
   public static final EaseInterpolator easeInterpolator = new EaseInterpolator();
   /**
    * Default palette with one opaque black ARGB entry; with a single color the blend in
    * applyColorInterpolation mixes the entry with itself, since (0 + 1) % 1 is 0.
    */
   public static final int[] colors = new int[]{-16777216};
   /**
    * Canvas rotation in degrees that draw applies around the bounds center; applyTransformation
    * sets it and stop zeroes it.
    */
   public float rotation;
   /**
    * Read only by applyTransformation, where each unit adds 216 degrees to rotation.
    */
   public float rotationCount;
   /**
    * Selects the collapsing branch of applyTransformation; start sets it when the arc still has
    * length.
    */
   public boolean finishing;
   public final Resources resources;
   public final CircularProgressState state;
   public final ValueAnimator animator;

   /**
    * The stroke width starts at 2.5 raw pixels and is only density-scaled once setSizeParameters
    * runs.
    */
   public CircularProgressDrawable(Context context) {
      this.resources = context.getResources();
      this.state = new CircularProgressState();
      this.state.colors = colors;
      this.state.setColorIndex(0);
      this.state.strokeWidth = 2.5F;
      this.state.paint.setStrokeWidth(2.5F);
      this.invalidateSelf();
      // Repeats forever from 0 in RESTART mode with linear timing, so the animated value tracks
      // elapsed time and start alone decides the cycle length.
      final ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
      ((ValueAnimator)animator).addUpdateListener(new ProgressUpdateListener(0, this, this.state));
      ((ValueAnimator)animator).setRepeatCount(-1);
      ((ValueAnimator)animator).setRepeatMode(ValueAnimator.RESTART);
      ((ValueAnimator)animator).setInterpolator(LINEAR_INTERPOLATOR);
      ((ValueAnimator)animator).addListener(new IndeterminateAnimatorListener(this, this.state));
      this.animator = animator;
   }

   /**
    * Keeps colorIndex's color for the first three quarters of a cycle, then blends each ARGB
    * channel toward the next palette entry, wrapping to index 0 after the last. Needs a non-empty
    * colors array and an in-range colorIndex. Example: fraction 0.875 gives a blend factor of 0.5,
    * so an alpha going from 255 to 55 becomes 255 + (int)(-200 * 0.5) = 155.
    */
   public static void applyColorInterpolation(float elapsedFraction, CircularProgressState state) {
      if (elapsedFraction > 0.75F) {
         // Blend toward the next color during the last quarter of the cycle
         float elapsedFractionForColorInterpolation = (elapsedFraction - 0.75F) / 0.25F;
         int[] stateColors = state.colors;
         int colorIndex = state.colorIndex;
         int curStartColor = stateColors[colorIndex];
         int curEndColor = stateColors[(colorIndex + 1) % stateColors.length];
         int currentStartA = curStartColor >> 24 & 255;
         int currentStartR = curStartColor >> 16 & 255;
         int currentStartG = curStartColor >> 8 & 255;
         int currentStartB = curStartColor & 255;
         int currentEndA = curEndColor >> 24 & 255;
         int currentEndR = curEndColor >> 16 & 255;
         int currentEndG = curEndColor >> 8 & 255;
         int currentEndB = curEndColor & 255;
         // Each channel is truncated toward zero by the int cast before being shifted back into
         // its byte.
         state.currentColor = (currentStartA + (int)((float)(currentEndA - currentStartA) * elapsedFractionForColorInterpolation) << 24 | currentStartR + (int)((float)(currentEndR - currentStartR) * elapsedFractionForColorInterpolation) << 16 | currentStartG + (int)((float)(currentEndG - currentStartG) * elapsedFractionForColorInterpolation) << 8 | currentStartB + (int)((float)(currentEndB - currentStartB) * elapsedFractionForColorInterpolation));
      } else {
         state.currentColor = state.colors[state.colorIndex];
      }

   }

   /**
    * Trims and offset are fractions of a full turn, which draw multiplies by 360. While finishing,
    * the arc collapses and the offset moves to the next whole turn; otherwise the arc grows and
    * then shrinks over one cycle. A fraction of exactly 1 leaves the state untouched unless
    * lastSweepAppearInStrokeAtHalfFraction is true.
    */
   public final void applyTransformation(float elapsedFraction, CircularProgressState state, boolean lastSweepAppearInStrokeAtHalfFraction) {
      if (this.finishing) {
         // Shrink the arc and rotate to the next full turn before restarting
         applyColorInterpolation(elapsedFraction, state);
         float targetEndTrim = state.endTrimStart;
         // Next whole number above rotationStart divided by 0.8; e.g. rotationStart 0.5 gives
         // floor(0.625) + 1 = 1.
         float targetRotation = (float)(Math.floor((double)(state.rotationStart / 0.8F)) + 1.0D);
         float srcStartTrim = state.startTrimStart;
         // The start trim slides toward 0.01 turn before the fixed end trim, so the arc shrinks to
         // a 1% sliver instead of vanishing.
         state.startTrim = srcStartTrim + (targetEndTrim - 0.01F - srcStartTrim) * elapsedFraction;
         state.endTrim = targetEndTrim;
         float rotationStart = state.rotationStart;
         state.offset = CommonUtils2.scaleAndOffset(targetRotation, rotationStart, elapsedFraction, rotationStart);
      } else if (elapsedFraction != 1.0F || lastSweepAppearInStrokeAtHalfFraction) {
         float rotationStart = state.rotationStart;
         float targetStartTrim;
         float targetEndTrim;
         // First half: the start stays at startTrimStart and the end runs ahead of it by 0.01 plus
         // 0.79 times the eased progress.
         if (elapsedFraction < 0.5F) {
            targetStartTrim = state.startTrimStart;
            targetEndTrim = easeInterpolator.getInterpolation(elapsedFraction / 0.5F) * 0.79F + 0.01F + targetStartTrim;
         } else {
            // Second half: the end is pinned 0.79 turn past startTrimStart and the start catches
            // up, trailing by 0.01 plus 0.79 times one minus the eased progress.
            targetEndTrim = state.startTrimStart + 0.79F;
            targetStartTrim = targetEndTrim - ((1.0F - easeInterpolator.getInterpolation((elapsedFraction - 0.5F) / 0.5F)) * 0.79F + 0.01F);
         }

         // The offset advances by about 0.21 turn per cycle on top of rotationStart.
         float groupRotation = 0.20999998F * elapsedFraction + rotationStart;
         // 216 degrees per cycle plus 216 per rotationCount unit; e.g. fraction 0.5 with
         // rotationCount 2 gives 540.
         float rotation = (elapsedFraction + this.rotationCount) * 216.0F;
         state.startTrim = targetStartTrim;
         state.endTrim = targetEndTrim;
         state.offset = groupRotation;
         this.rotation = rotation;
      }

   }

   /**
    * Arguments are density-independent and are multiplied by the display density; e.g. at density
    * 2 a strokeWidth of 3 becomes 6 px. Arrow sizes are truncated to int, and the color index is
    * reset to 0.
    */
   public final void setSizeParameters(float centerRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
      float screenDensity = resources.getDisplayMetrics().density;
      float scaledStrokeWidth = strokeWidth * screenDensity;
      this.state.strokeWidth = scaledStrokeWidth;
      this.state.paint.setStrokeWidth(scaledStrokeWidth);
      this.state.radius = centerRadius * screenDensity;
      this.state.setColorIndex(0);
      this.state.arrowWidth = (int)(arrowWidth * screenDensity);
      this.state.arrowHeight = (int)(arrowHeight * screenDensity);
   }

   /**
    * Everything is drawn in a canvas rotated by rotation about the bounds center; the final
    * restore undoes that save.
    */
   @Override
   public final void draw(Canvas c) {
      Rect bounds = this.getBounds();
      c.save();
      c.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
      CircularProgressState state = this.state;
      RectF arcBounds = state.bounds;
      float radius = state.radius;
      // padding is half the side of the square arc rectangle: the fixed radius plus half the
      // stroke.
      float padding = state.strokeWidth / 2.0F + radius;
      // Example for the fitted case: 100 x 80 bounds, arrowWidth 10, arrowScale 1 and stroke 4
      // give 40 - max(5, 2) = 35.
      if (radius <= 0.0F) {
         // No fixed radius: fit the ring and its arrow inside the bounds
         padding = Math.min(bounds.width(), bounds.height()) / 2.0F - Math.max((float)state.arrowWidth * state.arrowScale / 2.0F, state.strokeWidth / 2.0F);
      }

      arcBounds.set((float)bounds.centerX() - padding, (float)bounds.centerY() - padding, (float)bounds.centerX() + padding, (float)bounds.centerY() + padding);
      // Turns times 360 give degrees; the sweep works out to (endTrim - startTrim) * 360 because
      // the offset cancels.
      float startAngle = (state.startTrim + state.offset) * 360.0F;
      float arcSweep = (state.endTrim + state.offset) * 360.0F - startAngle;
      Paint paint = state.paint;
      paint.setColor(state.currentColor);
      paint.setAlpha(state.alpha);
      float inset = state.strokeWidth / 2.0F;
      // Shrinking the rectangle by half the stroke makes the background circle fill only the area
      // inside the stroke; the negated inset then restores it before the arc is stroked.
      arcBounds.inset(inset, inset);
      c.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2.0F, state.backgroundPaint);
      inset = -inset;
      arcBounds.inset(inset, inset);
      c.drawArc(arcBounds, startAngle, arcSweep, false, paint);
      if (state.showArrow) {
         // The arrow path is created once with even-odd fill and reset on later frames, so one
         // Path is reused across draws.
         if (state.arrow == null) {
            state.arrow = new Path();
            state.arrow.setFillType(Path.FillType.EVEN_ODD);
         } else {
            state.arrow.reset();
         }

         // Builds a triangle with base arrowWidth*arrowScale and its tip arrowHeight*arrowScale
         // below, centered on the ring's rightmost point and lowered by half the stroke.
         float arrowRadius = Math.min(arcBounds.width(), arcBounds.height()) / 2.0F;
         float arrowInset = (float)state.arrowWidth * state.arrowScale / 2.0F;
         state.arrow.moveTo(0.0F, 0.0F);
         state.arrow.lineTo((float)state.arrowWidth * state.arrowScale, 0.0F);
         state.arrow.lineTo((float)state.arrowWidth * state.arrowScale / 2.0F, (float)state.arrowHeight * state.arrowScale);
         state.arrow.offset(arcBounds.centerX() + arrowRadius - arrowInset, arcBounds.centerY() + state.strokeWidth / 2.0F);
         state.arrow.close();
         Paint paintArrow = state.arrowPaint;
         paintArrow.setColor(state.currentColor);
         paintArrow.setAlpha(state.alpha);
         c.save();
         // Rotating by the arc's end angle carries the triangle from the zero-degree point to the
         // end of the sweep; the nested save and restore keep that rotation off the outer canvas
         // state.
         c.rotate(startAngle + arcSweep, arcBounds.centerX(), arcBounds.centerY());
         c.drawPath(state.arrow, paintArrow);
         c.restore();
      }

      c.restore();
   }

   @Override
   public final int getAlpha() {
      return this.state.alpha;
   }

   @Override
   public final void setAlpha(int alpha) {
      this.state.alpha = alpha;
      this.invalidateSelf();
   }

   @Override
   public final int getOpacity() {
      return PixelFormat.TRANSLUCENT;
   }

   @Override
   public final void setColorFilter(ColorFilter colorFilter) {
      // Only the arc paint gets the filter; the arrow and background paints are not touched.
      state.paint.setColorFilter(colorFilter);
      this.invalidateSelf();
   }

   @Override
   public final void start() {
      // Cancelled first so the snapshot below is taken from a halted animation.
      this.animator.cancel();
      CircularProgressState state = this.state;
      state.startTrimStart = state.startTrim;
      state.endTrimStart = state.endTrim;
      state.rotationStart = state.offset;
      // An arc that still has length gets a 666 ms finishing cycle that collapses it from where it
      // is; a collapsed arc is reset to zero and cycles every 1332 ms.
      if (state.endTrim != state.startTrim) {
         this.finishing = true;
         this.animator.setDuration(666L);
         this.animator.start();
      } else {
         state.setColorIndex(0);
         state.startTrimStart = 0.0F;
         state.endTrimStart = 0.0F;
         state.rotationStart = 0.0F;
         state.startTrim = 0.0F;
         state.endTrim = 0.0F;
         state.offset = 0.0F;
         animator.setDuration(1332L);
         animator.start();
      }

   }

   @Override
   public final void stop() {
      // Cancels, clears rotation, hides the arrow, zeroes every trim and the color index, then
      // redraws.
      this.animator.cancel();
      this.rotation = 0.0F;
      CircularProgressState state = this.state;
      if (state.showArrow) {
         state.showArrow = false;
      }

      state.setColorIndex(0);
      state.startTrimStart = 0.0F;
      state.endTrimStart = 0.0F;
      state.rotationStart = 0.0F;
      state.startTrim = 0.0F;
      state.endTrim = 0.0F;
      state.offset = 0.0F;
      this.invalidateSelf();
   }

   @Override
   public final boolean isRunning() {
      return this.animator.isRunning();
   }

   public final void setStrokeStyle(int strokeStyle) {
      // Style 0 selects the larger set (radius 11, stroke 3, arrow 12 by 6); any other value
      // selects the smaller one.
      if (strokeStyle == 0) {
         setSizeParameters(11.0F, 3.0F, 12.0F, 6.0F);
      } else {
         setSizeParameters(7.5F, 2.5F, 10.0F, 5.0F);
      }

      invalidateSelf();
   }
}
