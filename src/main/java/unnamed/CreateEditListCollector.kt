package unnamed

import androidx.compose.runtime.State
import com.mirarel.nextory.library.create.CreateEditListViewModel

/**
 * This suspends for as long as the flow keeps emitting, so it must run in a cancellable scope.
 */
suspend fun collectUiState(model: CreateEditListViewModel, onEvent: (CreateEditListEvent) -> Unit, isPublic: Boolean, state: State<CreateEditListUiState>) {
    model.uiState.collect(
        UiStateCollector(onEvent, isPublic, state)
    )
}
