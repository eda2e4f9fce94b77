/*
 * Deletes a product from the product DAO, passing on only the product id of the given store
 * parameters.
 */
package unnamed

import com.mirarel.nextory.database.product.ProductDao

class DeleteProductCoroutine(private val productDao: ProductDao) {

    suspend operator fun invoke(productParams: ProductStoreParams) {
        productDao.delete(productParams.productId)
    }

}
