/*
 * Follows the active profile and, for each one, the product named in the route, then rebuilds the
 * options UI state from every non-null product emitted. Its positional fields mix values taken
 * from the product with values carried over from the previous state.
 */
package unnamed

import com.mirarel.nextory.library.options.OptionsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update

/** The product of the options sheet, for the active profile, into its state ([unused] = the compiled continuation slot). */
class OptionsViewModelObserver(private val viewModel: OptionsViewModel, unused: Any? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val products = viewModel.libraryRepository.productRepository
        // flatMapLatest drops the previous product observation whenever the profile changes. A
        // null profile maps to an empty flow, so nothing updates until a profile is active.
        viewModel.libraryRepository.profileRepository.observeActiveProfile()
            .flatMapLatest { profile ->
                profile?.let { products.observeProduct(viewModel.route.productId.toLong(), it.id.toLong()) } ?: emptyFlow()
            }
            .filterNotNull()
            .collect { product ->
                val formats = product.formats.filterIsInstance<Item2>()
                // The image and format id come from the first Item2 format and are null when the
                // product has none.
                val first = formats.firstOrNull()
                viewModel._uiState.update {
                    // Flags with no source in the product keep their current values.
                    OptionsViewState(
                        it.productId, it.isContentFrozen, product.title, first?.imageUrl, product.type, first?.id,
                        product.profileProduct, formats.any { f -> f.isReady }, formats.size == 1, it.canBeSavedToLibrary,
                        true, it.canMarkAsRead, product.shareUrl != null, it.downloadStatus, formats, it.shouldClose,
                        it.screen, it.listId, it.listType, it.productOrderInList, product.shareUrl
                    )
                }
            }
    }
}
