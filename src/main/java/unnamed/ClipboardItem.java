/*
 * Exposes a clip's description, thumbnail, content URI and text, and a release call.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipboardItem {
    ClipDescription getDescription();

    Uri getThumbnail();

    Uri getContentUri();

    Object getText();

    void release();
}
