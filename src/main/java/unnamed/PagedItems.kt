package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState

/* The paged item list ActionDispatcher kind 16 builds (its pagingSourceFactory). */

/** Where a paged list's items come from, and how they are asked for. */
class PagedListSource(val repository: ItemRepository, val config: QueryConfig)

/** Loads [count] items from [offset] of the items matching [keys]. */
fun interface ItemRepository {
    suspend fun load(keys: List<*>, offset: Int, count: Int, config: QueryConfig): List<Any>
}

/** How the items are asked for: the sort order (null: the repository's own). */
class QueryConfig(val sort: String? = null)

/** The items of [repository] matching [keys]. */
class ItemQuery(val repository: ItemRepository, val keys: List<*>)

/** Pages through [query] by offset, [pageSize] items a page. */
class PagedSource(private val query: ItemQuery, private val pageSize: Int, private val config: QueryConfig) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val offset = params.key ?: 0
        val count = maxOf(params.loadSize, pageSize)
        return try {
            val items = query.repository.load(query.keys, offset, count, config)
            LoadResult.Page(items, if (offset == 0) null else maxOf(offset - count, 0), if (items.size < count) null else offset + items.size)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
