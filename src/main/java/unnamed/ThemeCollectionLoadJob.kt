/*
 * Fetches one theme's products for a category and turns the result into a UI state: mapped items
 * with the load-more flag on success, or the error state.
 */
package unnamed

import com.mirarel.nextory.collections.theme.ThemeCollectionViewModel

import kotlin.NoWhenBranchMatchedException

class ThemeCollectionLoadJob(
    private val viewModel: ThemeCollectionViewModel,
    private val request: CategoryType,
    private val themeId: Int
) {
    suspend fun run(): Any {
        val result = viewModel.bookRepository.fetchProducts(request, themeId, null)
        // Any result other than the two handled types throws NoWhenBranchMatchedException.
        return when (result) {
            is SuccessResult2 -> {
                val products = result.data as ProductsResult
                // An empty product list still yields a success state with no items.
                val items = ArrayList<Any?>(
                    CollectionSizes.capacity(
                        products.products,
                        10
                    )
                )
                for (product in products.products) {
                    items.add(FlowsKt.toItem(product as Product))
                }
                SuccessState(items, (result.data as ProductsResult).canLoadMore)
            }

            is ErrorResult -> ErrorState
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
