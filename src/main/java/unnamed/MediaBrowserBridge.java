/*
 * Picks a media browser implementation by platform version at construction and keeps it for the
 * bridge's lifetime.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class MediaBrowserBridge {
    /**
     * Evaluated once when the class loads, so changing the log level later does not change this
     * flag.
     */
    public static final boolean LOG_ENABLED = Log.isLoggable("MediaBrowserCompat", Log.DEBUG);

    public final MediaBrowserImpl browserImpl;

    public MediaBrowserBridge(Context context, ComponentName serviceComponent,
            MediaBrowserConnectionCallback callback) {
        // API level 26 and above gets the MediaBrowserImplApi26 variant; lower levels get the base
        // implementation.
        if (Build.VERSION.SDK_INT >= 26) {
            browserImpl = new MediaBrowserImplApi26(context, serviceComponent, callback);
        } else {
            browserImpl = new MediaBrowserImpl(context, serviceComponent, callback);
        }
    }
}
