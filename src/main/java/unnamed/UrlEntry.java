/*
 * Holds a URL, its position, and the millisecond time from which its expiry is counted.
 */
package unnamed;

import java.net.URL;

public final class UrlEntry {
    public final int position;
    public final URL url;
    public final long urlExpirationStartTimeMs;

    public UrlEntry(int position, URL url, long urlExpirationStartTimeMs) {
        this.position = position;
        this.url = url;
        this.urlExpirationStartTimeMs = urlExpirationStartTimeMs;
    }
}
