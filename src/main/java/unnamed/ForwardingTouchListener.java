/*
 * Touch listener that watches a gesture on a source view and, once forwarding starts, passes the
 * remaining events to a popup's list. Before forwarding, a down event posts two delayed
 * TouchRunnables. A move beyond the view's bounds plus touch slop cancels them and asks the
 * subclass, through onForwardStarted, whether to start forwarding. While forwarding, each event is
 * moved from view coordinates to list coordinates and handed to the list. Forwarding ends on up or
 * cancel, on an event the list does not handle, or when the popup or list is not shown. Subclasses
 * supply getPopup and onForwardStarted.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
   public final int tapTimeout;
   public final int longPressTimeout;
   public final float touchSlop;
   public final View view;
   public TouchRunnable tapRunnable;
   /**
    * True while events are redirected to the popup list; it is rewritten at the end of every
    * onTouch call.
    */
   public boolean forwarding;
   /**
    * Pointer id captured on down and set to -1 on detach; a move whose pointer index cannot be
    * found is ignored.
    */
   public int activePointerId;
   /**
    * Buffer reused by both getLocationOnScreen calls, so no array is allocated per event.
    */
   public final int[] tmpLocation = new int[2];
   public TouchRunnable longPressRunnable;

   public ForwardingTouchListener(View view) {
      this.view = view;
      view.setLongClickable(true);
      view.addOnAttachStateChangeListener(this);
      this.touchSlop = (float)ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
      this.tapTimeout = ViewConfiguration.getTapTimeout();
      // The delay is the midpoint of the tap and long-press timeouts: for example 100 ms and 500
      // ms give 300 ms.
      this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
   }

   /**
    * Detaching resets the forwarding state and removes the pending tap runnable from the view.
    */
   @Override
   public final void onViewDetachedFromWindow(View v) {
      this.forwarding = false;
      this.activePointerId = -1;
      if (this.tapRunnable != null) {
         this.view.removeCallbacks(this.tapRunnable);
      }
   }

   public final void clearRunnables() {
      if (this.longPressRunnable != null) {
         this.view.removeCallbacks(this.longPressRunnable);
      }

      if (this.tapRunnable != null) {
         this.view.removeCallbacks(this.tapRunnable);
      }
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      // The return value is true if this event or the previous one was forwarded, so the event
      // that ends forwarding is still consumed.
      boolean wasForwarding = this.forwarding;
      boolean nowForwarding;
      forward: {
         if (wasForwarding) {
            ShowablePopup popup = this.getPopup();
            if (popup != null && popup.isShowing()) {
               PopupListView list = popup.getListView();
               if (list != null && list.isShown()) {
                  // A copy without history, so the offsets applied below leave the caller's event
                  // untouched; the copy is recycled after dispatch.
                  MotionEvent forwarded = MotionEvent.obtainNoHistory(event);
                  int[] location = this.tmpLocation;
                  this.view.getLocationOnScreen(location);
                  // Converts view-local coordinates to screen coordinates, then to list-local
                  // ones. Example: with the view at (100, 200), the list at (80, 400) and a touch
                  // at (10, 10), the list receives (30, -190).
                  forwarded.offsetLocation((float)location[0], (float)location[1]);
                  list.getLocationOnScreen(location);
                  forwarded.offsetLocation((float)(-location[0]), (float)(-location[1]));
                  boolean handled = list.onForwardedEvent(forwarded, this.activePointerId);
                  forwarded.recycle();
                  int action = event.getActionMasked();
                  boolean keepForwarding;
                  // Action 1 is ACTION_UP and 3 is ACTION_CANCEL; either ends forwarding once this
                  // event has been delivered.
                  if (action != 1 && action != 3) {
                     keepForwarding = true;
                  } else {
                     keepForwarding = false;
                  }

                  if (handled && keepForwarding) {
                     nowForwarding = true;
                     break forward;
                  }
               }
            }

            // Reached when the list did not handle the event, the gesture ended, or the popup or
            // list is not shown. The base dismissPopup returns true, so forwarding stops unless an
            // override returns false.
            nowForwarding = !this.dismissPopup();
         } else {
            nowForwarding = false;
            if (this.view.isEnabled()) {
               // Masked actions 0, 1, 2 and 3 are down, up, move and cancel.
               int action = event.getActionMasked();
               if (action != 0) {
                  if (action != 1) {
                     if (action == 2) {
                        int pointerIndex = event.findPointerIndex(this.activePointerId);
                        if (pointerIndex >= 0) {
                           float x = event.getX(pointerIndex);
                           float y = event.getY(pointerIndex);
                           // The bounds are widened by the slop on every side: with width 200 and
                           // slop 8, x from -8 up to but not including 208 still counts as inside.
                           if (x < -this.touchSlop
                              || y < -this.touchSlop
                              || x >= (float)(this.view.getRight() - this.view.getLeft()) + this.touchSlop
                              || y >= (float)(this.view.getBottom() - this.view.getTop()) + this.touchSlop) {
                              this.clearRunnables();
                              // Stops ancestors from intercepting, so the rest of the gesture
                              // keeps reaching this listener.
                              this.view.getParent().requestDisallowInterceptTouchEvent(true);
                              if (this.onForwardStarted()) {
                                 nowForwarding = true;
                              }
                           }
                        }
                     } else if (action == 3) {
                        this.clearRunnables();
                     }
                  } else {
                     this.clearRunnables();
                  }
               } else {
                  this.activePointerId = event.getPointerId(0);
                  if (this.tapRunnable == null) {
                     this.tapRunnable = new TouchRunnable(this, 0);
                  }

                  // Both runnables are created once and reused for later gestures; clearRunnables
                  // removes them on up, on cancel, or when the touch leaves the bounds.
                  this.view.postDelayed(this.tapRunnable, (long)this.tapTimeout);
                  if (this.longPressRunnable == null) {
                     this.longPressRunnable = new TouchRunnable(this, 1);
                  }

                  this.view.postDelayed(this.longPressRunnable, (long)this.longPressTimeout);
               }
            }

            if (nowForwarding) {
               // cancel the source view's own touch handling once forwarding starts
               long now = SystemClock.uptimeMillis();
               // Action 3 is ACTION_CANCEL, sent at (0, 0) with meta state 0.
               MotionEvent cancel = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
               this.view.onTouchEvent(cancel);
               cancel.recycle();
            }
         }
      }

      this.forwarding = nowForwarding;
      return nowForwarding || wasForwarding;
   }

   /**
    * Dismisses the popup if it is showing and returns true, which onTouch reads as a signal to
    * stop forwarding; an override may return false to keep forwarding.
    */
   public boolean dismissPopup() {
      ShowablePopup popup = this.getPopup();
      if (popup != null && popup.isShowing()) {
         popup.dismiss();
      }

      return true;
   }

   /**
    * May return null; onTouch then acts as if no popup is showing.
    */
   public abstract ShowablePopup getPopup();

   /**
    * Called once a move leaves the widened bounds; returning true starts forwarding and sends a
    * cancel event to the source view.
    */
   public abstract boolean onForwardStarted();
}
