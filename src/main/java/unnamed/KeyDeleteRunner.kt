/*
 * Deletes the comment with this key through the product API and returns Unit on success. Any other
 * error comes back as a FailureResult.
 */
package unnamed

import java.util.concurrent.CancellationException

class KeyDeleteRunner(
    private val source: BookRatingRepository,
    private val key: String
) {
    suspend fun run(): Any = try {
        source.productRepository.productApi.deleteComment(key)
        Unit
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        FailureResult(e)
    }
}
