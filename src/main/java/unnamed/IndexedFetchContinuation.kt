/*
 * Refreshes products at the given index through the profile repository's product repository. It
 * returns the refresh value on success, or a FailureResult for any error other than cancellation.
 */
package unnamed

import kotlinx.coroutines.CancellationException

suspend fun IndexedFetchContinuation(profileRepository: ProfileRepository2, index: Int): Any {
    val fetchResult = runCatching {
        val productRepository = profileRepository.productRepository as ProductRepository
        productRepository.refreshProducts(index)
    }
    val failureException = fetchResult.exceptionOrNull()
    if (failureException != null) {
        if (failureException is CancellationException) throw failureException
        return FailureResult(failureException)
    }
    return fetchResult.getOrThrow()
}
