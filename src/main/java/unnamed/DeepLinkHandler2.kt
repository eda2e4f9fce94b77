/*
 * Turns deep-link URLs into RedirectionEvent values. The routeTo… methods and routeWithTimestamp
 * parse a numeric id from the URL, load the matching entity through one of the injected
 * repositories, and pass the ResultWrapper to mapResultToRoute. routeProduct does the same with
 * ids passed in directly. mapResultToRoute builds the success route from the supplied lambda, maps
 * profile and format-filter restrictions to their own unavailable results, and gives null for any
 * other failure. emitDeepLinkEvent reports every opened link to analytics, and open starts routing
 * of a URL in the application scope.
 */
package unnamed

import com.mirarel.nextory.common.domain.ApiException
import com.mirarel.nextory.home.navigation.deeplink.InvalidDeepLinkError
import com.mirarel.nextory.models.person.PersonType
import com.mirarel.nextory.models.product.L3Source
import com.mirarel.nextory.models.product.ProductType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Resolves deep links into route results and reports the outcome of opened deep links.
 */
class DeepLinkHandler2(
    private val applicationScope: CoroutineScope,
    internal val bookRepository: ProfileRepository2,
    private val libraryRepository: BookRatingRepository,
    private val catalogRepository: PersonRepository,
    private val productSource: ProductFlowProvider,
    private val productRepository: SeriesRepository,
    private val bookFormatAccessService: ProductPriceRepository,
    internal val redirectionEventFlow: MutableSharedFlow<RedirectionEvent>,
    private val errorLogger: AppLogger,
    private val analyticsManager: AnalyticsEventLogger,
) {
    internal suspend fun routeToBook(url: String): RedirectionEvent? {
        // A URL whose id doesn't parse ends here with null, before any repository call.
        val id = url.parseIntId() ?: return null
        // The AUTHOR lookup runs inside ResultWrapper.catching, and first() on an empty list
        // throws inside that block. The route uses only the parsed id, not the loaded person.
        return ResultWrapper.catching { catalogRepository.getPersons(PersonType.AUTHOR, listOf(id)).first() }.mapResultToRoute(url) {
            PersonRoute(
                id = id,
                type = null,
            )
        }
    }

    internal suspend fun routeToAudiobook(url: String): RedirectionEvent? {
        val id = url.parseIntId() ?: return null
        // fetchProduct's result goes straight to mapResultToRoute. On success the route carries
        // the parsed id and no source.
        return libraryRepository.fetchProduct(id).mapResultToRoute(url) {
            RouteToAudiobookContinuation(
                id = id,
                source = null,
            )
        }
    }

    internal suspend fun routeToSeries(url: String): RedirectionEvent? {
        val id = url.parseIntId() ?: return null
        // Same pattern as routeToBook, but it looks up NARRATOR persons and builds a
        // RouteToSeriesContinuation with no category.
        return ResultWrapper.catching { catalogRepository.getPersons(PersonType.NARRATOR, listOf(id)).first() }.mapResultToRoute(url) {
            RouteToSeriesContinuation(
                id = id,
                category = null,
            )
        }
    }

    internal suspend fun routeWithTimestamp(url: String, type: Timestamp2): RedirectionEvent? {
        // The id is parsed as a Long and kept as a Long in the route, while the product lookup
        // below takes its Int conversion.
        val id = url.parseLongId() ?: return null
        return libraryRepository.fetchProduct(id.toInt()).mapResultToRoute(url) {
            RouteWithTimestampContinuation(
                id = id,
                type = type,
                timestamp = null,
            )
        }
    }

    /**
     * A series link resolves to the series page, titled with the loaded series.
     */
    internal suspend fun routeToPodcast(url: String): RedirectionEvent? {
        val id = url.parseIntId() ?: return null
        // Unlike the other routes, this success lambda reads the loaded data, casting it to
        // SeriesInfo2 to take its title.
        return productRepository.getSeries(id).mapResultToRoute(url) {
            SeriesLinkRoute(
                id = id,
                title = (it as SeriesInfo2).title,
            )
        }
    }

    internal fun emitDeepLinkEvent(
        deepLinkUrl: String,
        destination: DeepLinkResult,
    ) {
        // Only NotFound is logged as an error; every destination, NotFound included, still reaches
        // analytics below.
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

    suspend fun routeProduct(
        uri: String,
        productId: Int,
        expectedProductType: ProductType,
        l3Source: L3Source,
        l4Source: String,
        currentProfileId: Int,
    ): RedirectionEvent? {
        // Loads by expected type, product id and profile id. Any failure other than a profile or
        // format-filter restriction makes this return null.
        productSource.loadProducts(expectedProductType, productId, currentProfileId).mapResultToRoute(
            deepLinkUrl = uri,
        ) {
            // The category's product list (CategoriesEvent, titled with the screen name).
            CategoriesEvent(l3Source, productId, l4Source, expectedProductType.name, true, emptyList<Any>(), l4Source)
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
                // The error is matched by exception type. For example,
                // NotAvailableForCurrentProfileException for url u yields
                // ProfileUnavailableResult(u), while any other error yields null.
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
                // data goes to the caller's lambda, which picks the route and may itself return
                // null.
                onSuccess(data)
            }
        }
    }
    /** An external link (HomeViewModel.openUri), routed by DeepLinkRouteCoroutine's routeUri in the application scope. */
    fun open(url: String) {
        // open returns before routing finishes. The coroutine runs for as long as applicationScope
        // is active, not bound to the caller.
        applicationScope.launch { routeUri(url) }
    }
}
