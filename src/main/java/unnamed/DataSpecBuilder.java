/*
 * Mutable collector of a media3 DataSpec's fields: callers set them one by one, then build() turns
 * them into a DataSpec.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public final class DataSpecBuilder {
    public long absolutePosition;
    public byte[] httpBody;
    public String key;
    public Uri uri;
    public long position;
    public int flags = 0;
    public int httpMethod;
    public Map httpRequestHeaders;
    public long length;

    /**
     * Defaults set only by this constructor: method 1, an empty header map and length -1.
     */
    public DataSpecBuilder() {
        this.httpMethod = 1;
        this.httpRequestHeaders = Collections.EMPTY_MAP;
        this.length = -1L;
    }

    public final DataSpec build() {
        // uri has no default, so it must be assigned before build; this check runs before the
        // DataSpec is constructed.
        Assertions.checkNotNull(this.uri, "The uri must be set.");
        return new DataSpec(this.uri, this.position, this.httpMethod, this.httpBody, this.httpRequestHeaders, this.absolutePosition, this.length, this.key, this.flags);
    }

    // Leaves every field at its type's default value
    public DataSpecBuilder(int i) {}
}
