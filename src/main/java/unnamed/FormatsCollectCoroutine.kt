package unnamed

import com.mirarel.nextory.bookcard.formats.FormatsViewModel
import com.mirarel.nextory.models.product.ProductType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun collectFormats(viewModel: FormatsViewModel) {
    // Null emissions are dropped before the formats source sees them.
    // FormatsSourceFlow (declared nowhere), FormatsFlowCollector (another shape) and EventCollector 14
    // (fields FormatsViewState lacks) inline: the product's format ids, title, cover and kind, then the access to its two formats.
    viewModel.bookRepository.observeProduct(viewModel.initialPage, false)
        .filterNotNull()
        .transformLatest { product ->
            val audio = product.formats.firstOrNull { it is AudioFormat } as Item2?
            val text = product.formats.firstOrNull { it is TextFormat } as Item2?
            // mask 12224 keeps the format access, downloads, buttons and kids flag
            viewModel.uiState.update { FormatsViewState.copy(it, product.id, audio?.id ?: 0, text?.id ?: 0, product.title, (text ?: audio)?.imageUrl, null, null, null, null, null, null, product.type == ProductType.MAGAZINE, null, 12224) }
            emitAll(viewModel.formatAccessService.observeFormats(product.id, audio, text))
        }.collect { (audioAccess, textAccess) ->
            viewModel.uiState.update { FormatsViewState.copy(it, 0, 0, 0, null, null, audioAccess, textAccess, null, null, null, null, false, null, 16190) }
        }
}
