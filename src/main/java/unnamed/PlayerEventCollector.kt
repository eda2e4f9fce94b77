package unnamed

import android.widget.Toast
import com.mirarel.nextory.R
import com.mirarel.nextory.audio.player.AudioPlayerActivity
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** AudioPlayerActivity's event coroutine: an automatic download that may not run now is told in a toast. */
class PlayerEventCollector(private val activity: AudioPlayerActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.viewModel.value as AudioPlayerViewModel).redirectionEventFlow.collect { event ->
            if (event is AutoDownloadBlocked) Toast.makeText(activity, R.string.download_settings_wifi_label, Toast.LENGTH_SHORT).show()
        }
    }
}
