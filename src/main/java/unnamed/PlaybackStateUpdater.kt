/*
 * Brings the listen UI state and the player in line with a freshly loaded list of SMIL chapter
 * lists. It first waits for a player state, then checks whether the playing item survives in the
 * flattened playlist. It resets the UI state and branches on how many sublists arrived: it pauses
 * and seeks, updates or reloads the playlist, or requests a player reset.
 */
package unnamed

import com.mirarel.nextory.epub.ui.ListenViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun ListenViewModel.updatePlaybackState(
    list: ArrayList<List<SmilItem>>,
    allowReset: Boolean,
) {
    // Suspends until the controller reports a non-null player state, so the checks below never run
    // before one exists.
    controller.playerState.filterNotNull().first()

    val playlist = list.flatten()
    val currentId =
        controller.playerHolder.player?.currentItem?.id
    val sameChapter = playlist.any { it.id == currentId }

    // The playing item is in the new playlist, or the player has an empty queue and the playlist holds the placeholder item
    val isPrimaryError = (
            (playlist.isNotEmpty() && sameChapter) ||
                    (controller.playerHolder.player?.queueSize == 0 && playlist.any { it.id == "Empty smil id" })
            )

    // This builds a new ListenUiState instead of copying the old one, so every other field falls
    // back to its default.
    _playbackState.update {
        ListenUiState(
            showControllerLoading = controller.isPrimaryLoading.value && !isPrimaryError,
            requestPlayImmediately = false
        )
    }

    // Only one or two sublists are handled; any other count, zero included, leaves only the state
    // reset above.
    when (list.size) {

        1 -> {
            val isValidB = playlist.isValid()
            if (isValidB) {
                _playbackState.update {
                    it.copy(
                        showControllerLoading = true
                    )
                }
                controller.playerHolder.player?.pause()

                seekTo(4000L) { "Pause single" }
            } else {

                reloadPlaylist(playlist)

            }

        }

        2 -> {
            val a = list.first()
            val b = list[1]
            val isValidA = a.isValid()
            val isValidB = b.isValid()

            if (isValidA && isValidB) {
                _playbackState.update {
                    it.copy(
                        showControllerLoading = true
                    )
                }
                controller.playerHolder.player?.pause()
                seekTo(8000L) { "Pause 2 items" }
            } else {

                // With only the first list valid, the playlist is updated in place and the seek is
                // skipped only while isPrimaryError and primary loading are both true.
                if (isValidA && !isValidB) {
                    updatePlaylist(playlist, false)
                    if (!isPrimaryError || !controller.isPrimaryLoading.value) {
                        seekTo(4000L) { "Pause + 3 sec rewind" }
                    }
                } else if (!isValidA && isValidB) {
                    _playbackState.update {
                        it.copy(
                            requestPlayImmediately = false
                        )
                    }

                    // When the reset is allowed and the current item is still present, it is
                    // emitted at once under autoplay and otherwise deferred through pendingReset.
                    if (allowReset && isPrimaryError) {
                        if (_autoPlay.value) {
                            events.emit(PlayerErrorEvent.ResetStalledPlayer)
                        } else {
                            pendingReset = true
                        }
                    } else {
                        reloadPlaylist(playlist)
                    }
                } else {
                    // Neither list is valid here, so the whole flattened playlist is reloaded.
                    reloadPlaylist(playlist)
                }
            }
        }

        else -> Unit
    }
}
