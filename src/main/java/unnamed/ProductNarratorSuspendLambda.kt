/*
 * Upserts the captured narrator entity through its DAO each time the lambda is invoked.
 */
package unnamed

import com.mirarel.nextory.database.product.ProductNarratorDao
import com.mirarel.nextory.database.product.ProductNarratorEntity

class ProductNarratorSuspendLambda(
    private val repository: ProductNarratorDao,
    private val narrator: ProductNarratorEntity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.upsert(narrator)
    }
}
