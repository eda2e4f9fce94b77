/*
 * Inserts one product page key entity by handing it, with the writer, to
 * ProductPageKeyWriter.insert.
 */
package unnamed

import com.mirarel.nextory.database.product.ProductPageKeyEntity

class ProductPageKeyInsertJob(
    private val repository: ProductPageKeyWriter,
    private val entity: ProductPageKeyEntity
) {
    suspend fun run() {
        ProductPageKeyWriter.insert(repository, entity)
    }
}
