/*
 * Returns the preferences' cache duration through their CacheManager duration source.
 */
package unnamed

suspend fun ContextWorkBlock(preferences : BannerPreferences) =
    (preferences.durationSource as CacheManager).getCacheDuration()
