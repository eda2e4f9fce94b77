/*
 * Flow collector that transforms each value and passes it to downstream; mode chooses the
 * transform and enabled changes how it behaves. Values are cast unchecked, so each mode must
 * receive the matching type.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ProductFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val enabled: Boolean,
    // 0: appearance, 1: downloads grouped per product, 2: downloaded products sorted
    private val mode: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val appearance = value as AppearanceState
                downstream.emit(if (enabled) appearance.copy(themeMode = ThemeMode.DARK) else appearance)
            }
            1 -> {
                val downloads = value as List<DownloadWithProduct>
                // groupBy keeps first-seen order and never yields an empty group, so first and
                // maxOf do not throw here; product and profile come from the first row, and the
                // date is the latest updatedAt in the group.
                val products = downloads.groupBy { it.download.entity.productId }.map { (_, group) ->
                    val productWithProfile = group.first().productWithProfile
                    val product = productWithProfile.product
                    val profileProduct = productWithProfile.currentProfileProduct?.profileProduct
                    // Without a profile row, the state holds only the product id.
                    val state = if (profileProduct != null) {
                        profileProduct.toProfileProductState()
                    } else {
                        ProfileProductState(product.entity.id)
                    }
                    DownloadedProduct(
                        product.toProduct(state),
                        downloadStateOf(group.map { it.download.entity }, enabled),
                        group.map { it.download.entity }.maxOf { it.updatedAt }
                    )
                }
                downstream.emit(products)
            }
            else -> {
                var products: Iterable<DownloadedProduct> = value as List<DownloadedProduct>
                // When enabled, only completed downloads pass; sortedWith is stable, so ties keep
                // their input order.
                if (enabled) {
                    products = products.filter { it.downloadState is DownloadCompleted }
                }
                downstream.emit(products.sortedWith(DownloadedProductComparator(DownloadedProductOrder(), 0)))
            }
        }
    }
}
