/*
 * Queries MediaStore for the thumbnail row of the item whose id is the last path segment of the
 * given uri, selecting only the _data column. Variant 0 searches image thumbnails, and any other
 * variant searches video thumbnails.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailDataQuery implements ThumbnailQuery {
    public static final String[] imageProjection;
    public static final String[] videoProjection;
    public final int variant;
    public final ContentResolver resolver;

    public ThumbnailDataQuery(ContentResolver resolver, int n) {
        this.variant = n;
        this.resolver = resolver;
    }

    @Override
    public final Cursor queryThumbnail(Uri uri) {
        switch (this.variant) {
            case 0: {
                // The id goes in as a bound selection argument rather than being spliced into the
                // SQL, and only rows whose kind column is 1 match. The Cursor from
                // ContentResolver.query may be null, and the caller is responsible for closing it.
                String[] selectionArgs = new String[]{uri.getLastPathSegment()};
                Uri contentUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
                return this.resolver.query(contentUri, imageProjection, "kind = 1 AND image_id = ?", selectionArgs, null);
            }
        }
        String[] selectionArgs = new String[]{uri.getLastPathSegment()};
        Uri contentUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
        return this.resolver.query(contentUri, videoProjection, "kind = 1 AND video_id = ?", selectionArgs, null);
    }

    static {
        imageProjection = new String[]{"_data"};
        videoProjection = new String[]{"_data"};
    }
}
