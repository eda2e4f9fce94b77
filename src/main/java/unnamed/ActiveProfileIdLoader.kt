package unnamed

import com.mirarel.nextory.audio.player.AudioPlayerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The active profile's id, or null when none is active (AudioPlayerActivity checks the intent's profile against it). */
class ActiveProfileIdLoader(private val activity: AudioPlayerActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Long? {
    override suspend fun invoke(scope: CoroutineScope): Long? = activity.profileRepository.getActiveProfile()?.id
}
