/*
 * A value wrapper around the Uri taken from a RouteUriBuilder, equal to another RouteUri exactly
 * when their Uris are equal. lookupKey is the base-36 text of 0, which is "0".
 */
package unnamed;

import android.net.Uri;

public final class RouteUri {

    public static final String lookupKey;

    public final Uri uri;

    static {
        int sdkInt = PlatformUtil.SDK_INT;
        lookupKey = Integer.toString(0, 36);
    }

    public RouteUri(RouteUriBuilder builder) {
        this.uri = builder.uri;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RouteUri)) {
                return false;
            }
            RouteUri uriMap = (RouteUri) obj;
            if (!this.uri.equals(uriMap.uri)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.uri.hashCode() * 31;
    }
}
