/*
 * Feeds a flow collector two kinds of book card state: one card state built from six sources held
 * by the view model, and a purchase state recomputed on each format-access update for one
 * subscription and format. Both functions suspend in emitAll until their source stream ends.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

// Combines the book card sources into one stream and forwards it to the collector
internal suspend fun FlowCollector<Any?>.collectBookCardFlows(bookCardViewModel: BookCardViewModel) {
    val productId = bookCardViewModel.productId
    // Null free-link values are dropped by filterNotNull, so buildBookCardState never receives a
    // null for them.
    emitAll(
        combine(
            bookCardViewModel.catalogRepository.getBookRating(productId),
            bookCardViewModel.catalogRepository.getBookStats(productId),
            bookCardViewModel.catalogRepository.getBookFaqs(productId),
            bookCardViewModel.subscriptionRepository.getBookFreeLinks().filterNotNull(),
            bookCardViewModel.variantFlow,
            bookCardViewModel.productFlow
        ) { rating, stats, faqs, freeLinks, variant, product ->
            bookCardViewModel.buildBookCardState(rating, stats, faqs, freeLinks, variant, product)
        }
    )
}

internal suspend fun FlowCollector<Any?>.collectPurchaseFlow(
    bookCardViewModel: BookCardViewModel,
    formatAccessKey: Pair<SubscriptionInfo, BookFormat>
) {
    // The pair's first item is the subscription and its second the format; both go to the access
    // query, and the subscription also goes to toPurchaseState.
    val (subscription, format) = formatAccessKey
    emitAll(
        bookCardViewModel.formatAccessService.observeFormatAccess(
            objectId = bookCardViewModel.productId,
            format = format,
            subscription = subscription
        ).map { formatAccess -> bookCardViewModel.toPurchaseState(formatAccess, subscription) }
    )
}
