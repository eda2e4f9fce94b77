/*
 * Drives the predictive back gesture animation for a side container, scaling the view about its
 * anchored edge as back progress rises. The three maximum distances are pixel dimensions read
 * once. On each update they are turned into scale fractions of the current size. Children are
 * counter-scaled so their content keeps its shape while the container stretches or squeezes.
 */
package unnamed;

import com.google.android.material.animation.MotionSpec;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.mirarel.nextory.R;

import java.util.WeakHashMap;

public final class SideContainerBackAnimation extends MotionSpec {
   public final float maxScaleXShrinkDistance;
   public final float maxScaleXGrowDistance;
   public final float maxScaleYDistance;

   public SideContainerBackAnimation(View view) {
      super(view);
      Resources resources = view.getResources();
      this.maxScaleXShrinkDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
      this.maxScaleXGrowDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
      this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
   }

   public final void updateBackProgress(float progress, int gravity, boolean swipeEdgeLeft) {
      float interpolatedProgress = this.decelerateInterpolator.getInterpolation(progress);
      WeakHashMap viewMap = ViewCompat.weakViewMap;
      View view = this.view;
      // The LEFT gravity bits are 3, so this is true when the container sits on the left once
      // start and end are resolved against the layout direction.
      boolean leftGravity = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3) == 3;
      // Swiping from the edge the container is anchored to grows it, otherwise it shrinks.
      boolean grow = swipeEdgeLeft == leftGravity;

      int width = view.getWidth();
      int height = view.getHeight();
      float widthF = (float) width;
      // A view that has not been laid out has zero size, so the update is skipped to avoid
      // dividing by zero.
      if (widthF > 0.0F) {
         float heightF = (float) height;
         if (heightF > 0.0F) {
            float shrinkScale = this.maxScaleXShrinkDistance / widthF;
            float growScale = this.maxScaleXGrowDistance / widthF;
            float scaleYRange = this.maxScaleYDistance / heightF;
            // A pivot on the anchored edge keeps that edge fixed while the free edge moves.
            view.setPivotX(leftGravity ? 0.0F : widthF);
            // Example: a width of 400 px and a grow distance of 24 px give growScale 0.06. At
            // interpolated progress 0.5, scaleXDelta is 0.03 and scaleX is 1.03. When shrinking,
            // the delta is negative.
            float scaleXDelta = MathUtils.lerp(0.0F, grow ? growScale : -shrinkScale, interpolatedProgress);
            float scaleX = scaleXDelta + 1.0F;
            view.setScaleX(scaleX);
            float scaleY = 1.0F - MathUtils.lerp(0.0F, scaleYRange, interpolatedProgress);
            view.setScaleY(scaleY);
            if (view instanceof ViewGroup) {
               ViewGroup group = (ViewGroup) view;

               for (int index = 0; index < group.getChildCount(); ++index) {
                  View child = group.getChildAt(index);
                  float childPivotX;
                  if (leftGravity) {
                     // Child pivots sit on the parent's edges in the child's own coordinates: the
                     // child's width plus the right gap equals the parent's width minus the
                     // child's left.
                     int rightGap = width - child.getRight();
                     childPivotX = (float) (child.getWidth() + rightGap);
                  } else {
                     childPivotX = (float) (-child.getLeft());
                  }

                  child.setPivotX(childPivotX);
                  child.setPivotY((float) (-child.getTop()));
                  float childScaleX;
                  if (grow) {
                     childScaleX = 1.0F - scaleXDelta;
                  } else {
                     childScaleX = 1.0F;
                  }

                  // Continuing the example with scaleY 0.98, a growing child gets an X scale of
                  // 0.97 and a Y scale of about 1.019. A zero scaleY falls back to 1.
                  float childScaleY = scaleY != 0.0F ? scaleX / scaleY * childScaleX : 1.0F;
                  child.setScaleX(childScaleX);
                  child.setScaleY(childScaleY);
               }
            }
         }
      }
   }
}
