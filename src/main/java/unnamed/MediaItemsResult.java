/*
 * Receives a list of media items. When bit 1 of the inherited flags is set, it first passes the
 * list with the stored options through MediaBrowserServiceCompat.a. It then sends the callback a
 * list holding each item written into its own Parcel. release detaches the callback's result.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import androidx.media3.session.legacy.MediaBrowserCompat$MediaItem;
import androidx.media3.session.legacy.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.List;

public final class MediaItemsResult extends ResultCallbackBase {

    public final WidgetProperty callback;

    public final androidx.media3.session.legacy.f service;

    public final Bundle options;


    public MediaItemsResult(androidx.media3.session.legacy.f service, String id, WidgetProperty callback, Bundle options) {
        super(id);
        this.service = service;
        this.callback = callback;
        this.options = options;
    }

    @Override
	public final void onResult(Object v) {
        List list = (List) v;

        // A null list is forwarded as a null result, with no conversion.
        if (list == null) {
            this.callback.sendResult(null);
            return;
        }

        int flags = this.flags;
        if ((flags & 1) != 0) {
            MediaBrowserServiceCompat browserService = this.service.f;
            list = MediaBrowserServiceCompat.a(list, this.options);
        }

        // If the helper above returned null, an empty parcel list is sent rather than null.
        List<Parcel> parcels = new ArrayList<>(list == null ? 0 : list.size());
        if (list != null) {
            for (MediaBrowserCompat$MediaItem mediaItem : (List<MediaBrowserCompat$MediaItem>) list) {
                // Each item gets a freshly obtained Parcel, and the list of parcels is handed to
                // the callback.
                Parcel parcel = Parcel.obtain();
                mediaItem.writeToParcel(parcel, 0);
                parcels.add(parcel);
            }
        }
        this.callback.sendResult(parcels);
    }

    @Override
	public final void release() {
        this.callback.result.detach();
    }
}
