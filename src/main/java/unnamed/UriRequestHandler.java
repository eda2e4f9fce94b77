/*
 * An abstract contract with two methods that each return a ListenableFutureResult: one for a
 * session and one resolving a Uri.
 */
package unnamed;

import android.net.Uri;

public abstract class UriRequestHandler {
    public abstract ListenableFutureResult getSession();

    public abstract ListenableFutureResult resolveUri(Uri uri);
}
