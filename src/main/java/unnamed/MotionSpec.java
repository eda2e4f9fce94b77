/*
 * Base class that reads motion settings from the theme of the given view's context. It reads a
 * decelerate easing interpolator and three durations, and passes CollectHelper a fixed default for
 * each one.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.mirarel.nextory.R;

public abstract class MotionSpec {
   public BackGestureEvent delegate;
   public final TimeInterpolator decelerateInterpolator;
   public final int mediumDuration;
   public final int shortDuration2;
   public final int shortDuration3;
   public final View view;

   public MotionSpec(View view) {
      this.view = view;
      Context context = this.view.getContext();
      // The default PathInterpolator(0, 0, 0, 1) is a cubic curve that starts fast and eases out
      // toward the end.
      this.decelerateInterpolator = CollectHelper.resolveThemeInterpolator(context, R.attr.motionEasingStandardDecelerateInterpolator, new PathInterpolator(0.0F, 0.0F, 0.0F, 1.0F));
      // The defaults are 300 for the medium duration and 150 and 100 for the two short ones.
      this.mediumDuration = CollectHelper.resolveThemeDuration(context, R.attr.motionDurationMedium2, 300);
      this.shortDuration3 = CollectHelper.resolveThemeDuration(context, R.attr.motionDurationShort3, 150);
      this.shortDuration2 = CollectHelper.resolveThemeDuration(context, R.attr.motionDurationShort2, 100);
   }

}
