/*
 * Stores one product category entity through the holder, suspending until done.
 */
package unnamed

import com.mirarel.nextory.database.product.ProductCategoryEntity

suspend fun ProductDaoHolder.saveProductCategory(
    productCategory: ProductCategoryEntity
) {
    storeProductCategory(productCategory)
}
