package unnamed

import com.mirarel.nextory.database.product.ProductDao

/**
 * Deletes all products through [dao].
 */
internal suspend fun deleteAllProducts(dao: ProductDao) {
    // Removes every product row, not those of one list.
    dao.deleteAll()
}
