/*
 * For completed media only, suspends awaiting that media's audio events; otherwise returns at
 * once.
 */
package unnamed

import com.mirarel.nextory.home.VisitorViewModel

class PersistVisitTimeLambda(
    private val viewModel: VisitorViewModel,
) {
    suspend operator fun invoke(
        mediaId: Long,
        completed: Boolean,
    ) {
        if (completed) {
            with(viewModel.audioControl) { awaitAudioEvents(mediaId) }
        }
    }
}
