/*
 * Fades a view in or out as part of a visibility transition. captureStartValues stores the view's
 * starting alpha under the android:fade:transitionAlpha key. onAppear and onDisappear read that
 * value back through getTransitionAlpha, falling back to 0 or 1. createFadeAnimator then animates
 * from that alpha to the target and registers a TransitionAlphaListener both on the animator and
 * in the transition's listener list.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class FadeTransition extends VisibilityTransition {
   public FadeTransition(int var1) {
      this.visibilityMode = var1;
   }

   /**
    * Returns the stored alpha only when the values object and its entry both exist; otherwise it
    * returns the given default.
    */
   public static float getTransitionAlpha(TransitionValues var0, float var1) {
      if (var0 != null) {
         Float var2 = (Float)var0.values.get("android:fade:transitionAlpha");
         if (var2 != null) {
            var1 = var2;
         }
      }

      return var1;
   }

   @Override
   public final Animator onAppear(View var1, TransitionValues var2) {
      Preconditions2 var3 = FadeHelpers.helper;
      var3.getClass();
      return this.createFadeAnimator(var1, getTransitionAlpha(var2, 0.0F), 1.0F);
   }

   @Override
   public final Animator onDisappear(View var1, TransitionValues var2, TransitionValues var3) {
      Preconditions2 var4 = FadeHelpers.helper;
      var4.getClass();
      ObjectAnimator var5;
      // When there is nothing to animate, the view's alpha is set straight to the end values'
      // alpha, which defaults to 1.
      if ((var5 = this.createFadeAnimator(var1, getTransitionAlpha(var2, 1.0F), 0.0F)) == null) {
         var4.setViewAlpha(var1, getTransitionAlpha(var3, 1.0F));
      }

      return var5;
   }

   public final ObjectAnimator createFadeAnimator(View var1, float var2, float var3) {
      // Exact float comparison; for example, a view that appears already at alpha 1 gets a null
      // animator and no fade.
      if (var2 == var3) {
         return null;
      } else {
         // The start alpha is set first because ofFloat with a single value animates from the
         // property's current value.
         FadeHelpers.helper.setViewAlpha(var1, var2);
         ObjectAnimator var4 = ObjectAnimator.ofFloat(var1, FadeHelpers.ALPHA_PROPERTY, new float[]{var3});
         TransitionAlphaListener var5 = new TransitionAlphaListener(var1);
         var4.addListener(var5);
         this.getTransitionListeners().add(var5);
         return var4;
      }
   }

   @Override
   public final void captureStartValues(TransitionValues var1) {
      VisibilityTransition.recordValues(var1);
      View var3 = var1.view;
      // A stored pause alpha tag takes priority; otherwise a view that is VISIBLE (0) starts from
      // its current alpha, and any other visibility starts from 0.
      Float var2 = (Float)var3.getTag(com.mirarel.nextory.R.id.transition_pause_alpha);
      float var6;
      if (var2 != null) {
         var6 = var2;
      } else if (var3.getVisibility() == 0) {
         var6 = FadeHelpers.helper.getViewAlpha(var3);
      } else {
         var6 = 0.0F;
      }

      var1.values.put("android:fade:transitionAlpha", var6);
   }

   @Override
   public final boolean isTransitionRequired() {
      return true;
   }

   public FadeTransition() {}
}
