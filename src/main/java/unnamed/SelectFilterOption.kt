/*
 * Applies new options to one named filter of the library products screen, and does nothing unless
 * the state is content and the filter exists. For "show_completed" it tracks an analytics event
 * first, then sends the update, emits an event and reloads the products.
 */
package unnamed

import com.mirarel.nextory.analytics.AnalyticsListType
import com.mirarel.nextory.library.libraryproducts.LibraryProductsViewModel

internal suspend fun LibraryProductsViewModel.selectFilterOption(
    options: List<LibraryFilterOption>,
    filterName: String
) {
    val state = mutableUiState.value as? ContentUiState ?: return
    val item = state.item

    val filter = item.filters.find { it.name == filterName } ?: return
    val updated = filter.withFilterOptions(options)

    // Track analytics if it's "show_completed"
    if (filter.name == "show_completed") {
        // This is true only when some option named "true" is selected, so an empty list gives
        // false.
        val isShowCompleted = options.any { it.name == "true" && it.isSelected == true }
        val listType: AnalyticsListType? = DeviceSupport.toAnalyticsListType(item.type)
        val analyticsEvent = ListAnalyticsEvent(
            listType?.alias,
            route.id,
            null,
            route.name,
            false,
            null,
            isShowCompleted
        )
        analyticsManager.trackEvent(analyticsEvent)
    }

    // Update state with new filter
    container.sendProductUpdate(updated, route.id)
    mutableEvents.emit(Unit)

    // Reload products
    container.fetchProductsForIsbn(route.id)
}
