/*
 * Names three ways a load may treat the cache: use it, skip the lookup, or ignore expiration.
 */
package unnamed;

public enum CacheMode {
  USE_CACHE,

  SKIP_CACHE_LOOKUP,

  IGNORE_CACHE_EXPIRATION,
}
