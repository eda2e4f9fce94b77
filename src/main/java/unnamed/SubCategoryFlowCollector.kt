/*
 * Forwards every value to the downstream collector after work chosen by the private $state. Each
 * public constructor fixes one mode and stores its inputs in the spineViews fields. In mode 0 each
 * incoming SubscriptionAndTime becomes an EventPayload. In mode 1 the first list seen may trigger
 * a product load before the list is passed on unchanged.
 */
package unnamed

import com.mirarel.nextory.subcategories.SubCategoriesViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// State 0 maps each subscription to an EventPayload; state 1 starts one product load when the first list is empty.
@Suppress("unused")
class SubCategoryFlowCollector private constructor(
    @JvmField val categoryId: Int,
    @JvmField val spineViews1: Any?,
    @JvmField val spineViews2: Any?,
    @JvmField val `$state`: Int,
    @JvmField val `$this_unsafeFlow`: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    constructor(
        downstream: FlowCollector<Any?>,
        firstFormat: ProductFormat?,
        categoryId: Int,
        secondFormat: ProductFormat?,
    ) : this(categoryId, firstFormat, secondFormat, 0, downstream)

    constructor(
        downstream: FlowCollector<Any?>,
        loadFlag: LoadFlag,
        viewModel: SubCategoriesViewModel,
        categoryId: Int,
    ) : this(categoryId, loadFlag, viewModel, 1, downstream)

    override suspend fun emit(value: Any?) {
        if (`$state` == 0) {
            // A null subscription or time yields EntryKind.VISITOR, and a null format yields a
            // null key.
            val subscription = value as SubscriptionAndTime?

            val entryKind = subscription?.time?.entryKind ?: EntryKind.VISITOR

            val ppe1 = (spineViews1 as ProductFormat?)?.let {
                PreferenceKey.forFormat(it, categoryId, subscription)
            }

            val ppe2 = (spineViews2 as ProductFormat?)?.let {
                PreferenceKey.forFormat(it, categoryId, subscription)
            }
            `$this_unsafeFlow`.emit(EventPayload(entryKind, ppe1, ppe2))
        } else {
            val loadFlag = spineViews1 as LoadFlag
            // The shared LoadFlag limits the check to the first emission, so later values pass
            // straight through even if empty.
            if (!loadFlag.loaded) {
                loadFlag.loaded = true

                val list = value as List<Any?>
                if (list.isEmpty()) {
                    val subViewModel = spineViews2 as SubCategoriesViewModel

                    val productUseCase = subViewModel.productUseCase
                    val productType = subViewModel.route.productType
                    val categoryId = categoryId

                    // withContext suspends until LoadCategoryProducts finishes on the use case's
                    // IO dispatcher, so the empty list is forwarded only afterwards.
                    withContext(
                        productUseCase.ioDispatcher,
                        LoadCategoryProducts(productUseCase, null, productType, categoryId)
                    )
                }
            }
            `$this_unsafeFlow`.emit(value)
        }
    }
}
