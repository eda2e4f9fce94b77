/*
 * Pairs an OkHttp request with a CachedResponse; both fields are set once.
 */
package unnamed;

import okhttp3.Request;

public final class RequestBundle {
    public final Request request;
    public final CachedResponse response;

    public RequestBundle(Request request, CachedResponse response) {
        this.request = request;
        this.response = response;
    }
}
