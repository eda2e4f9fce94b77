/*
 * Turns end-of-book playback events into view-model work. Progress events wait 500 ms and then
 * restart the ratings load. Playback events restart the end-of-book load as a deferred job, and
 * stop events cancel that job and clear it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.features.common.event.EndOfBookEventsViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EndOfBookEventsCollector(private val model: EndOfBookEventsViewModel) {

    suspend operator fun invoke(event: EndOfBookEvent) {
        when (event) {
            is PlaybackProgressEvent -> {
                delay(500L)
                val firstParam = event.b()
                val secondParam = event.a()
                // The previous ratings job is cancelled before the new one starts, so at most one
                // is running.
                model.collectJob?.cancel()
                model.collectJob = model.viewModelScope.launch {
                    model.loadEndOfBookRatings(firstParam, secondParam)
                }
            }
            is PlaybackEvent -> {
                val firstParam = event.b()
                val secondParam = event.a()
                model.pendingJob?.cancel()
                // Any deferred load from an earlier playback event was cancelled on the line
                // above, so only the latest event's result stays pending.
                model.pendingJob = model.viewModelScope.async {
                    model.loadEndOfBook(firstParam, secondParam)
                }
            }
            is PlaybackStopEvent -> {
                model.pendingJob?.cancel()
                model.pendingJob = null
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
