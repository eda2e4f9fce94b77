/*
 * Emits true into the chapters view model's selection flow, suspending until the emit returns.
 */
package unnamed

import com.mirarel.nextory.player.chapters.AudioChaptersViewModel

class NotifyChaptersChangedCoroutine(private val viewModel: AudioChaptersViewModel) {
    suspend operator fun invoke() {
        viewModel.mutableSelection.emit(true)
    }
}
