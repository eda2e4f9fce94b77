/*
 * Forwards the audio player view model's redirection states to a navigation action for as long as
 * the calling coroutine runs. The class is itself a suspend function of a scope, so it can be
 * launched directly; invoke ignores that scope. The secondary constructor ignores its
 * continuation, takes the activity's view model and shows a toast only for PlaybackException
 * events.
 */
package unnamed

import android.widget.Toast
import androidx.media3.common.PlaybackException
import com.mirarel.nextory.R
import com.mirarel.nextory.audio.player.AudioPlayerActivity
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PlayerStateCollector(
    private val viewModel: AudioPlayerViewModel,
    private val navigationAction: PlayerNavigationActions
) : suspend (CoroutineScope) -> Unit {
    /** AudioPlayerActivity launches it in its lifecycle scope; a player error shows the can't-load toast. */
    constructor(activity: AudioPlayerActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(activity.viewModel.value as AudioPlayerViewModel, PlayerNavigationActions { event ->
        if (event is PlaybackException) Toast.makeText(activity, R.string.epub3reader_error_cant_load_content_title, Toast.LENGTH_SHORT).show()
    })

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        viewModel.redirectionState.collect(navigationAction::onNavigate)
    }
}
