/*
 * Routes Android animator callbacks to one of several targets, chosen by an integer kind fixed at
 * construction, so one listener class serves many owners. Each callback switches on kind, casts
 * target to the type that branch expects, and updates that target's state. Kinds with no branch
 * fall through to the adapter's no-op methods, except in onAnimationEnd, whose default branch
 * treats target as an Event. A kind paired with a target of the wrong type fails with a
 * ClassCastException at the first callback that handles that kind.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;
import com.google.android.datatransport.Event;

public final class AnimationCallbacks extends AnimatorListenerAdapter {
   public final int kind;
   public final Object target;

   public AnimationCallbacks(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      // Only kind 0 reacts to cancellation. It clears O and y exactly as onAnimationEnd does, so
      // the overlay layout is reset whether the animation is cancelled or runs to its end.
      switch(this.kind) {
         case 0:
            ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout)this.target;
            overlayLayout.O = null;
            overlayLayout.y = false;
            return;
         default:
            super.onAnimationCancel(animator);
      }
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      switch(this.kind) {
         case 0:
            ActionBarOverlayLayout overlayLayout = (ActionBarOverlayLayout)this.target;
            overlayLayout.O = null;
            overlayLayout.y = false;
            return;
         case 1:
            yf callbackOwner = (yf)this.target;
            // Iterates a copy of e, so a callback that changes e during the loop does not disturb
            // this pass. Kind 1 notifies the same list through b in onAnimationStart.
            ArrayList callbacks = new ArrayList(callbackOwner.e);
            int size = callbacks.size();

            for(int index = 0; index < size; ++index) {
               Qe callback = (Qe)callbacks.get(index);
               callback.a(callbackOwner);
            }

            return;
         case 2:
            BottomSheetBehavior bottomSheet = (BottomSheetBehavior)this.target;
            // Calls I(5) first, then asks the sheet's view for a new layout pass only if the weak
            // reference is set and not yet cleared. Kind 6 does the same through w(5) and H.
            bottomSheet.I(5);
            Reference bottomSheetView = bottomSheet.m0;
            if (bottomSheetView != null && bottomSheetView.get() != null) {
               ((View)bottomSheet.m0.get()).requestLayout();
            }

            return;
         case 3:
            iC0 owner = (iC0)this.target;
            owner.q();
            owner.r.start();
            return;
         case 4:
            ((HideBottomViewOnScrollBehavior)this.target).r = null;
            return;
         case 5:
            cX1 translated = (cX1)this.target;
            translated.b.setTranslationY(0.0F);
            translated.b(0.0F);
            return;
         case 6:
            SideSheetBehavior sideSheet = (SideSheetBehavior)this.target;
            sideSheet.w(5);
            Reference sideSheetView = sideSheet.H;
            if (sideSheetView != null && sideSheetView.get() != null) {
               ((View)sideSheet.H.get()).requestLayout();
            }

            return;
         case 7:
            // collapses the dismissed view's height down to one pixel
            int[] heights = new int[2];
            SwipeDismissTouchListener listener = (SwipeDismissTouchListener)this.target;
            View view = listener.view;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The current height is both the animation's start value and the value handed to dF3.
            // For example, a 120-pixel view animates from 120 to 1 over listener.animationDuration
            // milliseconds.
            int height = heights[0] = view.getHeight();
            heights[1] = 1;
            ValueAnimator heightAnimator = ValueAnimator.ofInt(heights).setDuration(listener.animationDuration);
            heightAnimator.addListener(new dF3(listener, layoutParams, height));
            heightAnimator.addUpdateListener(new E00(1, listener, layoutParams));
            heightAnimator.start();
            return;
         default:
            ((Event)this.target).m();
            // Removing itself after calling m() keeps a reused animator from calling m() again on
            // later runs.
            animator.removeListener(this);
      }
   }

   @Override
   public void onAnimationStart(Animator animator) {
      switch(this.kind) {
         case 1:
            yf callbackOwner = (yf)this.target;
            ArrayList callbacks = new ArrayList(callbackOwner.e);
            int size = callbacks.size();

            for(int index = 0; index < size; ++index) {
               Qe callback = (Qe)callbacks.get(index);
               callback.b(callbackOwner);
            }

            return;
         default:
            super.onAnimationStart(animator);
      }
   }
}
