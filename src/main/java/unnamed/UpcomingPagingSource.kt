package unnamed

internal class UpcomingPagingSource(
    private val api: ProductApi,
    private val converter: AppLogger,
) : PathedItem(0, CategoryType.Upcoming, null, null, null) {
    /**
     * Loads one page of upcoming products; a failed result is unwrapped through the converter,
     * successes are mapped item by item to domain models.
     */
    override suspend fun fetch(page: Int, pageSize: Int): Any {
        val result = api.getUpcomingProducts(page, pageSize)
        return result
            .unwrap(converter)
            .map{ products -> products.map { it.asDomain() } }
    }
}
