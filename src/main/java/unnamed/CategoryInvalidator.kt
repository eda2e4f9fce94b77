/*
 * Invalidates category uniqueId through the remote category DAO and wraps success or any error in
 * a Result instead of throwing.
 */
package unnamed

import java.util.concurrent.CancellationException

class CategoryInvalidator(
    private val storage: ProductFlowProvider,
    private val uniqueId: Int
) {
    suspend fun run(): Result<Unit> {
        return try {
            storage.remoteSource.categoryDao
                .invalidate(uniqueId)
            Result.success(Unit)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            Result.failure(cause)
        }
    }
}
