package unnamed;

import android.net.Uri;

/**
 * Loads the content behind a URI and returns the fetch result.
 */
public interface UriFetcher {
   FetchResult loadUri(Uri uri);
}
