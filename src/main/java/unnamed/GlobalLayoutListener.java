/*
 * One global-layout callback shared by several spinner and popup hosts, where mode chooses how
 * target is cast and handled. Modes 0, 2 and 4 remove the listener from the observer. Modes 1, 3
 * and the default stay registered and check on every layout pass: they reshow the popup while its
 * anchor is visible and dismiss it otherwise.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatSpinner;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   /**
    * 0 is AppCompatSpinner, 1 SpinnerDropdown, 2 ChooserPopupHost, 3 LayoutListenerHost, 4
    * MenuPopupHost, and any other value LayoutListenerHost2; target must have that type, or the
    * cast in onGlobalLayout throws ClassCastException.
    */
   public final int mode;
   public final Object target;

   public GlobalLayoutListener(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onGlobalLayout() {
      switch(this.mode) {
      case 0:
         AppCompatSpinner spinner = (AppCompatSpinner)this.target;
         // Shows the popup with the spinner's current text direction and alignment only when it is
         // not already showing, then detaches so this runs once.
         if (!spinner.getInternalPopup().isShowing()) {
            int textDirection = spinner.getTextDirection();
            int textAlignment = spinner.getTextAlignment();
            spinner.mPopup.show(textDirection, textAlignment);
         }

         ViewTreeObserver observer = spinner.getViewTreeObserver();
         if (observer != null) {
            observer.removeOnGlobalLayoutListener(this);
         }
         break;
      case 1:
         SpinnerDropdown dropdown = (SpinnerDropdown)this.target;
         View anchor = dropdown.anchorView;
         // getGlobalVisibleRect also fills dropdown.visibleRect. A detached anchor or a false
         // result (anchor entirely off screen) dismisses the dropdown instead of remeasuring it.
         if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(dropdown.visibleRect)) {
            dropdown.measureContent();
            dropdown.show();
         } else {
            dropdown.dismiss();
         }
         break;
      case 2:
         ((ChooserPopupHost)this.target).hostView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
         break;
      case 3:
         LayoutListenerHost host = (LayoutListenerHost)this.target;
         // Only a non-modal cascade follows its anchor, and the first entry's window decides
         // modality for all of them. Every entry's window is reshown while the anchor is shown;
         // otherwise the whole host is dismissed.
         if (host.isShowing() && host.menuInfos.size() > 0 && !((MenuEntry)host.menuInfos.get(0)).window.modal) {
            View shownAnchor = host.shownAnchorView;
            if (shownAnchor != null && shownAnchor.isShown()) {
               for (Object entry : host.menuInfos) {
                  ((MenuEntry)entry).window.show();
               }
            } else {
               host.dismiss();
            }
         }
         break;
      case 4:
         ((MenuPopupHost)this.target).hostView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
         break;
      default:
         LayoutListenerHost2 popupHost = (LayoutListenerHost2)this.target;
         // A modal popup is left alone; a non-modal one is reshown while its anchor is shown and
         // dismissed otherwise.
         if (popupHost.isShowing() && !popupHost.popupWindow.modal) {
            View shownAnchor = popupHost.shownAnchorView;
            if (shownAnchor != null && shownAnchor.isShown()) {
               popupHost.popupWindow.show();
            } else {
               popupHost.dismiss();
            }
         }
      }

   }
}
