package unnamed

import com.mirarel.nextory.epub.core.model.EventMessage
import com.mirarel.nextory.epub.core.model.Location
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Reads the JSON messages the reader page's script posts, on [dispatcher]; a message that can't
 * be read comes back as a failure, which is logged.
 */
class ReaderEventParser(
    private val dispatcher: CoroutineDispatcher,
    private val moshi: Moshi,
    private val logger: AppLogger,
) {
    /** The message's type, its data and the first spine id of the page that sent it (if any). */
    suspend fun decode(message: String): ResultWrapper<Triple<ReaderMessageType, String, String?>> =
        withContext(dispatcher) {
            ResultWrapper.catching {
                val event = moshi.adapter(EventMessage::class.java).fromJson(message)!!
                Triple(ReaderMessageType.valueOf(event.type), event.data, event.spineId)
            }
        }.also { it.logFailure(logger) }

    /** The location a message's data describes (the page's start and end positions). */
    suspend fun decodeAlternative(data: String): ResultWrapper<Location> =
        withContext(dispatcher) {
            ResultWrapper.catching { moshi.adapter(Location::class.java).fromJson(data)!! }
        }.also { it.logFailure(logger) }
}
