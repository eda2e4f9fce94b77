package unnamed

import com.mirarel.nextory.epub.ui.ListenViewModel

/**
 * Emits a StopAudioPlayer event on the view model's events and suspends for as long as that emit
 * does.
 */
suspend fun ListenViewModelEmitter(viewModel: ListenViewModel) {
    return viewModel.events.emit(ListenActivityEvent.StopAudioPlayer)
}
