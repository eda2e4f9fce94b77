package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Starts the autoplay of what follows a finished book (callers EndOfBookEventsViewModel, UpNextViewModel):
 * with autoplay on, an [AutoplayRequest] goes out on the app's global events, where the running player (AudioPlayerViewModel.eventFlow)
 * and the playback service read it.
 */
class AutoplayController(private val events: MutableSharedFlow<Any>) {
    data class AutoplayRequest(val productId: Any?, val productName: String, val formatId: Long, val coverUrl: String?, val mediaType: Format?, val language: String?)

    fun start(productId: Any?, productName: String, formatId: Long, autoplayEnabled: Boolean, coverUrl: String?, mediaType: Format?, language: String?, scope: CoroutineScope) {
        if (autoplayEnabled) scope.launch { events.emit(AutoplayRequest(productId, productName, formatId, coverUrl, mediaType, language)) }
    }
}

/** Media type of a product handed to autoplay (EndOfBookEventsViewModel: a finished book's next product is audio). */
enum class Format { Audio }
