/*
 * Media browser subscription callback tied to a BrowserConnection. Both handlers first pass the
 * extras bundle to a media3 legacy helper, and the loaded handler also passes the item list to a
 * MediaItem helper.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.session.legacy.MediaBrowserCompat$MediaItem;

import java.util.List;

public final class MediaChildrenCallback extends SubscriptionCallbackBase {
    public final BrowserConnection callback;

    public MediaChildrenCallback(BrowserConnection connection) {
        super(connection, 0);
        this.callback = connection;
    }

    @Override
    public void onChildrenLoaded(String str, List list, Bundle bundle) {
        androidx.media3.session.legacy.l.a(bundle);
        MediaBrowserCompat$MediaItem.a(list);
    }

    @Override
    public void onError(String str, Bundle bundle) {
        androidx.media3.session.legacy.l.a(bundle);
        // getClass is used here for its side effect: a null connection fails immediately with a
        // NullPointerException.
        this.callback.getClass();
    }
}
