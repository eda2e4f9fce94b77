/*
 * Loads a category list from the API chosen by display mode, reports the wrapped result to the
 * logger, then maps the unwrapped response with the request's query.
 */
package unnamed

import com.mirarel.nextory.network.category.CategoryListResponse

class CategoryListLoader(private val api: CategoryApi, private val logger: AppLogger) {

    suspend fun invoke(request: DisplayMode2Request): Any {
        // Ordinal 0 uses the plain call and 1 the timeout variant; any other ordinal throws.
        val response: com.slack.eithernet.ApiResult<CategoryListResponse, *> = when (request.mode.ordinal) {
            0 -> api.fetchTeenCategories()
            1 -> api.fetchTeenCategoriesWithTimeout()
            else -> throw NoWhenBranchMatchedException()
        }
        val result = ResultFactory.wrap(response, null)
        ResultFactory.reportTo(result, logger)
        return CategoryEntityMapper.map(
            ResultFactory.unwrapOrThrow(result) as CategoryListResponse,
            request.query,
            true,
        )
    }
}
