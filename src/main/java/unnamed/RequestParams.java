/*
 * Holds a request's parameter map and numeric id. Building one from a RequestSource yields an
 * empty map and id 0.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestParams {
    /**
     * A single static counter starting at zero, shared by every instance.
     */
    public static final AtomicLong idCounter = new AtomicLong(0);

    public final Map params;
    public final long id;

    /**
     * Keeps the given map reference as is, without making a copy.
     */
    public RequestParams(Map params, long id) {
        this.params = params;
        this.id = id;
    }

    public RequestParams(RequestSource source) {
        Uri uri = source.uri;
        this(Collections.emptyMap(), 0L);
    }
}
