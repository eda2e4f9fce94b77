/*
 * Reports which browser the media browser service is serving during a callback. a() reads the
 * service's field f and throws when it is null; otherwise it returns that entry's stored
 * browserInfo.
 */
package unnamed;

import android.service.media.MediaBrowserService;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

public final class BrowserRootImpl extends androidx.media3.session.legacy.f {
   public final MediaBrowserServiceCompat serviceCompat;

   public BrowserRootImpl(MediaBrowserServiceCompat serviceCompat) {
      super(serviceCompat);
      this.serviceCompat = serviceCompat;
   }

   @Override
   public BrowserInfo a() {
      RootInfo current = this.serviceCompat.f;
      if (current != null) {
         // Only when f is the very object held in c does the answer come live from the platform
         // service b.
         if (current == this.serviceCompat.c) {
            MediaBrowserService service = this.b;
            service.getClass();
            return new BrowserInfo(service.getCurrentBrowserInfo());
         } else {
            return current.browserInfo;
         }
      } else {
         throw new IllegalStateException("This should be called inside of onGetRoot, onLoadChildren, onLoadItem, onSearch, or onCustomAction methods");
      }
   }
}
