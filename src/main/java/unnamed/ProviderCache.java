/*
 * Lazily builds and caches one ProviderEntry per string key, each created with the shared factory.
 * Repeated lookups of a key return the same entry.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ProviderCache
{
    public final HashMap cache;
    public final TaskHolder factory;

    public ProviderCache(final Context context, final TaskHolder factory) {
        this.cache = new HashMap();
        this.factory = factory;
    }

    /**
     * synchronized so that the check and the insert happen as one step, which stops two threads
     * from creating separate entries for a key. HashMap also accepts a null key.
     */
    public final synchronized ProviderEntry getOrCreate(final String key) {
        if (!this.cache.containsKey(key)) {
            this.cache.put(key, new ProviderEntry(this.factory, key));
        }
        return (ProviderEntry) this.cache.get(key);
    }
}
