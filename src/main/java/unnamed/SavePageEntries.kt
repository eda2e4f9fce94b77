/*
 * Replaces the stored product page rows for one content id and category path with the given page's
 * products. The old rows are deleted first, the products are synced to preferences, a page key
 * marking page 1 with the sort and filter strings is upserted, and the new rows are inserted last.
 */
package unnamed

import com.mirarel.nextory.database.product.ProductPageEntity
import com.mirarel.nextory.database.product.ProductPageKeyEntity

internal suspend fun ProductRepository.savePageEntries(
    contentId: Int,
    category: CategoryType,
    secondPageData: PageData,
    currentSort: String,
    currentFilters: String
) {
    val secondPageProducts = secondPageData.products

    // Clear existing entries for this category
    productPageDao.deleteProductsByContentId(contentId, category.getPath())

    // Sync products
    appPreferences.syncProducts(secondPageProducts)

    // Create new page entries with correct indices
    val newEntries = secondPageProducts.mapIndexed { index, product ->
        preparePageEntry()
        // Position is the product's index in secondPageData.products, so three products get
        // positions 0, 1 and 2.
        ProductPageEntity(
            productId = product.id,
            position = index,
            contentId = contentId,
            productsType = category.getPath()
        )
    }

    // Update database
    productPageKeyDao.upsert(
        ProductPageKeyEntity(
            contentId = contentId,
            page = 1,
            productsType = category.getPath(),
            currentSort = currentSort,
            currentOptions = currentFilters
        )
    )

    // An empty product list leaves the category with no rows but still with a page key.
    productPageDao.insertAllProductPages(newEntries)
}
