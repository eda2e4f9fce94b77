package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal suspend fun WithContextAction(holder: BannerPreferences): Any? {
    // Runs UrlResolver on the holder's dispatcher; the cast throws if it is not a
    // CoroutineDispatcher.
    return withContext((holder.dispatcher as CoroutineDispatcher), UrlResolver(holder, null))
}
