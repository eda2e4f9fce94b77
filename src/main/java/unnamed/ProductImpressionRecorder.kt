/*
 * Stores one prepared impression entity through the repository each time the recorder is invoked.
 */
package unnamed

import com.mirarel.nextory.database.analytics.ProductImpressionEntity

internal class ProductImpressionRecorder(
    private val recorder: ProductImpressionRepository,
    private val entity: ProductImpressionEntity,
) {
    suspend operator fun invoke() {
        recorder.storeImpression(entity)
    }
}
