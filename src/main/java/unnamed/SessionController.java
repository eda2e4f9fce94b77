/*
 * ConnectionHolder subclass that keeps the BrowserClient given at construction and returns it from
 * getSessionToken. It does not return the SessionTokenData that is also passed to the superclass.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public final class SessionController extends ConnectionHolder {
   public final BrowserClient sessionToken;

   public SessionController(Context context, BrowserClient browser, SessionTokenData token, Bundle connectionHints, Looper applicationLooper) {
      super(context, browser, token, connectionHints, applicationLooper);
      this.sessionToken = browser;
   }

   @Override
   public final ControllerClient getSessionToken() {
      return this.sessionToken;
   }
}
