/*
 * Wraps a single entity save as a suspend call that hands the stored entity to the repository.
 */
package unnamed

import com.mirarel.nextory.database.product.ProductPageEntity

class ProductPageSaveContinuation(
    private val repository: ProductPageRepository,
    private val entity: ProductPageEntity
) {
    suspend operator fun invoke() {
        repository.saveEntity(entity)
    }
}
