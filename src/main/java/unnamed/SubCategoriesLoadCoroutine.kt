package unnamed

import com.mirarel.nextory.subcategories.SubCategoriesViewModel

import kotlinx.coroutines.withContext

/**
 * Loads the category of the route and asks for a reload when anything came back.
 */
internal suspend fun SubCategoriesViewModel.loadCoroutine() {
    val remoteLoadResult: Pair<String?, String?> = withContext(categoriesRepository.dispatcher) {
        categoriesRepository.loadItem(
            route.id,
            CategoryType.Category
        )
    }
    // A reload is requested only for a non-empty first value or any non-null second value.
    if (remoteLoadResult.first?.isNotEmpty() == true || remoteLoadResult.second != null) {
        reloadEvents.emit(Unit)
    }
}
