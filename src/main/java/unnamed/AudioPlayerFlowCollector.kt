/*
 * Wraps a downstream FlowCollector and turns each incoming value into a Boolean, choosing one of
 * three behaviours by the stage fixed at construction. Stage 0 maps a result to an availability
 * flag. Stage 1 starts or prepares playback and restarts duration tracking before it forwards the
 * flag. Every other stage maps an audio event to a flag. All stages read and write state on the
 * shared view model.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each stage casts the value to its expected type, so an upstream value of the wrong type throws
 * ClassCastException.
 */
class AudioPlayerFlowCollector(private val collector: FlowCollector<Any?>, private val viewModel: AudioPlayerViewModel, private val stage: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> {
                val result = value as ResultWrapper
                // Short-circuiting means data is cast to BookSettings only for a SuccessResult2.
                // Any other result, or a disabled check, gives false.
                val available = viewModel.shouldCheckAvailability && result is SuccessResult2 && (result.data as BookSettings).details.isAvailable()
                collector.emit(available)
            }
            1 -> {
                val flag = value as Boolean
                val model = viewModel
                val productId = model.productId
                model.hasUpdatedAudioInfo = false
                val autoPlay = model.autoPlay
                val playerUseCase = model.playerUseCase
                val loggerService = model.loggerService
                // With autoPlay the current product's package is played. Otherwise the player is
                // only prepared.
                if (autoPlay) {
                    loggerService.logInfo("AudioPlayerViewModel.viewState autoPlay true && user is onboarded")
                    playerUseCase.playMedia(productId, model.currentPlayingProduct.productPackage)
                } else {
                    loggerService.logInfo("AudioPlayerViewModel.viewState autoPlay false or user is not onboarded")
                    model.prepareWithoutPlaying()
                }
                // Cancelling the previous job first keeps a single duration collector running.
                // Without it, each flag would add another one to viewModelScope.
                model.durationFlowJob?.cancel()
                model.durationFlowJob = playerUseCase.durationState.onEach { PlaybackFlagEmitter(model, it) }.launchIn(model.viewModelScope)
                collector.emit(flag)
            }
            else -> {
                val event = value as AudioEvent
                val atLeast = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                val model = viewModel
                // The download-progress replay cache is cleared only while the app process is at
                // least RESUMED.
                if (atLeast) {
                    model.onResumeDownloadProgress.resetReplayCache()
                }
                val flag: Boolean
                // muteWhenReplaying suppresses exactly one event: the next event yields false and
                // clears the flag, and later events go through ConfirmDeleteDialog.shouldShow.
                if (model.muteWhenReplaying) {
                    flag = false
                    model.muteWhenReplaying = false
                } else {
                    flag = ConfirmDeleteDialog.shouldShow(event)
                }
                collector.emit(flag)
            }
        }
    }
}
