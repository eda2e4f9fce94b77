package unnamed

import com.mirarel.nextory.categories.CategoriesViewModel

internal class CategoriesRefreshEmitter(
    private val container: CategoriesViewModel
) {
    /**
     * Emits true on refreshTrigger, so collectors reload the categories.
     */
    suspend fun run() {
        container.refreshTrigger.emit(Unit)
    }
}
