/*
 * Asks the repository's product repository for one page's keys in a category.
 */
package unnamed

suspend fun BookRatingRepository.loadPage(
    pageIndex: Int,
    categoryId: CategoryType
): Any? {
    val repo = this.productRepository as ProductRepository

    return repo.getProductPageKeys(pageIndex, categoryId)
}
