/*
 * Stores and fetches bitmaps with extras by Coil memory-cache key, and trims memory for a given
 * level.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.util.Map;

public interface MemoryCacheStore {
    BitmapEntry getBitmap(MemoryCache$Key key);

    void putBitmap(MemoryCache$Key key, Bitmap bitmap, Map<String, ? extends Object> extras);

    void trimMemory(int level);
}
