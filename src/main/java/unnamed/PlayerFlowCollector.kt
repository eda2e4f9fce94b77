/*
 * Collects the view model's state holder flow with a PlaybackStateCollector4 built from the model
 * and the caller's scope, so run suspends for as long as collection lasts.
 */
package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel
import kotlinx.coroutines.CoroutineScope

class PlayerFlowCollector(
    private val model: AudioPlayerViewModel) {

    suspend fun run(scope: CoroutineScope) {
        model.stateHolder.flow
            .collect(PlaybackStateCollector4(model, scope))
    }
}
