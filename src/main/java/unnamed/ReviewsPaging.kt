package unnamed

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState

/** The all-reviews screen's search query (ReviewsStateCollector; null: no query). */
data class ReviewQuery(@JvmField val text: String?)

/** The reviews of [productId], one page of the comments endpoint at a time (pages from 0). */
class ReviewsPagingSource(private val productId: Int, private val productRepository: ProductRepository) : PagingSource<Int, Review>() {
    override fun getRefreshKey(state: PagingState<Int, Review>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Review> = try {
        val page = params.key ?: 0
        val reviews = productRepository.productApi.getProductComments(productId, page, params.loadSize)
            .toResult().getOrThrow().reviews.map { Review(it.id, it.rating, it.body, it.pseudo) }
        LoadResult.Page(reviews, if (page == 0) null else page - 1, if (reviews.isEmpty()) null else page + 1)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}

/** A pager over the reviews of [productId] (ReviewsStateCollector rebuilds it for each query). */
@OptIn(androidx.paging.ExperimentalPagingApi::class)
fun reviewsPager(productId: Int, productRepository: ProductRepository, config: PagingConfig) =
    LibraryViewModel2<Int, Review>({ ReviewsPagingSource(productId, productRepository) }, config, null)
