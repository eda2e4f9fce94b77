/*
 * Provides one shared instance holding a thread-safe map for cached entries and one prebuilt key
 * constant.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class CacheRegistry2 {

    public static final CacheRegistry2 INSTANCE = new CacheRegistry2();

    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final CacheKey EMPTY_KEY = new CacheKey("");
}
