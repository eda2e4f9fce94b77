/*
 * Runs one suspending call asking the view model to play its track.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel

class AudioPlayerPlayCoroutine(private val viewModel: AudioPlayerViewModel, private val track: AudioTrack) {
  suspend fun run() {
    viewModel.playTrack(track)
  }
}
