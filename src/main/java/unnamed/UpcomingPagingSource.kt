package unnamed

internal class UpcomingPagingSource(
    private val api: ProductApi,
    private val logger: AppLogger,
) : PathedItem(0, CategoryType.Upcoming, null, null, null) {
    /**
     * Loads one page of upcoming products; a failed result is logged through the logger.
     */
    override suspend fun fetch(page: Int, pageSize: Int): Any =
        handleApiCall(api.getUpcomingProducts(page, pageSize), null).also { logResult(it, logger) }
}
