package unnamed

import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.map
import com.slack.eithernet.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// The onboarding authors' pages of ViewModelFlowLambda 4 (AuthorSelectionViewModel): pages count from 1.

/** The category API of the category repository (its fourth slot, AppComponent.createCategoryRepository). */
val ProductFlowProvider.dataSource: CategoryApi get() = remoteSource.fourth as CategoryApi

/** Kind 18: the onboarding authors of [categoryIds], a page of the author endpoint at a time. */
@Suppress("UNUSED_PARAMETER")
fun CategoryPagingSourceFactory(kind: Int, api: CategoryApi, categoryIds: List<*>): () -> PagingSource<Int, Any> =
    { OnboardingAuthorsPagingSource(api, categoryIds.joinToString(",")) }

class OnboardingAuthorsPagingSource(private val api: CategoryApi, private val categoryIds: String) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        val result = api.fetchOnboardingAuthors(categoryIds, page, params.loadSize)
        if (result !is ApiResult.Success) return LoadResult.Error(IllegalStateException("onboarding authors: $result"))
        val authors = result.value.authors
        return LoadResult.Page(authors, if (page == 1) null else page - 1, if (authors.isEmpty()) null else page + 1)
    }
}

/** Pages kept in [scope], so collecting again does not page again. */
object PagingCache {
    fun <T : Any> share(pages: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> = pages.cachedIn(scope)
}

/** Kind 3: each author of the page paired with whether it is selected. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun FlowCombineLambda(arity: Int, kind: Int, continuation: Any?): suspend (PagingData<Any>, List<*>) -> PagingData<Pair<Any, Boolean>> =
    { page, selected -> page.map { it to (it in selected) } }
