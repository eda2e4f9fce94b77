/*
 * Emits one resume event when the current session has a profile id that differs from the
 * repository's, including when the repository returns none.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel

class ResumePositionEmitter(
    private val viewModel: AudioPlayerViewModel
) {
    suspend fun emit() {
        val k = viewModel.profileRepository.captureCallerTrace()
        val l: Long? = k?.profileId
        val e = viewModel.currentSession.profileId

        if (e != null && e != l) {
            viewModel.resumeEvents.emit(Unit)
        }
    }
}
