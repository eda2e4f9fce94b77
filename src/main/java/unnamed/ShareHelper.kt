package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * A screen's share action, which its callers name MagazineRepository (ProfilesViewModel's
 * profileNavigator.navigate, the book card's share-upsell banner logBannerClick): tracks the share
 * as the player does (ShareEvent) and opens the share sheet with the product's link.
 */
class ShareHelper(
    private val catalog: BookRatingRepository,
    private val analyticsManager: AnalyticsEventLogger,
    private val scope: CoroutineScope,
    private val logger: AppLogger,
) {
    /** Changes of what can be shared: the product last opened by the active profile. */
    fun observeItems(): Flow<Int?> = catalog.observeOffer().map { it?.format?.productId }

    /** Shares product [productId] from [screen] (tapped [entryType]); without a product only the tap is tracked. */
    fun navigate(context: Context, productId: Int?, screen: String, entryType: EntryType) {
        analyticsManager.track(ShareEvent(screen, productId, null, entryType))
        productId ?: return
        scope.launch {
            val product = catalog.fetchProduct(productId).getOrNull() as? Product ?: return@launch
            val link = product.shareUrl ?: return@launch
            val source = ShareBasicEvent(screen, productId, entryType)
            ShareSheet.show(context, ShareContent(null, link, product.title, source), source, logger)
        }
    }

    fun logBannerClick(context: Context, productId: Int?, screen: String, entryType: EntryType) = navigate(context, productId, screen, entryType)
}
