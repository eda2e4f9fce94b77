/*
 * Passes one profile product entity to the service, which updates it.
 */
package unnamed

import com.mirarel.nextory.database.product.ProfileProductEntity

class ProfileProductUpdater(
    private val service: ProfileProductService,
    private val product: ProfileProductEntity
) {
    suspend fun update() {
        service.updateProduct(product)
    }
}
