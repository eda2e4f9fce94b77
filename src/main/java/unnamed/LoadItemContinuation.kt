/*
 * Loads the product page keys for a page and load type from dataSource inside coroutineScope.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun BookRatingRepository.getProductPageKeys(
    page: Int,
    loadType: PageLoadType
): PaginationItemKeys {
    return coroutineScope { dataSource.getProductPageKeys(page, loadType) }
}
