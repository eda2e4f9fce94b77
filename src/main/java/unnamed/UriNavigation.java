/*
 * Navigation event that carries the Uri to open.
 */
package unnamed;

import android.net.Uri;

public final class UriNavigation extends NavigationEvent {

   public final Uri uri;

   public UriNavigation(Uri uri) {
      super();
      this.uri = uri;
   }
}
