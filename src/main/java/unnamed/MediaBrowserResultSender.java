/*
 * Sends the outcome of a media browser request through a ResultReceiver, with kind choosing the
 * payload. Kind 0 sends one media item under "media_item", kind 1 sends search results under
 * "search_results", and any other value sends obj as the Bundle itself. In sendResult, success is
 * sent with code 0 and refusal with -1.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.media3.session.legacy.MediaBrowserCompat$MediaItem;

import java.util.List;

public final class MediaBrowserResultSender extends ResultCallbackBase {
    public final int kind;
    public final ResultReceiver receiver;

    public MediaBrowserResultSender(Object obj, ResultReceiver resultReceiver, int i) {
        super(obj);
        this.kind = i;
        this.receiver = resultReceiver;
    }

    @Override
    public void sendFailure() {
        int i = this.kind;
        ResultReceiver resultReceiver = this.receiver;
        switch (i) {
            // Only kind 2 overrides failure, sending -1 with no bundle; other kinds fall back to
            // the base class.
            case 2:
                resultReceiver.send(-1, null);
                return;
            default:
                super.sendFailure();
                return;
        }
    }

    @Override
    public final void sendResult(Object obj) {
        int i = this.kind;
        ResultReceiver resultReceiver = this.receiver;
        switch (i) {
            case 0: {
                MediaBrowserCompat$MediaItem item = (MediaBrowserCompat$MediaItem) obj;
                // When bit 2 of the inherited flags is set, -1 is sent instead of the item.
                if ((this.flags & 2) != 0) {
                    resultReceiver.send(-1, null);
                    return;
                }
                Bundle bundle = new Bundle();
                // The item is passed to MediaParcelUtil together with the support-library
                // MediaItem CREATOR, so the bundle holds that support type.
                bundle.putParcelable("media_item",
                        MediaParcelUtil.copyParcelable(item, android.support.v4.media.MediaBrowserCompat$MediaItem.CREATOR));
                resultReceiver.send(0, bundle);
                return;
            }
            case 1: {
                List list = (List) obj;
                // A null list or bit 4 of the flags sends -1. An empty list still succeeds and
                // sends an empty array.
                if ((this.flags & 4) != 0 || list == null) {
                    resultReceiver.send(-1, null);
                    return;
                }
                Bundle bundle2 = new Bundle();
                bundle2.putParcelableArray("search_results",
                        (Parcelable[]) MediaParcelUtil.copyParcelableList(list,
                                android.support.v4.media.MediaBrowserCompat$MediaItem.CREATOR)
                                .toArray(new android.support.v4.media.MediaBrowserCompat$MediaItem[0]));
                resultReceiver.send(0, bundle2);
                return;
            }
            default:
                // Here obj must be a Bundle or null, otherwise the cast throws ClassCastException.
                resultReceiver.send(0, (Bundle) obj);
                return;
        }
    }
}
