/*
 * Turns parcelled media data into MediaBrowser.MediaItem values and sends them through the stored
 * MediaBrowserService.Result. The switch has only a default branch, so every $switch value behaves
 * alike: a List yields a list of items, a Parcel yields one item, and anything else sends null.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Parcel;
import android.service.media.MediaBrowserService;

import java.util.ArrayList;
import java.util.List;

public final class MediaItemsResultSender {
    public final MediaBrowserService.Result $result;
    public final int $switch;

    public MediaItemsResultSender(MediaBrowserService.Result result, int i) {
        this.$switch = i;
        this.$result = result;
    }

    // Unparcels a single item or a list of items and hands them to the result.
    public final void sendResult(Object obj) {
        switch (this.$switch) {
            case 0:
            default:
                if (!(obj instanceof List)) {
                    if (obj instanceof Parcel) {
                        Parcel parcel = (Parcel) obj;
                        // Rewinding to position 0 lets CREATOR read from the start; the parcel is
                        // recycled afterwards, so the caller must not use it again.
                        parcel.setDataPosition(0);
                        this.$result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                        parcel.recycle();
                    } else {
                        this.$result.sendResult(null);
                    }
                    break;
                } else {
                    ArrayList arrayList = null;
                    // obj is known to be a List here, so list is never null and a list, possibly
                    // empty, is always sent; each element must be a Parcel or the loop throws
                    // ClassCastException.
                    List list = (List) (obj instanceof List ? obj : null);
                    if (list != null) {
                        List<Parcel> list2 = list;
                        arrayList = new ArrayList(list2.size());
                        for (Parcel parcel : list2) {
                            parcel.setDataPosition(0);
                            arrayList.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                            parcel.recycle();
                        }
                    }
                    this.$result.sendResult(arrayList);
                    break;
                }
        }
    }
}
