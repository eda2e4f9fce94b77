package unnamed

import com.mirarel.nextory.library.options.OptionsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun optionsEmitCoroutine(this_: OptionsViewModel, event: OptionsEvent) {
    // The event is emitted before the pending action is cleared, and emit may suspend until
    // collectors take it.
    this_.events.emit(event)
    this_.uiState.update { it.copy(pendingAction = null) }
}
