package unnamed

import com.mirarel.nextory.library.magazinebrand.MagazineBrandViewModel
import kotlinx.coroutines.CoroutineScope

class MagazineBrandLoader2(
    val viewModel: MagazineBrandViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Emits a single Unit on effects; the call suspends until the flow takes it.
        viewModel.effects.emit(Unit)
    }
}
