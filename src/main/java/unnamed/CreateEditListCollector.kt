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

// A save that newly failed is told as its event (isPublic: the list existed, so a rename failed)
class UiStateCollector(val onEvent: (CreateEditListEvent) -> Unit, val isPublic: Boolean, val state: State<CreateEditListUiState>) : kotlinx.coroutines.flow.FlowCollector<CreateEditListUiState> {
    override suspend fun emit(value: CreateEditListUiState) {
        if (value.saveState is SaveFailure && state.value.saveState !is SaveFailure) onEvent(if (isPublic) RenameListEvent else CreateListEvent)
    }
}
