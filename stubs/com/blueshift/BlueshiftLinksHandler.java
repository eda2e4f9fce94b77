// Stand-in for the Blueshift SDK (not served by any registry reached here): Blueshift tracking links
// are resolved on Blueshift's servers, which are not reached here, so an intent is left as it is for
// the app's own deep-link handling.
package com.blueshift;

import android.app.Activity;
import android.content.Intent;

public final class BlueshiftLinksHandler {
    public BlueshiftLinksHandler(Activity activity) {
    }

    public void handleBlueshiftUniversalLinks(Intent intent, BlueshiftLinksListener listener) {
    }
}
