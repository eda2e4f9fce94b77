/*
 * Feeds Jetpack Paging from the repository, using page numbers as keys and pageSize as the chunk
 * size; load goes through loadPage, which turns a success into a page and an error into a logged
 * LoadResult.Error.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState

class PagingLoader(
    private val repository: SeekMapLike,
    private val pageSize: Int,
    private val logger: Logger6
) : PagingSource<Int, Any>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return loadPage(params)
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // A refresh always restarts at page 0.
        return 0
    }

    private suspend fun loadPage(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 0
        val result = repository.fetch(page, pageSize) as ResultWrapper<*>
        // Page 2 with items yields keys 1 and 3, an empty page stops paging, and page 0 has no
        // previous key.
        return when (result) {
            is SuccessResult2 -> LoadResult.Page(
                data = (result.value as ItemList2).items,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if ((result.value as ItemList2).items.isNotEmpty()) page + 1 else null
            )

            is ErrorResult -> {
                logger.logThrowable(result.throwable())
                LoadResult.Error(result.throwable())
            }
        }
    }
}
