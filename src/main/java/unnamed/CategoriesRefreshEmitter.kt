package unnamed

import com.mirarel.nextory.categories.CategoriesViewModel

class CategoriesRefreshEmitter(
    private val container: CategoriesViewModel
) {
    /**
     * Emits true on refreshTrigger, so collectors reload the categories.
     */
    suspend fun run() {
        container.refreshTrigger.emit(true)
    }
}
