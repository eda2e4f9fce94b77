/*
 * Mutable holder for an image's Uri, title and extras Bundle.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class SavedImageState {
    public Bundle extras;
    public Uri uri;
    public String title;
}
