/*
 * Emits false into the audio chapters view model's mutableSelection from a suspending run().
 */
package unnamed

import com.mirarel.nextory.player.chapters.AudioChaptersViewModel

class AudioChaptersEmitter(private val viewModel: AudioChaptersViewModel) {
    suspend fun run()
    {
        viewModel.mutableSelection.emit(false)
    }
}
