package unnamed

/** The hours stored markets/categories stay usable when a refresh fails (ValueStore.fallback; SwitchingProvider 18/99) */
data class StoreFallback(val hours: Int)

typealias MarketsFallback = StoreFallback
typealias CategoriesFallback = StoreFallback

/** The key one theme collection's stored freshness is read by (DaoOldestUpdateAdapter's other kind, the theme repository). */
class CollectionLoadRequest(@JvmField val collectionId: Int)
