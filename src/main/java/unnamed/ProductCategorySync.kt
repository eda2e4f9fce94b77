package unnamed

import com.mirarel.nextory.database.product.ProductCategoryDao
import com.mirarel.nextory.database.product.ProductCategoryEntity
import com.mirarel.nextory.database.product.ProductXProductCategoryDao
import com.mirarel.nextory.database.product.ProductXProductCategoryEntity
import com.mirarel.nextory.network.product.model.ProductCategoriesResponse

/**
 * Replaces the product's category links with those in the response; categories no longer listed
 * lose their link but their rows stay.
 */
suspend fun syncProductCategories(
    productCategoryXDao: ProductXProductCategoryDao,
    productCategoryDao: ProductCategoryDao,
    params: ProductCategoryParams,
    response: ProductCategoriesResponse
) {
    val productId = params.productId

    // Links are cleared before the new ones are inserted, so a response with no categories leaves
    // the product with none.
    productCategoryXDao.deleteAllCategoriesOfProduct(productId = productId)

    val productCats = response.categories.flatMap { productCategoryResponse ->
        val sortFields = mapSortFields(productCategoryResponse.sortFieldResponses)

        val isFilterShowable =
            productCategoryResponse.showFilter ?: false

        val defaultKey =
            findDefaultSortKey(sortFields)

        val supportedKeys = sortFields.map {
            it.key
        }

        // Each top-level category comes first, followed by its subcategories, which share its
        // filter flag and sort keys.
        listOf(
            ProductCategoryEntity(
                id = productCategoryResponse.id,
                title = productCategoryResponse.title,
                isShowFilter = isFilterShowable,
                supportedSortKeys = supportedKeys,
                defaultSortKey = defaultKey
            )
        ) + ProductMapper.mapSubcategories(
            subcategories = productCategoryResponse.subCategories,
            isFilterShowable = isFilterShowable,
            defaultSortKey = defaultKey,
            supportedSortKeys = supportedKeys
        )
    }

    productCategoryDao.upsertAll(productCats)

    // Every flattened entry is linked, so subcategories are tied to the product directly, not only
    // via their parent.
    val productCategoryXProductCategoryEntities =
        productCats.map { ProductXProductCategoryEntity(params.productId, it.id) }

    productCategoryXDao.insertAll(productCategoryXProductCategoryEntities)
}
