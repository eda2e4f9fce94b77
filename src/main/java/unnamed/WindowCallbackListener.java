/*
 * Menu callbacks for a window's panels, with mode choosing the behaviour. In mode 1, closing asks
 * the host to check the action menu, and opening a submenu reports onMenuOpened to the window
 * callback if there is one. In any other mode, closing finds and closes the panel that owns the
 * menu, and opening is reported only for a root menu on a host with an action bar that is not
 * destroyed. onOpenSubMenu always returns true.
 */
package unnamed;

import android.view.Window;

public final class WindowCallbackListener implements MenuCloseCallback, MenuPresenterCallback {
   public final WindowDelegate panelHost;
   public final int mode;

   public WindowCallbackListener(WindowDelegate panelHost, int mode) {
      this.mode = mode;
      this.panelHost = panelHost;
   }

   @Override
   public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
      switch (this.mode) {
         default:
            MenuBuilder rootMenu = menu.getRootMenu();
            boolean isSubMenu;
            if (rootMenu != menu) {
               isSubMenu = true;
            } else {
               isSubMenu = false;
            }

            // For a submenu the search uses the root menu, which is what the panels are matched
            // against.
            if (isSubMenu) {
               menu = rootMenu;
            }

            WindowDelegate host = this.panelHost;
            ItemViewState[] panels = host.panels;
            int panelCount;
            // A null panel array counts as empty, so no panel is found and nothing closes.
            if (panels != null) {
               panelCount = panels.length;
            } else {
               panelCount = 0;
            }

            int index = 0;

            // find the panel that owns the closed menu
            ItemViewState panel;
            while(true) {
               if (index >= panelCount) {
                  panel = null;
                  break;
               }

               panel = panels[index];
               if (panel != null && panel.behavior == menu) {
                  break;
               }

               ++index;
            }

            if (panel != null) {
               // When a submenu closes, the root menu's panel is first reported closed and then
               // closed fully, ignoring allMenusAreClosing. A root menu closes according to that
               // flag.
               if (isSubMenu) {
                  host.callOnPanelClosed(panel.leftEdge, panel, rootMenu);
                  host.closePanel(panel, true);
               } else {
                  host.closePanel(panel, allMenusAreClosing);
               }
            }
            break;
         case 1:
            this.panelHost.checkCloseActionMenu(menu);
      }

   }

   @Override
   public boolean onOpenSubMenu(MenuBuilder menu) {
      switch (this.mode) {
         default:
            if (menu == menu.getRootMenu()) {
               WindowDelegate host = this.panelHost;
               if (host.hasActionBar) {
                  Window.Callback callback = host.window.getCallback();
                  if (callback != null && !host.destroyed) {
                     callback.onMenuOpened(108, menu);
                  }
               }
            }

            return true;
         case 1:
            Window.Callback callback = this.panelHost.window.getCallback();
            if (callback != null) {
               callback.onMenuOpened(108, menu);
            }
      }

      return true;
   }
}
