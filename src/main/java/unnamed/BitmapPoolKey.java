/*
 * Mutable, reusable key that identifies a bitmap by size and Bitmap.Config: set fills it in before
 * a lookup, and release hands the same object back to the owning pool for reuse.
 */
package unnamed;

import android.graphics.Bitmap;

/** A key object for pool */
public final class BitmapPoolKey implements ValueHolder2 {
  public final BitmapPool pool;
  public int size;
  public Bitmap.Config config;

  public BitmapPoolKey(BitmapPool pool) {
    this.pool = pool;
  }

  @Override
  public final void release() {
    pool.offer(this);
  }

  public final void set(int size, Bitmap.Config config) {
    this.size = size;
    this.config = config;
  }

  @Override
  public final boolean equals(Object o) {
    // Equality and the hash use only size and config, never the pool, so keys with the same pair
    // match whichever pool owns them.
    if (o instanceof BitmapPoolKey) {
      BitmapPoolKey other = (BitmapPoolKey) o;
      return size == other.size && ObjectUtils.areEqual(config, other.config);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int result = size;
    result = 31 * result + (config != null ? config.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return BitmapUtils.describe(size, config);
  }
}
