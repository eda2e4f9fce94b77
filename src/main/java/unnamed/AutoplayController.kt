package unnamed

/** The autoplay controller is the app's GlobalEventCollector (CancelJobAction2 casts it so; SwitchingProvider 107 builds it). */
typealias AutoplayController = GlobalEventCollector

/** The book autoplay opens, on the app's global events, where the running player (AudioPlayerViewModel.eventFlow) and the playback service read it. */
data class AutoplayRequest(val productId: Any?, val productName: String, val formatId: Long, val coverUrl: String?, val mediaType: Format?, val language: String?) : GlobalEvent

/** Media type of a product handed to autoplay (EndOfBookEventsViewModel: a finished book's next product is audio). */
enum class Format { Audio }
