package unnamed;

import android.net.Uri;

/**
 * A link the app was opened with: a deep link or an auto-login link, each carrying its uri.
 */
public interface DeepLinkSource {
    Uri getUri();
}
