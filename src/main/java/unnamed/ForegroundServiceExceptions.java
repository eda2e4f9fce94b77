/*
 * Static helpers that pass an IllegalStateException to ForegroundServiceHelper: one tests it and
 * the other obtains it as a ForegroundServiceStartNotAllowedException.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;

public abstract class ForegroundServiceExceptions {
    public static boolean isForegroundServiceStartNotAllowed(IllegalStateException e) {
        return ForegroundServiceHelper.isNotAllowed(e);
    }

    public static ForegroundServiceStartNotAllowedException asForegroundServiceException(IllegalStateException e) {
        return ForegroundServiceHelper.toException(e);
    }
}
