package unnamed

/**
 * Page source whose keys are page indexes counted from zero.
 */
class PagingLoader(
    private val repository: SeekMapLike,
    private val pageSize: Int,
    private val logger: Logger6
) : ProductPageWithProducts() {

    override suspend fun load(params: ValueProvider): Any {
        return loadPage(params)
    }

    /**
     * Refresh always restarts from the first page rather than the page in view.
     */
    override fun getRefreshKey(state: PagingState): Any? {
        return EmptyListHolder.firstPageKey
    }

    private suspend fun loadPage(params: ValueProvider): Any {
        val paging = params.provide() ?: EmptyListHolder.firstPageKey
        val result = repository.fetch(paging.key, pageSize)
        // An empty page ends paging because no next key is given; page zero has no previous key.
        return when (result) {
            is SuccessResult2 -> LoadedPage(
                data = (result.value as ItemList2).items,
                prevKey = if (paging.key == 0) null else PagingParams(paging.key - 1),
                nextKey = if ((result.value as ItemList2).items.isNotEmpty()) PagingParams(paging.key + 1) else null
            )

            is ErrorResult -> {
                (logger as ErrorLogger).e(result.throwable())
                LoadFailure(result.throwable())
            }
        }
    }
}
