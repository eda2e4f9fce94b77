/*
 * Runs AppCallbacks.onAppHidden with the stored Application whenever a view reports it is hidden.
 * The call runs directly when already on the main looper's thread; otherwise a DispatchRunnable is
 * posted to the handler held lazily by MainThread.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class AppVisibilityListener implements VisibilityCallback {
   public final Application application;

   public AppVisibilityListener(Application application) {
      this.application = application;
   }

   @Override
   public final void onViewVisibilityChanged(View view, boolean visible) {
      // A visible=true report does nothing.
      if (!visible) {
         LazyValue handlerHolder = MainThread.handlerLazy;
         Looper mainLooper = Looper.getMainLooper();
         if (mainLooper.getThread() == Thread.currentThread()) {
            AppCallbacks.onAppHidden(this.application);
         } else {
            ((Handler)MainThread.handlerLazy.getValue()).post(new DispatchRunnable(this, 5));
         }
      }

   }

}
