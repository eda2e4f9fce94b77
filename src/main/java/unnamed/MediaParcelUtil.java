/*
 * Copies Parcelable objects by writing them into a Parcel and reading them back through a given
 * Creator, for single items and for lists. Each object passes through unwrapMediaItem before
 * writing and after reading. On API 21 and 22 that step rebuilds media items and descriptions; on
 * other versions objects pass through unchanged.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class MediaParcelUtil {
    /**
     * Returns null for null input. Otherwise it returns a new object that the creator builds from
     * the bytes of the input, which may first have been rebuilt.
     */
    public static Parcelable copyParcelable(Parcelable parcelable, Parcelable.Creator creator) {
        if (parcelable == null) {
            return null;
        }
        Object unwrapMediaItem = unwrapMediaItem(parcelable);
        Parcel parcelObtain = Parcel.obtain();
        try {
            ((Parcelable) unwrapMediaItem).writeToParcel(parcelObtain, 0);
            // Rewinds the parcel so createFromParcel reads from the first written byte; without
            // this, reading would start at the end of the data.
            parcelObtain.setDataPosition(0);
            return (Parcelable) unwrapMediaItem((Parcelable) creator.createFromParcel(parcelObtain));
        } finally {
            // The parcel goes back to the pool even if writing or reading throws.
            parcelObtain.recycle();
        }
    }

    /**
     * Copies element by element, in order, through copyParcelable, so null elements stay null. A
     * null list gives null, and an empty list gives a new empty ArrayList.
     */
    public static ArrayList copyParcelableList(List list, Parcelable.Creator creator) {
        if (list == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            arrayList.add(copyParcelable((Parcelable) list.get(i), creator));
        }
        return arrayList;
    }

    // On API 21 and 22, media items and descriptions are rebuilt from a fresh description copy.
    public static Object unwrapMediaItem(Parcelable parcelable) {
        // Only SDK levels 21 and 22 take the rebuild path; below 21 or from 23 up, the input
        // object itself is returned.
        int i = PlatformInfo.SDK_INT;
        if (i >= 21 && i < 23) {
            if (parcelable instanceof MediaBrowserCompat.MediaItem) {
                MediaBrowserCompat.MediaItem mediaItem = (MediaBrowserCompat.MediaItem) parcelable;
                return new MediaBrowserCompat.MediaItem(copyDescription(mediaItem.mDescription), mediaItem.mFlags);
            }
            if (parcelable instanceof MediaDescriptionCompat) {
                return copyDescription((MediaDescriptionCompat) parcelable);
            }
        }
        return parcelable;
    }

    /**
     * Moves the eight description fields through a builder into a new MediaDescriptionCompat. The
     * field values are the same references, not cloned; for example, the extras Bundle and the
     * icon are shared with the source.
     */
    public static MediaDescriptionCompat copyDescription(MediaDescriptionCompat mediaDescriptionCompat) {
        MediaDescriptionCompat.Builder builder = new MediaDescriptionCompat.Builder();
        builder.mMediaId = mediaDescriptionCompat.mMediaId;
        builder.mTitle = mediaDescriptionCompat.mTitle;
        builder.mSubtitle = mediaDescriptionCompat.mSubtitle;
        builder.mDescription = mediaDescriptionCompat.mDescription;
        builder.mIcon = mediaDescriptionCompat.mIcon;
        builder.mIconUri = mediaDescriptionCompat.mIconUri;
        builder.mExtras = mediaDescriptionCompat.mExtras;
        builder.mMediaUri = mediaDescriptionCompat.mMediaUri;
        return new MediaDescriptionCompat(builder.mMediaId, builder.mTitle, builder.mSubtitle, builder.mDescription, builder.mIcon, builder.mIconUri, builder.mExtras, builder.mMediaUri);
    }
}
