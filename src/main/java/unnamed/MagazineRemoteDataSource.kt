package unnamed

import com.mirarel.nextory.models.product.ProductType

/** The issues of one magazine series, page by page (MagazineIssuesRemoteMediator's api; FollowStateCollector builds it). */
class MagazineRemoteDataSource(val seriesId: Int, private val api: SeriesApi) {
    /** One page of the series' issues as products. */
    suspend fun loadIssues(page: Int, pageSize: Int): ResultWrapper<ItemList2> =
        api.getSeriesProducts(seriesId, page, pageSize, ProductType.MAGAZINE.type).toResultWrapper()
            .mapData { response -> ItemList2(response.products.map { it.toProduct() }) }
}
