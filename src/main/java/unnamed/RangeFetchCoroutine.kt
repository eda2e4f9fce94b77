/*
 * When invoked, runs saveLastOpenedFormatContinuation with nstFormat and rangeConfig inside the
 * transaction runner of preferencesStore's product repository.
 */
package unnamed

internal class RangeFetchCoroutine(
    val nstFormat: Long,
    val rangeConfig: Long,
    val preferencesStore: BookRatingRepository
) {
    suspend operator fun invoke() {
        preferencesStore.productRepository.transactionRunner.run {
            saveLastOpenedFormatContinuation(
                preferencesStore.productRepository,
                nstFormat,
                rangeConfig
            )
        }
    }
}
