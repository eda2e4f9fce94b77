/*
 * Shows books recommended for the product named in the navigation route and logs interactions with
 * them. The route comes from the SavedStateHandle, and the repository's recommended products for
 * that id, with the product itself left out, move the state from Initial to Loaded. A refresh for
 * the same id is requested alongside, and trackDiscoverNext turns a click into a
 * UserInteractedWithProduct event for the analytics logger.
 */
package com.mirarel.nextory.recommendedbooks

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.mirarel.nextory.analytics.AnalyticsListType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.ActionType2
import unnamed.ProfileRepository2
import unnamed.AccountRepository
import unnamed.AnalyticsEventLogger
import unnamed.BookRatingRepository
import unnamed.AppLogger
import unnamed.RecommendedBooksRoute
import unnamed.RecommendedBooksState
import unnamed.UserInteractedWithProduct

class RecommendedBooksViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    val navigator: AccountRepository,
    internal val bookRepository: BookRatingRepository,
    private val analyticsManager: AnalyticsEventLogger,
    internal val session: ProfileRepository2,
    val logger: AppLogger,
) : ViewModel() {

    /**
     * The route is declared before pagingFlow, so route.productId is set when pagingFlow's
     * initializer reads it.
     */
    internal val route = savedStateHandle.toRoute<RecommendedBooksRoute>()

    private val mutableState = MutableStateFlow<RecommendedBooksState>(RecommendedBooksState.Initial)
    @JvmField val state = mutableState.asStateFlow()

    /**
     * Consecutive equal lists are dropped, and then the route's own product is removed: for
     * product 7, the list [7, 12, 15] becomes [12, 15].
     */
    val pagingFlow = bookRepository.observeRecommendedProducts(route.productId).distinctUntilChangedBy { it }
        .map { books -> books.filterNot { it.id == route.productId } }

    init {
        // Collecting here never returns while the flow stays open, so the refresh needs a
        // coroutine of its own. The state stays Initial until the first list arrives.
        viewModelScope.launch {
            pagingFlow.collect { books ->
                mutableState.value = RecommendedBooksState.Loaded(books)
            }
        }

        viewModelScope.launch {
            bookRepository.refresh(route.productId)
        }
    }

    fun trackDiscoverNext(
        productId: Int,
        variantIds: List<String>,
        categoryId: Int?,
        listType: AnalyticsListType?,
        verticalOrder: Int,
        horizontalOrder: Int,
        action: ActionType2,
    ) {
        val componentName = "Discover next"
        // The category id becomes a string or null, the list type becomes its alias or null, and
        // the fifth argument is always null.
        val event = UserInteractedWithProduct(
            productId,
            variantIds,
            componentName,
            categoryId?.toString(),
            null,
            listType?.alias,
            verticalOrder,
            horizontalOrder,
            action,
        )
        analyticsManager.logEvent(event)
    }

    /** The analytics logger (ActionDispatcher kind 5, the share action). */
    internal val analytics get() = analyticsManager
}
