/*
 * Boolean flag, keyed by name, that reports its cached value once one is set and its default until
 * then.
 */
package unnamed;

public final class CachedFlag {
   public final String key;
   public final boolean defaultValue;
   public long lastUpdated;
   public Boolean cached;

   public CachedFlag(boolean defaultValue, String key) {
      super();
      this.defaultValue = defaultValue;
      this.key = key;
   }

   public final boolean getValue() {
      Boolean cached = this.cached;
      // A null cached value means nothing is stored yet.
      return cached != null ? cached.booleanValue() : this.defaultValue;
   }
}
