package unnamed

import com.mirarel.nextory.categories.CategoriesViewModel
import com.mirarel.nextory.database.category.CategoryEntity
import com.mirarel.nextory.models.product.ProductType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import org.mobilenativefoundation.store.store5.StoreReadResponse

// The pieces of CategoriesViewModel's section flows (ViewModelFlowLambda 7).

/**
 * The root categories of [type] for the active profile, from the categories store (store 99, or for a teen the
 * teenage store 101), fetched when stale; [highlighted] keeps the colored ones (the top row). Failures pass as they are.
 */
fun ProductFlowProvider.observeCategories(type: ProductType, isTeenager: Boolean, highlighted: Boolean = false): Flow<Any> =
    productStoreProfiles().transformLatest { profile ->
        val id = profile.id.toInt()
        val results = if (isTeenager) (remoteSource.third as ValueStore).observe(DisplayModeQuery(id, DisplayMode2.Default), false)
        else (remoteSource.second as ValueStore).observe(ProductTypeQuery(id, type), false)
        emitAll(results.map { result ->
            val list = (result as? ResultWrapper.Success<*>)?.value as? List<*> ?: return@map result
            if (highlighted) list.filter { (it as CategoryEntity).backgroundColor != null } else list
        })
    }

/** A section's flow: kind 7 maps each value with [transform]; kind 22 pairs each value with it. */
@Suppress("UNCHECKED_CAST")
fun MappedFlow(kind: Int, source: Flow<*>, transform: Any?): Flow<Any?> = when (kind) {
    7 -> source.map { (transform as suspend (Any?) -> Any?)(it) }
    22 -> source.map { it to transform } // ViewModelFlowLambda 19: the account's profiles with the account (as ProfileSelectionFlow)
    else -> throw IllegalArgumentException("MappedFlow kind $kind")
}

/** The section's categories as the cards' items (kinds 21: all categories, 22: book categories); a failure stays as it is (an empty section). */
@Suppress("UNUSED_PARAMETER")
fun SectionMapper(kind: Int): suspend (Any?) -> Any? = { (it as? List<*>)?.map { e -> (e as CategoryEntity).toDetails() } ?: it }

/** The highlighted categories as the cards' items (kind 14). */
@Suppress("UNUSED_PARAMETER")
internal fun CategoryMapper(viewModel: CategoriesViewModel, kind: Int): suspend (Any?) -> Any? = SectionMapper(kind)

/** While a section loads again it keeps showing what it had. */
@Suppress("UNUSED_PARAMETER")
fun SectionLoadingStart(isTeenager: Boolean, current: Any?, continuation: Any?): suspend FlowCollector<Any?>.() -> Unit = { emit(current) }

/** The three sections into the view model's state. */
@Suppress("UNUSED_PARAMETER")
internal fun CategoriesCombiner(viewModel: CategoriesViewModel, continuation: Any?, kind: Int): suspend (Any?, Any?, Any?) -> Unit =
    { all, highlighted, books -> viewModel.uiState.update { SearchResults(all, highlighted, books) } }

private fun CategoryEntity.toDetails() =
    CategoryDetails(id, largeImage.ifEmpty { smallImage }, title, showFilter, sortKeys.orEmpty(), parentId == null)

/** Kind 13: the data of a store's responses (null for loading, errors and no new data). */
@Suppress("UNUSED_PARAMETER")
fun ResponseFlow(responses: Flow<*>, kind: Int): Flow<Any?> = responses.map { (it as StoreReadResponse<*>).dataOrNull() }

/** Kind 7: the values that are there. */
@Suppress("UNUSED_PARAMETER")
fun FilteredFlow(values: Flow<*>, kind: Int): Flow<Any> = values.filterNotNull()
