/*
 * Suspend function object that emits a refresh event on the view model. For BOOK routes only, it
 * also starts SubCategoriesLoadCoroutine. The scope argument is not used.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.subcategories.SubCategoriesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubCategoriesEmitSuspendLambda(
    private val vm: SubCategoriesViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.refreshEvents.emit(Unit)
        if (vm.route.productType == ProductType.BOOK) {
            // Launched in viewModelScope rather than the passed scope, so the job is not cancelled
            // with the caller's scope.
            vm.viewModelScope.launch(
                block = SubCategoriesLoadCoroutine(vm)
            )
        }
    }
}
