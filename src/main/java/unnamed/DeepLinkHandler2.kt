package unnamed

import com.mirarel.nextory.common.domain.ApiException
import com.mirarel.nextory.home.navigation.deeplink.InvalidDeepLinkError
import com.mirarel.nextory.models.product.L3Source
import com.mirarel.nextory.models.product.ProductType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Resolves deep links into route results and reports the outcome of opened deep links.
 */
class DeepLinkHandler2(
    private val applicationScope: CoroutineScope,
    private val bookRepository: ProfileRepository2,
    private val libraryRepository: BookRatingRepository,
    private val catalogRepository: FeatureFlagStore,
    private val productSource: ProductFlowProvider,
    private val productRepository: FeatureFlagStore,
    private val bookFormatAccessService: ProductPriceRepository,
    private val redirectionEventMutableFlow: MutableSharedFlow<RedirectionEvent>,
    private val errorLogger: AppLogger,
    private val analyticsManager: AnalyticsEventLogger,
) {
    /**
     * An id that does not parse yields null before any lookup, so malformed links never reach the
     * repository.
     */
    private suspend fun routeToBook(url: String): RedirectionEvent? {
        val id = url.parseIntId() ?: return null
        return catalogRepository.getBook(id).mapResultToRoute(url) {
            RouteProductContinuation(
                id = id,
                type = null,
            )
        }
    }

    private suspend fun routeToAudiobook(url: String): RedirectionEvent? {
        val id = url.parseIntId() ?: return null
        return libraryRepository.loadPrice(id).mapResultToRoute(url) {
            RouteToAudiobookContinuation(
                id = id,
                source = null,
            )
        }
    }

    private suspend fun routeToSeries(url: String): RedirectionEvent? {
        val id = url.parseIntId() ?: return null
        return catalogRepository.getSeries(id).mapResultToRoute(url) {
            RouteToSeriesContinuation(
                id = id,
                category = null,
            )
        }
    }

    /**
     * The id is parsed as a Long for the continuation but narrowed with toInt for the lookup, so
     * ids above Int range wrap to a different value.
     */
    private suspend fun routeWithTimestamp(url: String, type: Timestamp2): RedirectionEvent? {
        val id = url.parseLongId() ?: return null
        return libraryRepository.loadPrice(id.toInt()).mapResultToRoute(url) {
            RouteWithTimestampContinuation(
                id = id,
                type = type,
                timestamp = null,
            )
        }
    }

    /**
     * A podcast resolves to the audiobook continuation, so both share one destination.
     */
    private suspend fun routeToPodcast(url: String): RedirectionEvent? {
        val id = url.parseIntId() ?: return null
        return productRepository.getPodcast(id).mapResultToRoute(url) {
            RouteToAudiobookContinuation(
                id = id,
                source = null,
            )
        }
    }

    /**
     * Only NotFound is logged as an error; every outcome is still sent to analytics.
     */
    private fun emitDeepLinkEvent(
        deepLinkUrl: String,
        destination: DeepLinkResult,
    ) {
        if (destination == DeepLinkResult.NotFound) {
            val error = InvalidDeepLinkError(deepLinkUrl)
            errorLogger.logThrowable(error)
        }

        val event =
            LinkOpenedEvent(
                deepLinkUrl,
                destination,
            )
        analyticsManager.logEvent(event)
    }

    /**
     * The loaded product is passed to the success route together with the caller's source and
     * category, which are not read from the link.
     */
    suspend fun routeProduct(
        deepLinkUrl: String,
        id: Int,
        type: ProductType,
        source: L3Source,
        category: String,
        statusId: Int,
    ): RedirectionEvent? {
        productSource.loadProducts(
            id = id,
            statusId = statusId,
            type = type,
        ).mapResultToRoute(
            deepLinkUrl = deepLinkUrl,
        ) {
            SuccessResult2(
                product = it,
                source = source,
                category = category,
            )
        }.let { return it }
    }

    // Failures caused by profile or format filter restrictions get their own routes; other failures yield null.
    private suspend fun ResultWrapper<*>.mapResultToRoute(
        deepLinkUrl: String,
        onSuccess: suspend (Any?) -> RedirectionEvent?,
    ): RedirectionEvent? {
        // Only ErrorResult and ResultWrapper.Success are handled, so another ResultWrapper subtype would
        // not compile here.
        return when (this) {
            is ErrorResult -> {
                when (val error = error) {
                    is ApiException.NotAvailableForCurrentProfileException -> ProfileUnavailableResult(
                        deepLinkUrl,
                    )

                    is ApiException.NotAvailableForCurrentFormatFiltersException -> FormatFiltersUnavailableResult(
                        deepLinkUrl,
                    )

                    else -> null
                }
            }

            is ResultWrapper.Success -> {
                // The payload is untyped, so each onSuccess builds its route from the id or casts
                // the data itself.
                onSuccess(data)
            }
        }
    }
}
