package unnamed

import com.mirarel.nextory.library.magazinebrand.MagazineBrandViewModel
import kotlinx.coroutines.CoroutineScope

class MagazineBrandLoader2(
    val viewModel: MagazineBrandViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each event becomes an error effect (as the view model's collectEvents)
        viewModel.events.collect { viewModel.effects.emit(MagazineBrandEffect.ShowError(it)) }
    }
}
