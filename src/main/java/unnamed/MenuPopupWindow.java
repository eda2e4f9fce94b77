/*
 * Menu popup window that passes item hover events from its popup helper to an optional listener,
 * and looks up a PopupWindow method by reflection once, when the class loads.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends PopupWindowBase implements HoverListener {
   public static final Method setTouchModalMethod;
   public TypedHolder listener;

   static {
      Method method = null;
      try {
         // The lookup runs only on API 28 and lower; on newer versions the field stays null
         // without an attempt.
         if (Build.VERSION.SDK_INT <= 28) {
            method = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
         }
      } catch (NoSuchMethodException e) {
         // A missing method is logged at info level and leaves the field null as well.
         Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
      }
      setTouchModalMethod = method;
   }

   public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   public final MenuPopupHelper createPopupHelper(Context context, boolean hijackFocus) {
      MenuPopup popup = new MenuPopup(context, hijackFocus);
      // Registers this window with the popup so hover events can reach onItemHoverEnter and
      // onItemHoverExit.
      popup.setHoverListener(this);
      return popup;
   }

   @Override
   public final void onItemHoverEnter(MenuBuilder menu, MenuItem2 item) {
      TypedHolder listener = this.listener;
      // With no listener set, hover events are dropped.
      if (listener != null) {
         listener.onItemHoverEnter(menu, item);
      }

   }

   @Override
   public final void onItemHoverExit(MenuBuilder menu, MenuItem2 item) {
      TypedHolder listener = this.listener;
      if (listener != null) {
         listener.onItemHoverExit(menu, item);
      }

   }
}
