/*
 * Loads home card items once from the repository. A success becomes a SuccessState holding the
 * converted items and the canLoadMore flag, and any error becomes EmptyState.
 */
package unnamed

import com.mirarel.nextory.homecard.HomeCardViewModel

private suspend fun HomeCardViewModel.loadHomeCardItems(): Any {
    return when (val result = homeRepository.load()) {
        is SuccessResult -> {
            SuccessState(
                productItems = result.value.productItems.map { productItem ->
                    productItem.toHomeCardItem()
                },
                canLoadMore = result.value.canLoadMore
            )
        }

        is ErrorResult -> EmptyState
    }
}
