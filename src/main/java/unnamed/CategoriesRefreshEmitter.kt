/*
 * Pushes one Unit signal into the view model's refreshTrigger to request a categories refresh.
 */
package unnamed

import com.mirarel.nextory.categories.CategoriesViewModel

internal class CategoriesRefreshEmitter(
    private val viewModel: CategoriesViewModel
) {
    suspend fun run() {
        viewModel.refreshTrigger.emit(Unit)
    }
}
