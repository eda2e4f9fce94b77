/*
 * Abstract cache entry exposing a request record, its backing file and its key.
 */
package unnamed;

import java.io.File;

public abstract class CacheEntry3 {
    public abstract AbstractRequest getRecord();

    public abstract File getFile();

    public abstract String getKey();
}
