/*
 * Saves playbackPosition, converted with toInt, through positionRepository.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel

suspend fun AudioPlayerViewModel.savePlaybackPosition() {
    positionRepository.savePosition(playbackPosition.toInt())
}
