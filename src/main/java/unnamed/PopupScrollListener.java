package unnamed;

import android.os.Handler;
import android.widget.AbsListView;

/**
 * Shows the popup right away when its list starts a touch scroll, instead of waiting for the
 * posted show.
 */
public final class PopupScrollListener implements AbsListView.OnScrollListener {
   public final PopupWindowBase popup;

   public PopupScrollListener(PopupWindowBase popup) {
      super();
      this.popup = popup;
   }

   @Override
   public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
   }

   @Override
   public final void onScrollStateChanged(AbsListView view, int scrollState) {
      // Scroll state 1 is AbsListView.SCROLL_STATE_TOUCH_SCROLL; the popup also needs an input
      // method mode other than 2 and a content view.
      if (scrollState == 1 && this.popup.window.getInputMethodMode() != 2 && this.popup.window.getContentView() != null) {
         Handler var3 = this.popup.handler;
         PopupShowRunnable var4 = this.popup.showRunnable;
         // The pending post is removed before the direct run, so the runnable does not run twice.
         var3.removeCallbacks(var4);
         var4.run();
      }
   }
}
