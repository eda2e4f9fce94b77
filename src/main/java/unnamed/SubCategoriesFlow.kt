package unnamed

import com.mirarel.nextory.database.category.CategoryDao
import com.mirarel.nextory.database.category.CategoryEntity
import com.mirarel.nextory.database.category.SubCategoryEntity
import com.mirarel.nextory.subcategories.SubCategoriesViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SubCategoriesFlow(
    val variant: Int,
    val owner: Any,
    val key: Long,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: Any?,
    ) {
        // Variant 0 treats owner as an ItemRepositoryFetcher and value as a profile id; every
        // other variant treats owner as a SubCategoriesViewModel.
        when (variant) {
            0 -> {
                val profileId = (value as Number).toLong()
                val history =
                    (owner as ItemRepositoryFetcher).store.bookmarkStore.observe(
                        FlowBuilders.build(
                            BookmarkQuery(key, profileId),
                            true,
                        ),
                    )
                // The bookmark stream goes through one mapping and two chained stages before it
                // reaches the collector.
                val books = MappedFlow(history, 24)
                collector.emitAll(ChainedFlow(ChainedFlow(books, 8), 9))
            }

            else -> {
                val viewModel = owner as SubCategoriesViewModel
                val categoryType = viewModel.route.categoryType
                // key is narrowed to Int; values outside the Int range wrap around instead of
                // failing.
                val categoryId = key.toInt()
                val productUseCase = viewModel.productUseCase
                val subCategories: Flow<Map<CategoryEntity, List<SubCategoryEntity>>> =
                    (productUseCase.database.dao as CategoryDao).observeSubCategories(
                        categoryType,
                        categoryId,
                        false,
                    )
                // The mapping and upstream database work run on the use case's dispatcher, while
                // emission stays on the collector's context.
                val mappedSubCategories = MappedFlow(subCategories, 29).flowOn(productUseCase.dispatcher)
                // Shared across emissions of the flow below.
                var idAndSlugMap: MutableMap<Int, String>? = null
                collector.emitAll(
                    flow {
                        mappedSubCategories.collect { subcategoriesMap ->
                            val subcategories = subcategoriesMap.values.flatten()

                            // The id-to-slug map is rebuilt only for categoryId 0, from top-level
                            // entries whose parent id is 0. For any other category it stays null.
                            if (categoryId == 0) {
                                idAndSlugMap =
                                    subcategories.filter { it.parentSubCategoryId == 0 }
                                        .associateBy({ it.subCategoryId }, { it.nameSlug })
                                        .toMutableMap()
                            }

                            // An empty result is reported as loading and success together, not as
                            // an empty list.
                            if (subcategories.isNotEmpty()) {
                                emit(
                                    SubCategoriesState(
                                        subcategories = subcategories.toMutableList(),
                                        idAndSlugMap = idAndSlugMap,
                                    ),
                                )
                            } else {
                                emit(SubCategoriesState(loading = true, success = true))
                            }
                        }
                    },
                )
            }
        }
    }
}
