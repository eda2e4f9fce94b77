/*
 * Replaces the stored category links of one product with those in a network response. Old links
 * are deleted, each category and its subcategories become entities that are upserted, and then one
 * link per entity is inserted.
 */
package unnamed

import com.mirarel.nextory.database.product.ProductCategoryDao
import com.mirarel.nextory.database.product.ProductCategoryEntity
import com.mirarel.nextory.database.product.ProductXProductCategoryDao
import com.mirarel.nextory.database.product.ProductXProductCategoryEntity
import com.mirarel.nextory.network.product.model.ProductCategoriesResponse

suspend fun syncProductCategories(
    productCategoryXDao: ProductXProductCategoryDao,
    productCategoryDao: ProductCategoryDao,
    params: ProductCategoryParams,
    response: ProductCategoriesResponse
) {
    val productId = params.productId

    // Only the link rows are removed here; category rows stay and are overwritten by the upsert
    // below.
    productCategoryXDao.deleteAllCategoriesOfProduct(productId = productId)

    val productCats = response.categories.flatMap { productCategoryResponse ->
        val sortFields = productCategoryResponse.sortFieldResponses.toSortFields()

        // A missing showFilter counts as false.
        val isFilterShowable =
            productCategoryResponse.showFilter ?: false

        // The default sort key is the one the response marks as default, or none.
        val defaultKey =
            sortFields.firstOrNull { it.isSelected }?.key

        val supportedKeys = sortFields.map {
            it.key
        }

        // A category with two subcategories yields three entities, and the subcategories copy the
        // parent's showFilter, sort keys and default key.
        listOf(
            ProductCategoryEntity(
                id = productCategoryResponse.id,
                title = productCategoryResponse.title,
                showFilter = isFilterShowable,
                sortKeys = supportedKeys,
                defaultSortKey = defaultKey
            )
        ) + productCategoryResponse.subCategories.map { subCategory ->
            ProductCategoryEntity(
                id = subCategory.id,
                title = subCategory.title,
                showFilter = isFilterShowable,
                sortKeys = supportedKeys,
                defaultSortKey = defaultKey
            )
        }
    }

    // Categories are written before the links that refer to them.
    productCategoryDao.upsertAll(productCats)

    val productCategoryXProductCategoryEntities =
        productCats.map { ProductXProductCategoryEntity(params.productId, it.id) }

    productCategoryXDao.insertAll(productCategoryXProductCategoryEntities)
}
