/*
 * Feeds a flow collector with data for one category id, and kind chooses the source. Kind 0
 * observes subcategories for a profile, 1 emits books for an onboarding view model, and 2 and 3
 * stream from stores keyed by the category and a numeric value. Any other kind picks magazines or
 * category products by the route's product type. The untyped source and value are cast per kind,
 * so a kind paired with the wrong objects fails with ClassCastException.
 */
package unnamed

import com.mirarel.nextory.database.category.CategoryDao
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.onboarding.OnBoardingViewModel
import com.mirarel.nextory.subcategories.SubCategoriesViewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CategoryFlowProducer(
    private val source: Any,
    private val categoryId: Int,
    private val kind: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> (value as Profile).let { profile ->
                val provider = source as ProductFlowProvider
                // The profile id is narrowed with toInt, and the mapped subcategory flow is
                // collected on the provider's IO dispatcher, since flowOn only moves the upstream
                // work.
                val subCategories = (provider.daoHolder.dao as CategoryDao)
                    .observeSubCategories(categoryId, profile.profileId.toInt(), false)
                collector.emitAll(MappedFlow(subCategories, 29).flowOn(provider.ioDispatcher))
            }

            1 -> (source as OnBoardingViewModel).let { viewModel ->
                collector.emitAll(flow { emitCategoryBooks(viewModel, categoryId) })
            }

            2 -> {
                val id = (value as Number).toLong()
                val productRepository = (source as BookRatingRepository).productRepository
                // Kind 2 builds a fresh request from the category id and value, while kind 3 below
                // builds a cached one with the ids swapped into its query.
                val request = ReadRequests.fresh(CategoryTokenRequest(categoryId, id))
                collector.emitAll(StoreStream(productRepository.ratingsStore, request, false).flow)
            }

            3 -> {
                val id = (value as Number).toLong()
                val repository = source as CategoryContentLoader
                val categoryRepository = repository.categoryRepository
                val request = ReadRequests.cached(CategoryDetailsFetchQuery(id, categoryId), true)
                val stream = StoreStream(categoryRepository.productsStore as CacheStore, request, false)
                collector.emitAll(stream.flow)
            }

            else -> collector.emitAll(
                when ((source as SubCategoriesViewModel).route.productType) {
                    // The when over productType has no else branch, so it must cover every
                    // ProductType value for this expression to compile.
                    ProductType.MAGAZINE -> FlowAdapters.fromMagazines(source.flowRepository.magazines())
                    ProductType.BOOK -> FlowAdapters.fromProducts(
                        source.categoriesRepository.categoryProducts(
                            CategoryType.Category,
                            categoryId,
                            emptyList(),
                            null,
                            null
                        )
                    )
                }
            )
        }
    }
}
