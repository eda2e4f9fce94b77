/*
 * Resets the mini bar: unless playback is kept, it cancels the playback job, stops any controller
 * and hides the bar, then always clears the book and relaunches loading.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.home.MiniBarViewModel
import kotlinx.coroutines.launch

class MiniBarResetAction(val viewModel: MiniBarViewModel) {
    operator fun invoke(reason: Long) {
        if (!viewModel.keepPlayback) {
            viewModel.playbackJob?.cancel()
            val v = viewModel.playerRepository.connection.controller()
            if(v != null) {
                v.stop()
            }

            viewModel.setMiniBarVisible(false)
        }

        viewModel.currentBook.value = null
        // Cancelling first leaves one load job.
        viewModel.loadJob?.cancel()

        viewModel.loadJob = viewModel.viewModelScope.launch(block = ResultMapper2(viewModel, null))
        return
    }
}
