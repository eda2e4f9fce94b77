/*
 * Upserts the captured product entity through its DAO on each invoke.
 */
package unnamed

import com.mirarel.nextory.database.product.ProductDao
import com.mirarel.nextory.database.product.ProductEntity

class ProductSuspendLambda(
    private val repository: ProductDao,
    private val product: ProductEntity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.upsert(product)
    }
}
