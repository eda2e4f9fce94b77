/*
 * Stores the value under the key for the route's product through the event bus's library list
 * manager.
 */
package unnamed

import com.mirarel.nextory.library.options.OptionsViewModel

suspend fun OptionsSaveCoroutine(viewModel: OptionsViewModel, key: String, value: ProfileProduct) {
    val route = viewModel.route
    val eventBus = viewModel.eventBus
    eventBus.libraryListManager.saveProfileProductEntry(route.productId, key, value)
}
